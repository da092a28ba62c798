/*
 * Binds each goods category to one row of the category column: the name is set, then text and
 * background colours follow the item's isChoose flag, so a row only changes its look when it is
 * rebound.
 */
package com.telrovex.business;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.entity.businessGoodsType;

import java.util.List;

/**
 * 商品页左侧的分类列：每行一个分类名，选中的分类（isChoose）白底紫字，其余灰底灰字
 */
public class GoodType1Adapter extends BaseQuickAdapter<businessGoodsType, BaseViewHolder> {
    private final Context mContext;

    public GoodType1Adapter(int layoutResId, List<businessGoodsType> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, businessGoodsType item) {
        helper.setText(R.id.goodTypeName, item.getName());
        // setTextColor needs a colour value rather than a resource id, so the selected colour is
        // resolved through ContextCompat; the other branch is already an opaque ARGB literal.
        helper.setTextColor(R.id.goodTypeName, item.isChoose()
                ? ContextCompat.getColor(mContext, R.color.color_AF31AF) : 0xFF666666);
        helper.getView(R.id.goodTypeName).setBackgroundColor(item.isChoose() ? 0xFFFFFFFF : 0xFFF0F0F0);
    }
}
