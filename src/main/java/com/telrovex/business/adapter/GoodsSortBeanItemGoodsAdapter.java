/*
 * Binds one goods row inside a category's nested list. It builds the image URL, then shows the
 * name, price, integral price and a checked or unchecked marker. It also shows a badge for
 * activity type 10006.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsSortBeanItem;
import com.telrovex.business.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品分类右边item的商品
 */
public class GoodsSortBeanItemGoodsAdapter extends BaseQuickAdapter<GoodsSortBeanItem,BaseViewHolder> {
    private Context mContext;
    /**
     * Rounded RGB_565 options capped at 150x150, the same settings as GoodsAdapter's thumbnails.
     */
    private RequestOptions mOptions;
    private StringBuffer mBuffer;
    public GoodsSortBeanItemGoodsAdapter(int layoutResId, @Nullable List<GoodsSortBeanItem> data, Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
        mBuffer = new StringBuffer();
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565)
                .override(150, 150);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSortBeanItem item) {
        ImageView mIvIcon = helper.getView(R.id.iv_item_goods_icon);
        // Empties the reused buffer so URLs from earlier rows are not carried over.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // A path with no slash gets the "goods/" folder; paths that contain a slash are used
        // unchanged.
        mBuffer.append("http://image.shop.example/consumer/")
                .append(item.getGoodsimg().indexOf("/")==-1?"goods/":"")
                .append(item.getGoodsimg());
        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(mIvIcon);
        helper.setText(R.id.tv_item_goods_name, item.getGoodsname());
        helper.setText(R.id.tv_item_goods_price, StringUtil.doubleToAccuracy(item.getVipprice()));
        helper.setText(R.id.integralPrice,""+item.getIntegralPrice());
        ImageView checkGoods = helper.getView(R.id.checkGoods);
        // Only getIsChoose() equal to 1 shows the checked icon; any other value shows unchecked.
        checkGoods.setImageResource(item.getIsChoose() == 1 ? R.drawable.icon_checked : R.drawable.icon_uncheck);
        // Activity type 10006 shows the badge; INVISIBLE keeps its space for other types.
        helper.getView(R.id.isTtt).setVisibility(item.getActivityType() == 10006 ?View.VISIBLE : View.INVISIBLE);
    }
}
