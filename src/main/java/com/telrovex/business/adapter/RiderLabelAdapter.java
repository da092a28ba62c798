/*
 * Shows rider labels as tags whose text color and rounded background switch between a highlighted
 * look and a plain look, depending on the item's select flag.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.RiderLabel;

import java.util.List;

public class RiderLabelAdapter extends BaseQuickAdapter<RiderLabel, BaseViewHolder> {
    public RiderLabelAdapter(int layoutResId, @Nullable List<RiderLabel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiderLabel item) {
        TextView tvLabel = helper.getView(R.id.tv_label);
        helper.setText(R.id.tv_label, item.getLableName());
        // Both branches set the color and the background. This matters because a recycled row
        // keeps whatever styling a previous item left on the view.
        if (item.isSelect()) {
            tvLabel.setTextColor(Color.parseColor("#AF31AF"));
            tvLabel.setBackgroundResource(R.drawable.shape_5_f7eaf7);
        } else {
            tvLabel.setTextColor(Color.parseColor("#FF999999"));
            tvLabel.setBackgroundResource(R.drawable.shape_5_f2f2f2);
        }
    }
}
