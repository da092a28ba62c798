/*
 * Shows each NewGoodsInfo as a row with its type name, and keeps a reference to the nested goods
 * RecyclerView of the row bound most recently.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.NewGoodsInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewGoodTypeAdapter  extends BaseQuickAdapter<NewGoodsInfo, BaseViewHolder> {
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;
    private RecyclerView goodsList;

    public NewGoodTypeAdapter(int layoutResId, List<NewGoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper,NewGoodsInfo item) {
        helper.setText(R.id.goodsTypeName,item.getName());
        // Each bind overwrites this field, so getGoodsList returns the list from the last bound
        // row, or null before any row is bound.
        goodsList = helper.getView(R.id.goodsList);

    }

    public RecyclerView getGoodsList() {
        return goodsList;
    }
}
