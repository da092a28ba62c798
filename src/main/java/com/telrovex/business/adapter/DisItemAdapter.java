/*
 * Shows each DisItem's number as a chip: isChoose 1 gives white text on the filled shape_5_af31af,
 * and other values give #AF31AF text on shape_s_5_af31af.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.DisItem;

import java.util.List;

public class DisItemAdapter extends BaseQuickAdapter<DisItem, BaseViewHolder> {
    public DisItemAdapter(int layoutResId, @Nullable List<DisItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisItem item) {
        TextView name = (TextView) helper.getView(R.id.name);
        // Concatenating "" makes setText receive a String, so the number is shown as text whatever
        // type getNum returns.
        name.setText(item.getNum()+"");
        name.setTextColor(item.getIsChoose()==1?Color.parseColor("#FFFFFF"):Color.parseColor("#AF31AF"));
        name.setBackgroundResource(item.getIsChoose()==1?R.drawable.shape_5_af31af:R.drawable.shape_s_5_af31af);
    }
}
