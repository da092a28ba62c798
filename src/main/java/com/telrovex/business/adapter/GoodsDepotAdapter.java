/*
 * Binds depot goods as grid cards whose image size is computed from a width supplied by the
 * caller. Each image loads with top-only rounded corners, and a tap on the upload area is reported
 * as a child click.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsDepot;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsDepotAdapter extends BaseQuickAdapter<GoodsDepot, BaseViewHolder> {


    /**
     * Built in the constructor with corners rounded only on top and no override, so the decode
     * size follows the resized view.
     */
    private final RequestOptions mOptions;
    private Context mContext;
    private StringBuffer mBuffer;
    private int width;

    public GoodsDepotAdapter(int layoutResId, List<GoodsDepot> data, Context context, int width) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDepot bean) {
        ImageView mIvIcon = helper.getView(R.id.goodsImage);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mIvIcon.getLayoutParams();
        // Both sides derive from half the given width, e.g. width 1080 gives a 500 x 490 image;
        // the LinearLayout cast requires the image's parent to be a LinearLayout.
        layoutParams.width = width/2-40;
        layoutParams.height = width/2-50;
        mIvIcon.setLayoutParams(layoutParams);
        // "goods/" is prepended unless the path already contains "goods" anywhere, which is a
        // substring test rather than the slash test used by the other adapters.
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/"+(bean.getGoodsImg().indexOf("goods")!=-1?"":"goods/")+bean.getGoodsImg())
                .apply(mOptions)
                .into(mIvIcon);
        helper.setText(R.id.goodsName, bean.getGoodsName());
        helper.addOnClickListener(R.id.ll_upGoods);
    }
}
