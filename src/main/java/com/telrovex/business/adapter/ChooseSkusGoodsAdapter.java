/*
 * Lists SKU names with a check icon: unchecked when isChoose is 0 and checked for any other value.
 * Taps on chooseOrUnChoose are forwarded to the adapter's child-click listener.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.SingleAddSku;

import java.util.List;

public class ChooseSkusGoodsAdapter extends BaseQuickAdapter<SingleAddSku, BaseViewHolder> {

    public ChooseSkusGoodsAdapter(int layoutResId, @Nullable List<SingleAddSku> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleAddSku item) {
        ImageView ivChooseImage = (ImageView) helper.getView(R.id.ivChooseImage);
        TextView tvChooseSkuName = (TextView) helper.getView(R.id.tvChooseSkuName);
        tvChooseSkuName.setText(item.getSkuName());
        //选中规格
        ivChooseImage.setImageResource(item.getIsChoose() == 0 ? R.drawable.icon_uncheck : R.drawable.icon_checked);
        // The adapter only displays the flag; the icon changes only after isChoose is updated and
        // the row is bound again.
        helper.addOnClickListener(R.id.chooseOrUnChoose);
    }
}
