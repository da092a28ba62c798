/*
 * Binds each rice-settlement option to a row with a check icon and its name, driven entirely by
 * each item's own choose flag.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.RiceCalculation;

import java.util.List;

/**
 * 饭米结算适配器
 */
public class RiceCalculationAdapter extends BaseQuickAdapter<RiceCalculation, BaseViewHolder> {
    public RiceCalculationAdapter(int layoutResId, @Nullable List<RiceCalculation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceCalculation item) {
        ImageView chooseIv = helper.getView(R.id.chooseIv);
        TextView chooseTv = helper.getView(R.id.chooseTv);
        // Only an isSchoose value of 1 shows the checked icon. The adapter keeps no selection
        // state of its own, so toggling means changing the item and notifying the adapter.
        chooseIv.setImageResource(item.getIsSchoose() == 1 ? R.drawable.icon_checked : R.drawable.icon_uncheck);
        chooseTv.setText(item.getName());
    }
}
