/*
 * Shows each FastInput as a single text line holding its name.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.FastInput;

import java.util.List;

public class FastInputAdapter extends BaseQuickAdapter<FastInput, BaseViewHolder> {

    public FastInputAdapter(int layoutResId, List<FastInput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastInput item) {
        helper.setText(R.id.fast_input_name, item.getName());
    }
}
