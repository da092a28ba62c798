/*
 * Renders merchant recharge amounts as selectable tiles. A money value of 0 stands for the "other
 * amount" (其他数额) entry.
 */
package com.telrovex.business.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.RechargeMoney;

import java.util.List;

/**
 * 商家充值的适配器
 */
public class RechargeMoneyAdapter extends BaseQuickAdapter<RechargeMoney, BaseViewHolder> {
    private RelativeLayout mRlItem;
    private TextView mTvMoney;

    public RechargeMoneyAdapter(int layoutResId, List<RechargeMoney> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMoney bean) {
        mTvMoney = helper.getView(R.id.tv_item_recharge_money);
        if(bean.getMoney() != 0) {
            // For example, a money value of 100 displays "100元".
            mTvMoney.setText(String.format("%1$s元", bean.getMoney()));
        } else {
            mTvMoney.setText("其他数额");
        }
        // Both the text and its container take the item's selected flag, so state-list drawables
        // can mark the chosen amount.
        mTvMoney.setSelected(bean.isSelector());

        mRlItem = helper.getView(R.id.rl_item_recharge_money);
        mRlItem.setSelected(bean.isSelector());
    }
}
