/*
 * Binds each BankCardInfo to a row, masking the card number down to its tail before display.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.BankCardInfo;

import java.util.List;

/**
 * 银行卡列表的适配器，编辑按钮交给子控件点击监听
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    public BankCardAdapter(int layoutResId, List<BankCardInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo item) {
        // A null card number is treated as empty, which gives just the mask with no digits.
        String card = item.getAccountcard() == null ? "" : item.getAccountcard();
        // 只显示卡号后四位
        String tail = card.length() > 4 ? card.substring(card.length() - 4) : card;
        // For 12345678 the tail is 5678, shown as **** **** **** 5678; a number of four or fewer
        // characters is shown whole after the mask.
        helper.setText(R.id.tv_item_bankcard_name, item.getBankname())
                .setText(R.id.tv_item_bankcard_type, item.getBankType())
                .setText(R.id.tv_item_bankcard_number, "**** **** **** " + tail)
                .addOnClickListener(R.id.tv_item_bankcard_edit);
    }
}
