/*
 * Lists collection records as a header row of type 0 followed by rows of type 1. Each type 1 row
 * shows a period label, totals and a nested list of payments parsed from a JSON string. Binding
 * the header stores its total TextView so that callers can fill it through the getter. That field
 * stays null until the header has been bound.
 */
package com.telrovex.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.NewGathering;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewGatheringAdapter extends BaseMultiItemQuickAdapter<NewGathering, BaseViewHolder> {
    private TextView tv_gathering_total;
    private SimpleDateFormat mSimpleDateFormat;

    public NewGatheringAdapter(int layoutResId, ArrayList<NewGathering> data) {
        super(data);
        // The item type each NewGathering reports picks the layout: 0 uses the fixed header
        // layout, and 1 uses the layout passed in.
        addItemType(0, R.layout.item_gathering_header);
        addItemType(1, layoutResId);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-DD HH:mm:ss");
    }

    public TextView getTv_gathering_total() {
        return tv_gathering_total;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGathering bean) {

       if(bean.getItemType() == 1){
           helper.setText(R.id.tv_gathering_time, bean.getSeachYearMoney());
           // payInfoList holds JSON array text; a null result skips the payment rows, but the
           // totals below are still bound.
           JSONArray result = JSON.parseArray(bean.getPayInfoList());
           LinearLayout l1 = helper.getView(R.id.orderLog);
           // A recycled row still holds its earlier payment views, so they are removed first;
           // otherwise each bind would add a second copy of the list.
           l1.removeAllViews();
           if (result != null) {
               for (Object o : result) {
                   View view = LayoutInflater.from(mContext).inflate(R.layout.item_gathering_detail, null);
                   // Every array element must be a JSON object, or this cast throws.
                   JSONObject item = (JSONObject) o;
                   TextView t1 = (TextView) view.findViewById(R.id.tv_item_gathering_desc);
                   TextView t2 = (TextView) view.findViewById(R.id.tv_item_gathering_time);
                   TextView t3 = (TextView) view.findViewById(R.id.tv_item_gathering_money);
                   t1.setText(item.getString("showContent"));
                   timeStamp2Date(item.getLong("createTime"), "YYYY-MM-DD");
                   // The empty format makes timeStamp2Date use its full date-time pattern.
                   t2.setText(timeStamp2Date(item.getLong("createTime"), ""));
                   // The amount follows a yuan sign, so a payMoney of 12.5 shows as "￥12.5".
                   t3.setText("￥"+item.getDouble("payMoney"));
                   l1.addView(view);
               }
           }
           helper.setText(R.id.tv_gathering_count, bean.getCollectionTotalCount()+"");
           helper.setText(R.id.tv_gathering_money, bean.getCollectionTotalMoney()+"");
           // Only the row at adapter position 0 shows the noshowdata2 view.
           if(helper.getAdapterPosition() == 0){
               helper.getView(R.id.noshowdata2).setVisibility(View.VISIBLE);
           } else {
               helper.getView(R.id.noshowdata2).setVisibility(View.GONE);
           }
           helper.getView(R.id.noshowdata).setVisibility(View.GONE);
       }
        if(bean.getItemType() == 0){
            tv_gathering_total = helper.getView(R.id.tv_gathering_total);
        }
    }

    /**
     * @param time   需要转换的 时间戳
     * @param format 需要转换的 格式，如：yyyy-MM-dd HH:mm:ss
     * @return date
     */
    public static String timeStamp2Date(long time, String format) {
        // A null or empty pattern becomes "yyyy-MM-dd HH:mm:ss"; each call builds a new formatter
        // using the default time zone and locale.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }
}
