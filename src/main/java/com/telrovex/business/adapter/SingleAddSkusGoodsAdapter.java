/*
 * Renders each SingleAddSku as one read-only summary line: the spec number counted from 1, the
 * name, the price, and stock as now/max.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.SingleAddSku;

import java.util.List;

public class SingleAddSkusGoodsAdapter extends BaseQuickAdapter<SingleAddSku, BaseViewHolder> {

    public SingleAddSkusGoodsAdapter(int layoutResId, @Nullable List<SingleAddSku> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleAddSku item) {
        TextView skuText = helper.getView(R.id.skuText);
        String skuname = item.getSkuName();
        String skunameStr;
        // Names longer than 13 characters are cut to their first 13 plus "...". A 15-character
        // name shows 13 characters and the dots, while a 13-character name shows whole.
        if (skuname.length() > 13) {
            skunameStr = skuname.substring(0, 13) + "...";
        } else {
            skunameStr = skuname;
        }
        // Fixed runs of spaces separate the parts, and stock reads now/max, for example 5/20.
        skuText.setText("规格" + (helper.getAdapterPosition() + 1) + "：" + skunameStr +
                "         价格￥" + item.getSkuPrice() + "        库存" + item.getNowStock()
                + "/" + item.getMaxStock());
    }

}
