/*
 * Renders withdrawal records as rows with a colored status label, the creation time and the amount
 * placed into a string resource format. The resources, that format string and the date formatter
 * are each created once per adapter from the application context and reused for every row.
 */
package com.telrovex.business.adapter;

import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.entity.PutForwardRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 提现记录的适配器
 */
public class PutForwardRecordAdapter extends BaseQuickAdapter<PutForwardRecord, BaseViewHolder> {
    /**
     * Read from the application context during field initialization, so that context must already
     * exist when the adapter is constructed.
     */
    private Resources mResources = MyApplication.getContext().getResources();
    private String mResource = mResources.getString(R.string.putforward_record_money);
    /**
     * The pattern has two spaces between the date and the time, and it formats in the device's
     * default locale and time zone.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private TextView mTvStatus;
    private String mStatusText;
    private int mTextColor;

    public PutForwardRecordAdapter(int layoutResId, List<PutForwardRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutForwardRecord bean) {
        mTvStatus = helper.getView(R.id.tv_item_record_status);
        // Status codes are compared as strings: "0" is red, "1" is green and "2" is dark gray. The
        // label text itself comes from getCashsatusValue, not from this switch.
        switch (bean.getCashsatus()) {
            case "0":
                mTextColor = mResources.getColor(R.color.red);
                break;
            case "1":
                mTextColor = mResources.getColor(R.color.green);
                break;
            case "2":
                mTextColor = mResources.getColor(R.color.black3);
                break;
        }
        mTvStatus.setText(bean.getCashsatusValue());
        mTvStatus.setTextColor(mTextColor);
        // getCreatetime is read as epoch milliseconds. The money value goes through String.valueOf
        // before it fills the resource's placeholder.
        helper.setText(R.id.tv_item_record_time, mSimpleDateFormat.format(new Date(bean.getCreatetime())))
                .setText(R.id.tv_item_record_money,
                        String.format(mResource, String.valueOf(bean.getMoney())));
    }
}
