/*
 * Renders each plug-in entry as a row with an icon and a name, both taken straight from the item.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.PlugInItem;

import java.util.List;

public class PlugInItemAdapter extends BaseQuickAdapter<PlugInItem, BaseViewHolder> {
    public PlugInItemAdapter(int layoutResId, @Nullable List<PlugInItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlugInItem item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        // getIcon must return a drawable resource id, because it is passed to setImageResource
        // rather than loaded as an image path or URL.
        icon.setImageResource(item.getIcon());
        name.setText(item.getName());
    }
}
