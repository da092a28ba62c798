/*
 * Binds points records, showing the remark, the time added and a signed points amount.
 */
package com.telrovex.business.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.Voucher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<Voucher, BaseViewHolder> {
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public VoucherAdapter(int layoutResId, List<Voucher> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        // The pattern gives year-month-day, then two spaces, then the 24-hour hour and minute.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, Voucher item) {
        helper.setText(R.id.orderNum, "" + item.getRemark());
        // getAddTime() is parsed as a long of epoch milliseconds, and a non-numeric value throws
        // NumberFormatException.
        helper.setText(R.id.orderTime, mSimpleDateFormat.format(new Date(Long.valueOf(item.getAddTime()))));
        // Type 0 adds a plus sign and any other type a minus, so an integral of 20 shows as +20 or
        // -20.
        helper.setText(R.id.orderMoney, item.getType() == 0 ? "+" + item.getIntegral()
                : "-" + item.getIntegral());
    }
}
