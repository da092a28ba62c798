/*
 * Binds each GoodsInfo in a daily activity list: image, name, VIP price, market price, edit and
 * delete taps, and a countdown to the activity end. The countdown formats the current time and the
 * item's end timestamp to minute precision and passes both to SmallUtil.dateDiff. An empty result
 * is shown as 已结束.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.util.SmallUtil;
import com.telrovex.business.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DailyGoodsAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {


    private Context mContext;
    private RequestOptions mOptions;
    /**
     * Shared URL buffer, emptied at the start of each convert.
     */
    private StringBuffer mBuffer;

    public DailyGoodsAdapter(int layoutResId, @Nullable List<GoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // override(150, 150) decodes at 150 by 150 pixels regardless of view size; radius-15
        // corners and RGB_565 keep memory low.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))   //设置成多种效果的叠加在一起的过度效果
                .format(DecodeFormat.PREFER_RGB_565)//减少内存消耗
                .override(150, 150);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        ImageView mIvIcon = helper.getView(R.id.iv_item_goods_icon);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        //图片加载
        mBuffer.append("http://image.mall.example/consumer/")
                .append((item.getGoodsimg().indexOf("/") == -1) ? "goods/" : "")
                .append(item.getGoodsimg());
        // No "http" check is made here: every path gets the host prefix, plus goods/ when it has
        // no slash, so "a.jpg" becomes prefix + goods/a.jpg.
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
        helper.setText(R.id.tv_item_goods_name, item.getGoodsname());
        // The VIP price goes through StringUtil.doubleToAccuracy, while the market price is
        // concatenated raw.
        helper.setText(R.id.tv_item_goods_price, StringUtil.doubleToAccuracy(item.getVipprice()));
        helper.setText(R.id.price, item.getMarketprice() + "");
        helper.addOnClickListener(R.id.delectGoods);
        helper.addOnClickListener(R.id.editGoods);
        // Both times use the same minute pattern that is also passed to dateDiff, so the strings
        // match the pattern it receives.
        SimpleDateFormat nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long nowTime = System.currentTimeMillis();
        String now = nowDate.format(nowTime);
        SimpleDateFormat endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The long is read as epoch milliseconds, because SimpleDateFormat.format turns a Number
        // into a Date of that time.
        long endTime = item.getActivityEndTime();
        String end = endDate.format(endTime);
        String day = SmallUtil.dateDiff(now, end, "yyyy-MM-dd HH:mm");
        // The code treats an empty dateDiff result as ended; any other text is wrapped as 还有…结束.
        if (day.equals("")){
            helper.setText(R.id.endGoodsTime, "已结束");
        }else {
            helper.setText(R.id.endGoodsTime, "还有" + day + "结束");
        }
    }
}
