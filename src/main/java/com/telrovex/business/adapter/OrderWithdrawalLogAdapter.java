/*
 * Binds each withRecordLog to a withdrawal record row: status text, formatted creation time, and
 * the amount followed by the yuan character. It also underlines a link view whose clicks are
 * registered as child clicks with the adapter. The numeric cashsatus decides the status colour and
 * whether that link is visible.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.withRecordLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderWithdrawalLogAdapter extends BaseQuickAdapter<withRecordLog, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public OrderWithdrawalLogAdapter(int layoutResId, List<withRecordLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, withRecordLog item) {
        // The status text comes straight from the record; only its colour is chosen below.
        helper.setText(R.id.logText,item.getCashsatusValue());
        // getCreatetime() is treated as epoch milliseconds and shown as "yyyy-MM-dd  HH:mm:ss".
        helper.setText(R.id.LogTime,mSimpleDateFormat.format( new Date(item.getCreatetime())));
        helper.setText(R.id.logMoney,item.getMoney()+"元");
        // The click is registered on every bind, whether or not the status later hides the view.
        helper.addOnClickListener(R.id.logTextClick);
        TextView  logText=helper.getView(R.id.logText);
        TextView logLink=helper.getView(R.id.logTextClick);
        // The flag is set on the view's paint, ORed with the existing flags so other paint
        // settings stay.
        logLink.getPaint().setFlags(logLink.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // cashsatus must parse as an integer. Status 0 is red with the link, 1 is green without
        // it, and 3 or any other status is grey without it.
        switch (Integer.valueOf(item.getCashsatus())){
            case 0:
                logText.setTextColor(Color.RED);
                helper.getView(R.id.logTextClick).setVisibility(View.VISIBLE);
                break;
            case 1:
                logText.setTextColor(Color.GREEN);
                helper.getView(R.id.logTextClick).setVisibility(View.GONE);
                break;
            case 3:
            default:
                // mContext is the field inherited from BaseQuickAdapter, since this class declares
                // none; black9 is read as a colour resource.
                logText.setTextColor(mContext.getResources().getColor(R.color.black9));
                helper.getView(R.id.logTextClick).setVisibility(View.GONE);
                break;
        }
    }
}
