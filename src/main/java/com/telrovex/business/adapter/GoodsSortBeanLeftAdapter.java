/*
 * Binds the left-hand category list, styling each row by its isSelected flag.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsSortBean;

import java.util.List;

/**
 * 商品分类左边item
 */
public class GoodsSortBeanLeftAdapter extends BaseQuickAdapter<GoodsSortBean,BaseViewHolder> {
    public GoodsSortBeanLeftAdapter(int layoutResId, @Nullable List<GoodsSortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSortBean item) {
        TextView typeName = helper.getView(R.id.typeName);
        View typeView = helper.getView(R.id.typeView);
        LinearLayout typeLy = helper.getView(R.id.typeLy);
        typeName.setText(item.getName());
        typeName.setTextColor(item.isSelected ? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        typeView.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
        typeLy.setBackgroundColor(item.isSelected ? Color.parseColor("#FFFFFF") : Color.parseColor("#f2f2f2"));
    }




}
