/*
 * Chooses between two looks per item by testing getImgUrl for null. Glide loads are tied to the
 * stored activity, and delete-mark clicks reach whatever child-click listener the page sets on
 * this adapter.
 */
package com.telrovex.business.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.ShopIcon;

import java.util.List;

/**
 * 店铺证照图片列表：有地址的项显示图片和删除叉号，无地址的项是添加按钮
 */
public class AddBusinessShopIconAdapter extends BaseQuickAdapter<ShopIcon, BaseViewHolder> {
    private Activity mActivity;

    public AddBusinessShopIconAdapter(int layoutResId, List<ShopIcon> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIcon item) {
        ImageView mIvIcon = helper.getView(R.id.iv_image_selection);
        // A null address marks the add slot. Clearing Glide first drops any request left on this
        // recycled ImageView; otherwise a finishing load from an earlier image item could
        // overwrite the add drawable.
        if (item.getImgUrl() == null) {
            //添加按钮
            Glide.with(mActivity).clear(mIvIcon);
            mIvIcon.setImageResource(item.getDrawableId());
            helper.setVisible(R.id.iv_image_selection_delete, false);
        } else {
            Glide.with(mActivity).load(item.getImgUrl()).into(mIvIcon);
            helper.setVisible(R.id.iv_image_selection_delete, true);
            // Only image items register the delete mark for child clicks; the add slot keeps it
            // hidden and unregistered.
            helper.addOnClickListener(R.id.iv_image_selection_delete);
        }
    }
}
