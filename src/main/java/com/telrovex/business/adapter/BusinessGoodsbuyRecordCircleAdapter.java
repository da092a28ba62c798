/*
 * Shows one row per goods sales record with name, sales amount and sales count, and loads the
 * goods picture with Glide. Image paths that are not full URLs are completed against a fixed image
 * host before loading. The URL is built in one StringBuffer that the adapter reuses across rows.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.BusinessGoodsbuyRecordCircle;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BusinessGoodsbuyRecordCircleAdapter extends BaseQuickAdapter<BusinessGoodsbuyRecordCircle, BaseViewHolder> {

    //设置Glide框架辅助属性
    private RequestOptions mOptions;
    //Context对象
    private Context mContext;
    /**
     * Scratch buffer for image URLs; convert empties it first so the previous row's text never
     * leaks into the next URL.
     */
    private StringBuffer mBuffer;

    public BusinessGoodsbuyRecordCircleAdapter(int layoutResId, @Nullable List<BusinessGoodsbuyRecordCircle> data, Context context) {
        super(layoutResId, data);
        // Corner radius 0 with margin 0 gives no visible rounding; PREFER_RGB_565 decodes without
        // alpha at two bytes per pixel instead of four.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))//设置成多种效果的叠加在一起的过度效果
                .format(DecodeFormat.PREFER_RGB_565);//减少内存消耗，
        mContext = context;
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessGoodsbuyRecordCircle item) {
        ImageView goodsImage = (ImageView) helper.getView(R.id.goodsImage);
        TextView goodsName = (TextView) helper.getView(R.id.goodsName);
        TextView salesMoney = (TextView) helper.getView(R.id.salesMoney);
        TextView salesCount = (TextView) helper.getView(R.id.salesCount);
        goodsName.setText(item.getGoodsName());
        // Amount and count are concatenated as-is, so their display depends on the getters' values
        // and toString, with no rounding here.
        salesMoney.setText("销售额￥" + item.getSalesMoney());
        salesCount.setText("销量" + item.getSalesCount());

        mBuffer.delete(0, mBuffer.length());
        // Any path containing "http" is treated as a complete URL and loaded directly, bypassing
        // the buffer.
        if (item.getGoodsImage().contains("http")) {
            Glide.with(mContext).load(item.getGoodsImage()).apply(mOptions).into(goodsImage);
        } else {
            // A path with a slash already carries its folder and is appended straight to the host
            // prefix; a bare name such as "a.jpg" is placed under goods/, giving prefix +
            // goods/a.jpg.
            if (item.getGoodsImage().indexOf("/") != -1) {
                mBuffer.append("http://image.mall.example/consumer/")
                        .append(item.getGoodsImage());
            } else {
                mBuffer.append("http://image.mall.example/consumer/")
                        .append("goods/")
                        .append(item.getGoodsImage());
            }

            // toString copies the buffer into a new String, so reusing the buffer for the next row
            // does not change this request.
            Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(goodsImage);
        }
    }
}
