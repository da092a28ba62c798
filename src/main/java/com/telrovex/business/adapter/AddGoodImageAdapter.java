/*
 * Renders the goods image grid from AddGoodImage items. The constructor maps type 0 and type 1 to
 * their two layouts, and convert branches on the type. The add tile shows only the count stored in
 * its own item, not the number of type 0 items, so callers update that count and rebind the tile
 * when images change.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.AddGoodImage;

import java.util.List;

/**
 * 商品图片格子：type 0 显示一张图片和它的删除角标（子控件点击），type 1 是末尾的添加格，
 * 显示"已选张数/最多张数"，选满 maxCount 张后添加格隐藏。
 */
public class AddGoodImageAdapter extends BaseMultiItemQuickAdapter<AddGoodImage, BaseViewHolder> {

    private final Context mContext;
    private final int mMaxCount;

    public AddGoodImageAdapter(Context context, List<AddGoodImage> data, int maxCount) {
        super(data);
        mContext = context;
        mMaxCount = maxCount;
        addItemType(0, R.layout.item_image_selection);
        addItemType(1, R.layout.item_add_good_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGoodImage item) {
        if (item.getItemType() == 0) {
            Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_image_selection));
            helper.addOnClickListener(R.id.iv_image_selection_delete);
        } else {
            // For example, with mMaxCount 9 and an imageCount of 3 the tile reads 3/9 and stays
            // visible; at 9 it is set to GONE.
            helper.setText(R.id.tv_add_image_count, item.getImageCount() + "/" + mMaxCount);
            helper.itemView.setVisibility(item.getImageCount() >= mMaxCount ? View.GONE : View.VISIBLE);
        }
    }
}
