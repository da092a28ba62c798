/*
 * Binds a name/value pair per item and marks the chosen one (isChoose 1). Both texts turn bold and
 * #AF31AF, and the row gets the shape_s_s_5_af31af background. Other rows get plain #333333 text
 * on shape_ececec_5.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.TodayRealItem;

import java.util.List;

public class TodayRealItemAdapter extends BaseQuickAdapter<TodayRealItem, BaseViewHolder> {
    public TodayRealItemAdapter(int layoutResId, @Nullable List<TodayRealItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRealItem item) {
        TextView name = helper.getView(R.id.name);
        TextView value = helper.getView(R.id.value);
        LinearLayout storeBusinessLy = helper.getView(R.id.storeBusinessLy);
        name.setText(item.getName());
        value.setText(item.getValueString());
        // Each style is set in both directions, so a recycled row drops the chosen look left over
        // from its previous item.
        name.getPaint().setFakeBoldText(item.getIsChoose()==1);
        value.getPaint().setFakeBoldText(item.getIsChoose()==1);
        name.setTextColor(item.getIsChoose()==1? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        value.setTextColor(item.getIsChoose()==1? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        storeBusinessLy.setBackgroundResource(item.getIsChoose()==1? R.drawable.shape_s_s_5_af31af : R.drawable.shape_ececec_5);
    }
}
