/*
 * Renders one menu tab per BusinessStatisticsMeun and styles it by the isChoose flag: 1 gets the
 * selected look, and any other value gets the plain look.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.BusinessStatisticsMeun;

import java.util.List;

public class BusinessStatisticsMeunAdapter extends BaseQuickAdapter<BusinessStatisticsMeun, BaseViewHolder> {
    public BusinessStatisticsMeunAdapter(int layoutResId, @Nullable List<BusinessStatisticsMeun> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStatisticsMeun item) {
        TextView meunName = (TextView) helper.getView(R.id.meunName);
        View meunView = helper.getView(R.id.meunView);
        meunName.setText(item.getName());
        // INVISIBLE rather than GONE keeps the indicator's space, so choosing a tab does not shift
        // the layout.
        meunView.setVisibility(item.getIsChoose() == 1 ? View.VISIBLE : View.INVISIBLE);
        meunName.setTextColor(item.getIsChoose() == 1 ? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        // Selected text grows from 16sp to 18sp, while the next line trims top padding from 20 to
        // 16; setPadding takes raw pixels, not dp.
        meunName.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getIsChoose() == 1 ? 18 : 16);
        meunName.setPadding(0, item.getIsChoose() == 1 ? 16 : 20, 0, 0);
        // Every property is set in both branches, including fake bold back to false, because
        // recycled views keep whatever the previous item set.
        meunName.getPaint().setFakeBoldText(item.getIsChoose() == 1 ? true : false);
    }
}
