/*
 * Binds each option name string as the text of one read-only tag, showing the caller's strings as
 * they are.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;

import java.util.List;

/**
 * 只读的属性选项标签，一个选项名一格
 */
public class AttributeNameShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AttributeNameShowAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.attribute_name, item);
    }
}
