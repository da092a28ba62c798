/*
 * Shows each External as an amount followed by the yuan sign, and gives the item whose isChoose
 * equals 1 a highlight text color and border drawable.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.External;

import java.util.List;

public class ExternalAdapter extends BaseQuickAdapter<External, BaseViewHolder> {

    public ExternalAdapter(int layoutResId, @Nullable List<External> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, External item) {
        TextView chooseitem = helper.getView(R.id.chooseitem);
        chooseitem.setText(item.getExternalText()+"元");
        // Any isChoose value other than 1, including 0, gets the grey text and grey border.
        chooseitem.setTextColor(item.getIsChoose()==1? Color.parseColor("#AE31AE"): Color.parseColor("#999999"));
        chooseitem.setBackgroundResource(item.getIsChoose()==1?R.drawable.shape_s_5_af31af:R.drawable.shape_s_5_cbcbcb);
    }
}
