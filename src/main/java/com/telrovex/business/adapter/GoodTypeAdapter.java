/*
 * Shows each goods type as a row holding only its name.
 */
package com.telrovex.business.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.businessGoodsType;

import java.text.SimpleDateFormat;
import java.util.List;

public class GoodTypeAdapter extends BaseQuickAdapter<businessGoodsType, BaseViewHolder> {
    /**
     * Holds the context passed in; it hides the mContext field that BaseQuickAdapter already has.
     */
    private final  Context         mContext;
    private        SimpleDateFormat mSimpleDateFormat;

    public GoodTypeAdapter(int layoutResId, List<businessGoodsType> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        // Created in the constructor, but convert only sets the name.
        mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    }

    @Override
    protected void convert(BaseViewHolder helper, businessGoodsType item) {
        helper.setText(R.id.goodTypeName, item.getName());

    }
}
