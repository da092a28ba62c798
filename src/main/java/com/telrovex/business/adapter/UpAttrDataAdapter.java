/*
 * Binds product attribute rows. Each row shows the attribute name, a label counted from 1, and its
 * values as chips in a nested RecyclerView laid out by FlexboxLayoutManager. The edit and delete
 * ids are registered for child clicks.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telrovex.business.R;
import com.telrovex.business.entity.UpAttrData;

import java.util.ArrayList;
import java.util.List;

public class UpAttrDataAdapter extends BaseQuickAdapter<UpAttrData, BaseViewHolder> {

    private Context context;

    public UpAttrDataAdapter(int layoutResId, @Nullable List<UpAttrData> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpAttrData item) {
        helper.setText(R.id.attr_name, item.getName());
        helper.setText(R.id.attr_number, "商品属性" + (helper.getAdapterPosition() + 1));
        helper.addOnClickListener(R.id.attr_edit)
                .addOnClickListener(R.id.attr_delect);
        RecyclerView ry_attr = helper.getView(R.id.ry_attr);
        ArrayList<String> addAttributeNames = new ArrayList<>();
        // getValue() must hold a JSON array of objects, and the name of each object is collected.
        // For example, [{"name":"a"},{"name":"b"}] gives a and b. An element that is not an object
        // fails the cast.
        JSONArray array = JSON.parseArray(item.getValue());
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            addAttributeNames.add(json.getString("name"));
        }

        // A new nested adapter and layout manager are built on every bind; the constructor's
        // context is needed only for the layout manager.
        AttributeNameShowAdapter attributeNameAdapter = new AttributeNameShowAdapter(R.layout.item_attribute_name, addAttributeNames);
        ry_attr.setLayoutManager(new FlexboxLayoutManager(context));
        ry_attr.setAdapter(attributeNameAdapter);


    }
}
