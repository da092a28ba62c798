/*
 * Renders red-packet recharge options as selectable tiles showing a points count and its price. A
 * price of zero marks the "other amount" entry: its price and icon are hidden and "其他数额" (other
 * amount) is shown instead. The item's isSelector flag is copied onto the selected state of each
 * view, so selector drawables and colors highlight the chosen tile.
 */
package com.telrovex.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.RechargeCoupon;

import java.util.List;

/**
 * 红包充值的适配器
 */
public class RechargeCouponAdapter extends BaseQuickAdapter<RechargeCoupon, BaseViewHolder> {
    /**
     * These view fields are overwritten on every convert call, so they only ever point at the row
     * bound most recently.
     */
    private RelativeLayout mRlItem;
    private TextView mTvCoupon;
    private ImageView mIvCoupon;
    private TextView mTvMoney;

    public RechargeCouponAdapter(int layoutResId, List<RechargeCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCoupon bean) {
        mTvCoupon = helper.getView(R.id.tv_item_recharge_coupon);
        mTvCoupon.setText(String.valueOf(bean.getIntegralNumber()));
        mTvCoupon.setSelected(bean.isSelector());

        mIvCoupon = helper.getView(R.id.iv_item_recharge_coupon);

        mTvMoney = helper.getView(R.id.tv_item_recharge_money1);
        if (bean.getIntegralMoney() == 0) {
            mTvMoney.setVisibility(View.GONE);
            mIvCoupon.setVisibility(View.GONE);
            // This overrides the points text set above, so the other-amount tile never shows a
            // number.
            mTvCoupon.setText("其他数额");
        } else {
            mIvCoupon.setVisibility(View.VISIBLE);
            mIvCoupon.setSelected(bean.isSelector());

            mTvMoney.setVisibility(View.VISIBLE);
            // For example, an integralMoney of 50 displays "价格 ¥50" (price ¥50).
            mTvMoney.setText(String.format("价格 ¥%1$s", bean.getIntegralMoney()));
            mTvMoney.setSelected(bean.isSelector());
        }

        mRlItem = helper.getView(R.id.rl_item_recharge_coupon);
        mRlItem.setSelected(bean.isSelector());
    }

}
