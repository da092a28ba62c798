/*
 * Binds main-business choice chips. A chosen item (isChoose 1) gets bold #333333 text on
 * shape_5_ffffff, and others get plain #666666 text on shape_5_f2f2f2.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.StoreGoodsBuisss;

import java.util.List;

/**
 * 主营业务选择
 */
public class StoreGoodsBuisssAdapter extends BaseQuickAdapter<StoreGoodsBuisss, BaseViewHolder> {
    public StoreGoodsBuisssAdapter(int layoutResId, @Nullable List<StoreGoodsBuisss> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsBuisss item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Bold is set to false as well as true, so a recycled chip never keeps the look of a
        // chosen one.
        name.getPaint().setFakeBoldText(item.getIsChoose()==1);
        name.setTextColor(item.getIsChoose()==1? Color.parseColor("#333333") : Color.parseColor("#666666"));
        name.setBackgroundResource(item.getIsChoose()==1? R.drawable.shape_5_ffffff : R.drawable.shape_5_f2f2f2);
    }
}
