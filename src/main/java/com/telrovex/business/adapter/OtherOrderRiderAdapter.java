/*
 * Binds each rider offered for order reassignment to a list row, showing a checked or unchecked
 * icon beside the rider's name.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OtherOrderRider;

import java.util.List;

/**
 * 改派骑手 适配器
 */
public class OtherOrderRiderAdapter extends BaseQuickAdapter<OtherOrderRider, BaseViewHolder> {
    public OtherOrderRiderAdapter(int layoutResId, @Nullable List<OtherOrderRider> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherOrderRider item) {
        ImageView ischooseIv = helper.getView(R.id.ischooseIv);
        // Only an isChoose value of exactly 1 shows the checked icon, and any other value shows
        // the unchecked one. The adapter keeps no selection itself, so changing a choice means
        // updating the item and rebinding the row.
        ischooseIv.setImageResource(item.getIsChoose()==1? R.drawable.icon_checked:R.drawable.icon_uncheck);
        helper.setText(R.id.chooseName,item.getName());
    }
}
