/*
 * Binds a two-type list: type 0 is a header row and type 1 is a group row. Each group row shows
 * its own payments, built from a JSON array string, together with count and money totals. When the
 * header row is bound, its total TextView is stored so other code can reach it through
 * getTv_gathering_total.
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

public class GatheringAdapter extends BaseMultiItemQuickAdapter<NewGathering, BaseViewHolder> {


    /**
     * Null until a header row is bound, and after that the view of the most recently bound header.
     */
    private TextView         tv_gathering_total;
    private SimpleDateFormat mSimpleDateFormat;

    public GatheringAdapter(int layoutResId, ArrayList<NewGathering> data) {
        // The type-0 header always uses the fixed header layout; the layout passed in is used only
        // for type-1 rows.
        super(data);
        addItemType(0, R.layout.item_gathering_header);
        addItemType(1, layoutResId);
        // Shows time of day only, for each payment line inside a group.
        mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");
    }

    public TextView getTv_gathering_total(){
        return tv_gathering_total;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGathering bean) {

        if (bean.getItemType() == 1) {
            helper.setText(R.id.tv_gathering_time, bean.getSeachYearMoney());
            JSONArray result = JSON.parseArray(bean.getPayInfoList());
            LinearLayout l1 = (LinearLayout) helper.getView(R.id.orderLog);
            // A recycled row still holds the detail views from its last bind, so it must be
            // cleared before this bind's payments are added.
            l1.removeAllViews();//动态显示数据 先清空 在添加
            if (result != null) {
                for (Object o : result
                ) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_gathering_detail, null);
                    JSONObject item =(JSONObject) o;
                    TextView t1 = (TextView) view.findViewById(R.id.tv_item_gathering_desc);
                    TextView t2 = (TextView) view.findViewById(R.id.tv_item_gathering_time);
                    TextView t3 = (TextView) view.findViewById(R.id.tv_item_gathering_money);
                    // Each entry supplies showContent as the text, createTime as epoch
                    // milliseconds and payMoney, shown after a yen sign, e.g. 12.5 becomes
                    // "￥12.5".
                    t1.setText(item.getString("showContent"));
                    t2.setText(mSimpleDateFormat.format(new Date(item.getLong("createTime"))));
                    t3.setText("￥"+item.getDouble("payMoney"));
                    l1.addView(view);
                }
            }
            helper.setText(R.id.tv_gathering_count, bean.getCollectionTotalCount() + "");
            helper.setText(R.id.tv_gathering_money, bean.getCollectionTotalMoney() + "");
            // The date picker and its query click are enabled only for the row at adapter position
            // 1, the row right after position 0; every other group row hides the picker.
            if (helper.getAdapterPosition() == 1) {
                helper.setVisible(R.id.showTimeChoose, true);
                helper.addOnClickListener(R.id.tv_gathering_query);
            } else {
                helper.setVisible(R.id.showTimeChoose, false);
            }
        }
        if (bean.getItemType() == 0) {
            tv_gathering_total = helper.getView(R.id.tv_gathering_total);
        }
    }
}
