/*
 * Binds a mixed list of option tags and an input cell, registering a layout for each type in the
 * constructor. The two listeners come from the page and are attached to the input cell's EditText
 * on every bind, so the page owns all input handling and the adapter only draws.
 */
package com.telrovex.business.adapter;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.business.R;
import com.telrovex.business.entity.AddAttributeName;

import java.util.List;

/**
 * 添加属性页的选项标签：type 1 是已加的选项（AddAttributeName），type 0 是末尾输入新选项的格子。
 * 输入框的按键交给 onKeyListener（回车添加、删除键删标签），点输入框时 onClickListener 先确定属性名。
 */
public class AttributeNameAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private final View.OnKeyListener mOnKeyListener;
    private final View.OnClickListener mOnClickListener;

    public AttributeNameAdapter(List<MultiItemEntity> data, View.OnKeyListener onKeyListener, View.OnClickListener onClickListener) {
        super(data);
        mOnKeyListener = onKeyListener;
        mOnClickListener = onClickListener;
        addItemType(0, R.layout.item_attribute_name_edit);
        addItemType(1, R.layout.item_attribute_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 1) {
            // Every type 1 item must be an AddAttributeName, or this cast throws
            // ClassCastException.
            helper.setText(R.id.attribute_name, ((AddAttributeName) item).getName());
        } else {
            EditText editText = helper.getView(R.id.ed_attribute_name);
            editText.setOnKeyListener(mOnKeyListener);
            editText.setOnClickListener(mOnClickListener);
        }
    }
}
