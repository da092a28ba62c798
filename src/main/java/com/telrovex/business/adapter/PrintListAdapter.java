/*
 * Shows each printer entry by name, together with a marker for whether that printer is bound.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.PrintListItem;

import java.util.List;

public class PrintListAdapter extends BaseQuickAdapter<PrintListItem, BaseViewHolder> {
    public PrintListAdapter(int layoutResId, @Nullable List<PrintListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintListItem item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        TextView isBind = helper.getView(R.id.isBind);
        // When isBind is not 1, the marker is made INVISIBLE rather than GONE. It keeps its space,
        // so names line up the same way whether or not a row is bound.
        isBind.setVisibility(item.getIsBind()==1?View.VISIBLE:View.INVISIBLE);
    }
}
