/*
 * Builds the right-hand column of a category screen, where each category row holds its own nested,
 * non-scrolling list of goods. A tap on a nested goods item is forwarded as the pair of outer
 * category position and inner goods position.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsSortBean;

import java.util.List;

/**
 * 商品分类右边item
 */
public class GoodsSortBeanItemAdapter extends BaseQuickAdapter<GoodsSortBean,BaseViewHolder> {
    private Context mContext;
    public GoodsSortBeanItemAdapter(int layoutResId, @Nullable List<GoodsSortBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSortBean item) {
        TextView typename = helper.getView(R.id.typename);
        typename.setText(item.getName());
        // A selected category gets purple title text; others get dark gray.
        typename.setTextColor(item.isSelected ? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        RecyclerView goodsItem = helper.getView(R.id.goodsItem);
        GoodsSortBeanItemGoodsAdapter goodsSortBeanItemGoodsAdapter = new GoodsSortBeanItemGoodsAdapter(R.layout.layout_goodssortbeanitem, item.getLists(), mContext);
        // A one-column grid with both scroll directions disabled lets the nested list lay out all
        // its items inside the outer list instead of scrolling on its own.
        goodsItem.setLayoutManager(new GridLayoutManager(mContext,1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        goodsItem.setAdapter(goodsSortBeanItemGoodsAdapter);
        goodsSortBeanItemGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getAdapterPosition is read at tap time, so the outer index reflects the row's
                // current position. setOnRightClickListener must have been called before any tap,
                // because the field is used without a null check.
                onRightClickListener.onRightItemClick(helper.getAdapterPosition(),position);
            }
        });
    }
    OnRightClickListener onRightClickListener;
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }
    /**
     * 右边商品的点击回调
     */
    public interface OnRightClickListener {
        /**
         * leftItemPosition is the category row in this adapter; rightItemPosition is the goods
         * index within that row's nested list.
         */
        void onRightItemClick(int leftItemPosition,int rightItemPosition);
    }
}
