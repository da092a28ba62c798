/*
 * Binds each BusinessDate to a business-hours row. The row is labelled 时段 with its position
 * counted from 1, and shows either the start-end range with edit controls or a lone set button,
 * depending on the edit flag.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.BusinessDate;

import java.util.List;

public class BusinessDateAdapter extends BaseQuickAdapter<BusinessDate, BaseViewHolder> {
    public BusinessDateAdapter(int layoutResId, @Nullable List<BusinessDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDate item) {
        TextView time_content = (TextView) helper.getView(R.id.time_content);
        LinearLayout ly_isedit = (LinearLayout) helper.getView(R.id.ly_isedit);
        TextView time_set = (TextView) helper.getView(R.id.time_set);

        // getAdapterPosition is zero-based, so the first row reads 时段1; the number comes from the
        // position, not the item, so moving rows renumbers them.
        helper.setText(R.id.time_interval, "时段" + (helper.getAdapterPosition() + 1));
        // isEdit 0 hides the range text and the edit/delete container and shows only time_set; any
        // other value does the reverse, so just one state is visible.
        time_content.setVisibility(item.getIsEdit() == 0 ? View.GONE : View.VISIBLE);
        ly_isedit.setVisibility(item.getIsEdit() == 0 ? View.GONE : View.VISIBLE);
        time_set.setVisibility(item.getIsEdit() == 0 ? View.VISIBLE : View.GONE);

        // Taps on set, edit and delete go to the adapter's child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.time_set).addOnClickListener(R.id.time_edit).addOnClickListener(R.id.time_delect);
        time_content.setText(item.getStartBusinessHours() + "-" + item.getEndBusinessHours());
    }
}
