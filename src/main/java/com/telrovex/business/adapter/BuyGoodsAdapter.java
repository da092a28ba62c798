/*
 * Binds each ordered goods item to a purchased-goods row: image, title, chosen properties,
 * quantity and line total. The image URL is built in a shared StringBuffer, then used only when
 * the stored path is not already a full URL. Glide loads the image with rounded corners.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderGoods;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 *  Desc : 已购商品   适配器
 *
 */
public class BuyGoodsAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {

    private Context mContext;
    //商品图标
    private ImageView mIvIcon;
    //设置Glide框架辅助属性
    private final RequestOptions mOptions;

    /**
     * Reused for every row's image URL; convert clears it before appending.
     */
    private StringBuffer mBuffer;

    public BuyGoodsAdapter(int layoutResId, List<OrderGoods> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Radius 15 rounding on all four corners; RGB_565 halves bitmap memory compared with
        // ARGB_8888.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))//设置成多种效果的叠加在一起的过度效果
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods bean) {
        //获取商品图标
        mIvIcon = (ImageView) helper.getView(R.id.iv_item_buy_icon);
        //最终的图片地址
        if (mBuffer.length() > 0) {
            // Without this clear, the previous row's URL would be prefixed to this one.
            mBuffer.delete(0, mBuffer.length());
        }
        //图片加载
        mBuffer.append("http://image.mall.example/consumer/")
                .append((bean.getGoodsImage().indexOf("/") == -1) ? "goods/" : "")
                .append(bean.getGoodsImage());
        // The buffer is always filled, but it is only used when the path lacks "http"; a full URL
        // is loaded as given.
        if (bean.getGoodsImage().contains("http")) {
            Glide.with(mContext).load(bean.getGoodsImage()).apply(mOptions).into(mIvIcon);
        } else {
            // The rest of the row replaces commas in the properties with plus signs, so "red,XL"
            // shows as 已选：red+XL, or blank when null. The total is price times count at two
            // decimals, so 12.5 x 3 shows ¥ 37.50.
            Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
        }
        //商品名称
        helper.setText(R.id.tv_item_buy_name, bean.getGoodsTitle())
                //商品分类
                .setText(R.id.tv_item_buy_type, bean.getGoodsPropertyOnly() != null ? "已选：" + bean.getGoodsPropertyOnly().replaceAll(",", "+") : "")
                //商品个数
                .setText(R.id.tv_item_buy_count, String.format("x %1$s", bean.getGoodsCount()))
                //商品价格
                .setText(R.id.tv_item_buy_price, String.format("¥ %1$s", String.format("%.2f", bean.getGoodsPrice() * bean.getGoodsCount())));
    }
}
