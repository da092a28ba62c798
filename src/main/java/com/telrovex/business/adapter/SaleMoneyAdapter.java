/*
 * Renders marketing-balance change records as rows with the creation time, a title picked from the
 * change type, and a signed, colored amount picked from the balance type. A single date formatter
 * is shared by all rows.
 */
package com.telrovex.business.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.SaleMoney;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 销售余额的适配器
 */
public class SaleMoneyAdapter extends BaseQuickAdapter<SaleMoney, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public SaleMoneyAdapter(int layoutResId, List<SaleMoney> data) {
        super(layoutResId, data);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SaleMoney item) {
        helper.setText(R.id.tv_date, mSimpleDateFormat.format(new Date(item.getCreateTime())));
        TextView tv_money = helper.getView(R.id.tv_money);
        // Type "35" is an outside-order entry, titled consumption (外单消费) when balance type is 0
        // and refund (外单退款) otherwise. "34" is marketing-balance recharge and "33" is red-packet
        // recharge. "10" and every other code get the promotional SMS title (推广短信). getChangeType
        // must not be null.
        if (item.getChangeType().equals("35")) {
            if (item.getBalanceType() == 0) {
                helper.setText(R.id.tv_title,"外单消费");
            } else {
                helper.setText(R.id.tv_title, "外单退款");
            }
        } else if (item.getChangeType().equals("34")) {
            helper.setText(R.id.tv_title, "营销余额充值");
        } else if (item.getChangeType().equals("33")) {
            helper.setText(R.id.tv_title, "红包充值");
        } else if (item.getChangeType().equals("10")) {
            helper.setText(R.id.tv_title, "推广短信");
        } else {
            helper.setText(R.id.tv_title, "推广短信");
        }
        // Balance type 0 is an outflow, so a change of 8 shows "-￥8" in red. Any other balance
        // type shows "+￥8" in green.
        if (item.getBalanceType() == 0) {
            tv_money.setText("-￥" + item.getChangeBalance());
            tv_money.setTextColor(Color.parseColor("#F5273B"));
        } else {
            tv_money.setText("+￥" + item.getChangeBalance());
            tv_money.setTextColor(Color.parseColor("#20D131"));
        }
    }
}
