/*
 * Binds each integer amount to one cell as the number followed by 元; for example 50 becomes 50元,
 * and a null element would show as null元.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;

import java.util.List;

/**
 * 可选金额的适配器，每格一个金额（元）
 */
public class MomeyListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MomeyListAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.name, item + "元");
    }
}
