/*
 * Binds a single-layout goods management list. Each row loads the image, prints the name, price,
 * commission, sales and stock through format strings, and draws a struck-through market price. A
 * selection indicator and a review/shelf status label complete the row. The shared buffer and view
 * fields are overwritten for every row.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsManageAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    private ImageView mIvIcon;
    /**
     * Rounded, RGB_565 options with no size override, unlike GoodsAdapter's 150x150 thumbnails.
     */
    private RequestOptions mOptions = RequestOptions
            .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);
    private Context mContext;

    private final String mGoodsPrice;
    private final String mGoodsOldPrice;
    private final String mGoodsSalesCount;
    private final String mGoodsStock;

    private TextView mTvOldPrice;
    private TextView mTvStatus;
    private StringBuffer mBuffer;

    public GoodsManageAdapter(int layoutResId, List<GoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mGoodsPrice = mContext.getResources().getString(R.string.goods_price);
        mGoodsOldPrice = mContext.getResources().getString(R.string.goods_old_price);
        mGoodsSalesCount = mContext.getResources().getString(R.string.goods_sales_count);
        mGoodsStock = mContext.getResources().getString(R.string.goods_stock);
        mBuffer = new StringBuffer();

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo bean) {
        mIvIcon = helper.getView(R.id.iv_item_goods_manage_icon);
        // Clears the reused buffer so each row starts a fresh URL.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The "goods/" folder is always added here, whatever the image path contains.
        mBuffer.append("http://image.shop.example/consumer/")
                .append("goods/")
                .append(bean.getGoodsimg());
        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(mIvIcon);
        helper.setText(R.id.tv_item_goods_manage_name, bean.getGoodsname())
                .setText(R.id.tv_item_goods_manage_price,
                        String.format(mGoodsPrice, String.format("%.2f", bean.getVipprice())))
                .setText(R.id.tv_item_goods_manage_coupon,
                        String.format("赠送%1$s积分", bean.getIscommission().equals("1") ? bean.getCommission() : "0"))
                .setText(R.id.tv_item_goods_manage_sales, String.format(mGoodsSalesCount, String.valueOf(bean.getSalecount())))
                .setText(R.id.tv_item_goods_manage_stock, String.format(mGoodsStock, String.valueOf(bean.getGoodsstock())));

        mTvOldPrice = helper.getView(R.id.tv_item_goods_manage_oldPrice);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the existing flags keeps anti-aliasing and other paint
        // flags while adding the strike-through.
        mTvOldPrice.getPaint().setAntiAlias(true);
        mTvOldPrice.getPaint().setFlags(mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOldPrice.setText(String.format(mGoodsOldPrice, String.format("%.2f", bean.getMarketprice())));//市场价

        // The selector view's selected state mirrors bean.isSelector(), so a selector drawable can
        // switch its checked look.
        helper.getView(R.id.iv_item_goods_manage_selector).setSelected(bean.isSelector());
        mTvStatus = helper.getView(R.id.tv_item_goods_manage_status);

        // Only "0" counts as pending here; every other status, including "-1", falls through to
        // the on-shelf/off-shelf check.
        if(bean.getGoodsstatus().equals("0")){
            mTvStatus.setText("待审核");
            mTvStatus.setTextColor(Color.RED);
        }else {
            if (bean.getIssale().equals("1")) {
                mTvStatus.setText("已上架");
                mTvStatus.setTextColor(Color.GREEN);
            } else {
                mTvStatus.setText("已下架");
                mTvStatus.setTextColor(Color.GRAY);
            }
        }
    }

}
