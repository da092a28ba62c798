/*
 * Renders recharge records as rows with three parts: a status label whose wording and color come
 * from the payment flag, the amount in yuan or in points depending on pay type, and the creation
 * time. The resources and the date formatter are created once per adapter and shared by all rows.
 */
package com.telrovex.business.adapter;

import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.entity.RechargeRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 充值记录的适配器
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {
    private Resources mResources = MyApplication.getContext().getResources();
    private String mStr;
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private TextView mTvStatus;
    private int mTextColor;
    private TextView mTvMoney;

    public RechargeRecordAdapter(int layoutResId, List<RechargeRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord bean) {
        mTvStatus = helper.getView(R.id.tv_item_record_status);
        // "0" becomes red "充值失败" (recharge failed) and "1" becomes green "充值成功" (recharge
        // succeeded). Switching on a String throws if getIsPay returns null.
        switch (bean.getIsPay()) {
            case "0":
                mTextColor = mResources.getColor(R.color.red);
                mStr = "充值失败";
                break;
            case "1":
                mTextColor = mResources.getColor(R.color.green);
                mStr = "充值成功";
                break;
        }
        mTvStatus.setText(mStr);
        mTvStatus.setTextColor(mTextColor);

        mTvMoney = helper.getView(R.id.tv_item_record_money);
        // Pay type "1" shows the yuan amount, for example "30元". Any other pay type shows points,
        // for example "200积分". getPayType must not be null, because equals is called on it.
        if(bean.getPayType().equals("1")) {
            mTvMoney.setText(String.format("%1$s元",bean.getPdAmount()));
        } else {
            mTvMoney.setText(String.format("%1$s积分",bean.getIntegral()));
        }

        // createTime is read as epoch milliseconds and shown as yyyy-MM-dd, then two spaces, then
        // HH:mm:ss.
        helper.setText(R.id.tv_item_record_time, mSimpleDateFormat.format(new Date(bean.getCreateTime())));
    }
}
