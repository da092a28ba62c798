/*
 * Shows each ChooseTime as a selectable chip: isChoose 1 gives bold white text on shape_5_af31af,
 * and any other value gives normal #333333 text on shape_5_f2f2f2.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.ChooseTime;

import java.util.List;

public class ChooseTimeAdapter extends BaseQuickAdapter<ChooseTime, BaseViewHolder> {
    public ChooseTimeAdapter(int layoutResId, @Nullable List<ChooseTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTime item) {
        TextView name = (TextView) helper.getView(R.id.name);
        name.setText(item.getName());
        // Bold, colour and background are set in both branches so a recycled view never keeps an
        // earlier item's selected styling.
        name.getPaint().setFakeBoldText(item.getIsChoose() == 1 ? true : false);
        name.setTextColor(item.getIsChoose() == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
        name.setBackgroundResource(item.getIsChoose() == 1 ? R.drawable.shape_5_af31af : R.drawable.shape_5_f2f2f2);
    }
}
