/*
 * Lists priced time slots; each row is labelled 时段 with its position counted from 1 and shows the
 * start-end time and the amount in yuan.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.dateCostsVOSItem;

import java.util.List;

public class DateCostsVOSAdapter extends BaseQuickAdapter<dateCostsVOSItem, BaseViewHolder> {
    public DateCostsVOSAdapter(int layoutResId, @Nullable List<dateCostsVOSItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, dateCostsVOSItem item) {
        TextView sort = (TextView) helper.getView(R.id.sort);
        // The number comes from the position, so the first row is 时段1 whatever its content.
        sort.setText("时段" + (helper.getAdapterPosition() + 1));
        TextView contentTime = (TextView) helper.getView(R.id.contentTime);
        // Start 09:00, end 12:00 and amount 20 read "09:00-12:00 费用 20元"; values are concatenated
        // without formatting.
        contentTime.setText(item.getStartTime() + "-" + item.getEndTime() + " 费用 " + item.getAmount() + "元");
    }
}
