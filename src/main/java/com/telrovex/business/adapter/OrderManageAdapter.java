/*
 * Binds each OrderInfo to an order-management row. It loads the goods image from the goods folder
 * under a fixed base URL and shows name, VIP price and count. Every row gets the same completed
 * status text, and a selector view follows the item's selection flag.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderInfo;

import java.util.List;

public class OrderManageAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    /**
     * Reused URL buffer, emptied at the start of each convert before the new URL is appended.
     */
    private final StringBuffer mBuffer;
    private final Context mContext;
    private ImageView mIvIcon;
    private String mFormatPrice;

    public OrderManageAdapter(int layoutResId, List<OrderInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo bean) {
        mIvIcon = helper.getView(R.id.iv_item_order_manage_icon);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The "goods/" folder is always inserted, whatever form the stored image name has, e.g.
        // "a.jpg" becomes base + "goods/a.jpg".
        mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getGoodsimg());
        Glide.with(mContext).load(mBuffer.toString()).into(mIvIcon);
        // VIP price to two decimals in the default locale, e.g. 9.9 becomes "9.90".
        mFormatPrice = String.format("%.2f", bean.getVipprice());
        helper.setText(R.id.tv_item_order_manage_name, bean.getGoodsname())
                .setText(R.id.tv_item_order_manage_status, "已完成")
                .setText(R.id.tv_item_order_manage_price, String.format(
                        mContext.getResources().getString(R.string.order_price), mFormatPrice))
                .setText(R.id.tv_item_order_manage_count, String.format(
                        mContext.getResources().getString(R.string.order_count), String.valueOf(bean.getGoodsCount())));
        // Selected state is set on every bind, so a recycled row shows this item's flag rather
        // than the previous item's.
        helper.getView(R.id.iv_item_order_manage_selector).setSelected(bean.isSelector());
    }
}
