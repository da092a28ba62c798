/*
 * Binds each OrderInfo to one order list row. It picks the icon and title by distribution type and
 * shows the total either as a two-decimal price or, for pay type "3", as points plus a fixed
 * "+¥0.01". It then maps the order status, often together with the distribution type, to a status
 * text, colour, time label and formatted timestamp. One StringBuffer and several status fields are
 * kept on the adapter and reused across every convert call rather than held in locals. All Glide
 * loads share one rounded-corner option set built in the constructor.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    /**
     * Prefix for goods images whose stored value is not already a full URL; convert decides
     * whether a "goods/" folder goes between this prefix and the name.
     */
    private static final String IMAGE_BASE_URL = "http://image.shop.example/consumer/";
    /**
     * Shared formatter for every timestamp in the row; the pattern has two spaces between the date
     * and the time.
     */
    private final SimpleDateFormat mSimpleDateFormat;
    private Context mContext;
    /**
     * Scratch buffer for building image URLs; convert empties it at the start of each call before
     * appending.
     */
    private StringBuffer mBuffer;
    /**
     * Status text, time label and time for the row being bound, written by the status switch and
     * read at the end of convert; the two labels start empty rather than null.
     */
    private String mStatus = "", mFormatPrice, mTime, mOrderStatus = "";
    /**
     * mOrderstatus holds the raw status code that drives the switch, and mTextColor is the colour
     * int given to the status view.
     */
    private int mTextColor,mOrderstatus;
    private ImageView mIvIcon;
    private  RequestOptions mOptions;
    private RelativeLayout mdisshow;

    public OrderAdapter(int layoutResId, List<OrderInfo> data, Context context) {
        super(layoutResId, data);
        // Built once and applied to every Glide load in this adapter: 15 px corner radius on all
        // corners with no margin, decoded as RGB_565, which uses 2 bytes per pixel instead of 4.
        mOptions= RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15,0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mContext = context;
        mBuffer = new StringBuffer();
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo bean) {
        mIvIcon = helper.getView(R.id.iv_item_order_icon);
        // Empties the URL left by the previous row; without this the new file name would be
        // appended after the old URL.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }

        // Distribution type 4 rows show a fixed drawable, use the table number as the title and
        // hide the count view; all other types show goods data.
        if(bean.getDistributionType() == 4) {
            Glide.with(mContext).load(R.drawable.icon_ddlb).apply(mOptions).into(mIvIcon);
            helper.setVisible(R.id.tv_item_order_count, false);
            helper.setText(R.id.tv_item_order_name, bean.getTableNumber());
        }else{
            // When the goods image is null no Glide load is started for this row.
            if (bean.getGoodsImage()!=null) {
                // Any value containing "http" is treated as a complete URL and loaded unchanged.
                if (bean.getGoodsImage().contains("http")) {
                    Glide.with(mContext).load(bean.getGoodsImage()).apply(mOptions).into(mIvIcon);
                } else {
                    // A relative value containing a slash is appended straight to the base, e.g.
                    // "shop/a.jpg" gives base + "shop/a.jpg"; a bare name such as "a.jpg" gives
                    // base + "goods/a.jpg".
                    if (bean.getGoodsImage().indexOf("/") != -1) {
                        mBuffer.append(IMAGE_BASE_URL).append(bean.getGoodsImage());
                    } else {
                        mBuffer.append(IMAGE_BASE_URL).append("goods/").append(bean.getGoodsImage());
                    }
                    Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
                }
            }
            // Count view is made visible again here because type 4 rows hide it and views are
            // recycled.
            helper.setVisible(R.id.tv_item_order_count, true);
            helper.setText(R.id.tv_item_order_name,bean.getGoodsTitle())
                    .setText(R.id.tv_item_order_count, String.format(
                            mContext.getResources().getString(R.string.order_count), String.valueOf(bean.getGoodsCount())));
        }
        // Two-decimal text in the default locale, e.g. a total of 12.5 becomes "12.50"; the
        // non-points branch below reuses it.
        mFormatPrice = String.format("%.2f",bean.getTotalmoney());
        helper.setText(R.id.tv_item_order_price, String.format(
                mContext.getResources().getString(R.string.order_price), mFormatPrice));
        //如果是积分付款的，则显示积分和0.01
        String yuSign="￥";
        // Pay type "3" shows points: the coupon value with a trailing ".00" or ".0" removed, e.g.
        // a value printing as "120.0" becomes "120", then the points label, plus a separate
        // "+¥0.01" view; the plain price view is hidden. getPaytype() must not be null, since
        // equals is called on it.
        if(bean.getPaytype().equals("3")){
            helper.setText(R.id.tv_item_order_price,(""+bean.getCoupons()).replace(".00","").replace(".0","")+"积分");
            helper.setText(R.id.tv_item_order_price2,"+"+yuSign+"0.01");
            helper.getView(R.id.tv_item_order_price2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_order_priceo,(""+bean.getCoupons()).replace(".00","").replace(".0","")+"积分");
            helper.getView(R.id.tv_item_order_priceo).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_order_price).setVisibility(View.GONE);
        }else{
            // Any other pay type shows the formatted price and hides both points views, which a
            // points row may have left visible on this recycled view.
            helper.setText(R.id.tv_item_order_price, String.format(
                    mContext.getResources().getString(R.string.order_price), mFormatPrice));
            helper.getView(R.id.tv_item_order_price2).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_order_priceo).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_order_price).setVisibility(View.VISIBLE);
        }
        // The status code chooses text, colour, time label and which timestamp to show; for codes
        // 0, 1, 8 and 9 the distribution type also picks the wording, and the default case assigns
        // nothing.
        mOrderstatus = bean.getOrderstatus();
        switch (mOrderstatus) {
            case 0:
                switch (bean.getDistributionType()){
                    case 2:
                        mStatus = "待配送";
                        break;
                    case 3:
                        mStatus="待确认";
                        break;
                    case 4:
                        mStatus="等待商家确认";
                        break;
                        default:
                            mStatus="待确认";
                            break;
                }
                mTextColor = Color.RED;
                mOrderStatus = "下单时间";
                // Timestamps are passed to Date as epoch milliseconds; pending orders show the
                // creation time.
                mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                break;
            case 1:

                // For status 1, type 2 and all types other than 3 show the confirmation time,
                // while type 3 shows the creation time and assigns no time label of its own.
                switch (bean.getDistributionType()){
                    case 2:
                        mStatus = "配送中";
                        mTextColor = Color.GREEN;
                        mOrderStatus = "确认时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getConfimtime()));
                        break;
                    case 3:
                        mStatus="等待骑手接单";
                        mTextColor = Color.RED;
                        mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                        break;
                    default:
                        mStatus = "已确认";
                        mTextColor = Color.GREEN;
                        mOrderStatus = "确认时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getConfimtime()));
                        break;
                }
                break;
            case 20:
                mStatus = "退货待确认";
                // Status 20 takes its colour from the orange colour resource instead of a Color
                // constant.
                mTextColor = mContext.getResources().getColor(R.color.orange);
                mOrderStatus = "下单时间";
                mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                break;
            case 21:
                mStatus = "退货已拒绝";
                mTextColor = Color.RED;
                mOrderStatus = "下单时间";
                mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                break;
            case 24:
                mStatus = "已取消";
                mTextColor = Color.GRAY;
                mOrderStatus = "下单时间";
                mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                break;
            case 7:
                mStatus = "退货已同意";
                mTextColor = Color.GREEN;
                mOrderStatus = "下单时间";
                mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                break;
            case 8:
                // With distribution type 3, statuses 8 and 9 show delivery progress with the
                // creation time; every other type shows as completed with the success time.
                switch (bean.getDistributionType()){
                    case 3:
                        mStatus="配送中";
                        mTextColor = Color.GREEN;
                        mOrderStatus = "确认时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));

                        break;
                    default:
                        mStatus="已完成";
                        mTextColor = Color.GRAY;
                        mOrderStatus = "完成时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getSucesstime()));
                        break;
                }
                break;

            case 9:
                switch (bean.getDistributionType()){
                    case 3:
                        mStatus="骑手已接单";
                        mTextColor = Color.GREEN;
                        mOrderStatus = "确认时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
                        break;
                    default:
                        mStatus="已完成";
                        mTextColor = Color.GRAY;
                        mOrderStatus = "完成时间";
                        mTime = mSimpleDateFormat.format(new Date(bean.getSucesstime()));
                        break;

                }
                break;
            // Codes 2 and 25 share one completed branch with the success time.
            case 2:
            case 25:
                mStatus = "已完成";
                mTextColor = Color.GRAY;
                mOrderStatus = "完成时间";
                mTime = mSimpleDateFormat.format(new Date(bean.getSucesstime()));
                break;
            default:
                break;
        }

        mdisshow=helper.getView(R.id.disshow);
            Log.e("呵呵",bean.getDistributionType()+"");
        // The disshow block is visible only for distribution type 2; it is hidden for every other
        // type so recycled rows do not keep it.
        if(bean.getDistributionType()==2) {
            mdisshow.setVisibility(View.VISIBLE);
        }else{
            mdisshow.setVisibility(View.GONE);
        }
        // setTextColor receives a colour int, not a resource id; the time line joins label and
        // time as "label : yyyy-MM-dd  HH:mm:ss".
        helper.setText(R.id.tv_item_order_status, mStatus)
                .setTextColor(R.id.tv_item_order_status, mTextColor)
                .setText(R.id.tv_item_order_time, String.format("%1$s : %2$s", mOrderStatus, mTime));
    }
}
