/*
 * Turns each Balance record into one row: the change number gets a fixed prefix, createTime is
 * formatted as a date and time, and the amount gets a sign and colour from balanceType.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.Balance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 余额记录的适配器：单号、时间、金额，三者点击都交给子控件点击监听
 */
public class BalanceAdapter extends BaseQuickAdapter<Balance, BaseViewHolder> {
    /**
     * Shared by every row. createTime is read by new Date as milliseconds since the epoch, and the
     * pattern puts two spaces between the date part and the time part.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private Context mActivity;

    public BalanceAdapter(int layoutResId, List<Balance> data, Context context) {
        super(layoutResId, data);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Balance item) {
        helper.setText(R.id.orderNum, "单号：" + item.getChangeNo());
        helper.setText(R.id.orderTime, mSimpleDateFormat.format(new Date(item.getCreateTime())));
        TextView orderMoney = helper.getView(R.id.orderMoney);
        // balanceType 0 是支出，其余为收入
        if (item.getBalanceType() == 0) {
            // changeBalance is appended as a double, so 12.5 shows as -￥12.5 and 30 shows as
            // -￥30.0.
            orderMoney.setText("-￥" + item.getChangeBalance());
            orderMoney.setTextColor(Color.parseColor("#F5273B"));
        } else {
            orderMoney.setText("+￥" + item.getChangeBalance());
            orderMoney.setTextColor(Color.parseColor("#20D131"));
        }
        helper.addOnClickListener(R.id.orderNum);
        helper.addOnClickListener(R.id.orderTime);
        helper.addOnClickListener(R.id.orderMoney);
    }
}
