/*
 * Renders each entry of the red-packet income and expense log with the user's name and ID, the
 * order amount, the order number, a pool-status tag and the signed balance change. Balance type 0
 * means an expense and is drawn in red, while any other value is income drawn in green.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.RedLogs;

import java.util.List;

/**
 * 红包充值 收支记录 适配器
 */
public class RedLogsAdapter extends BaseQuickAdapter<RedLogs, BaseViewHolder> {
    public RedLogsAdapter(int layoutResId, @Nullable List<RedLogs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedLogs item) {
        TextView realName = helper.getView(R.id.realName);
        TextView passiveUserId = helper.getView(R.id.passiveUserId);
        TextView changeBalance = helper.getView(R.id.changeBalance);
        TextView changeNo = helper.getView(R.id.changeNo);
        TextView balanceType = helper.getView(R.id.balanceType);
        TextView logType = helper.getView(R.id.logType);


        realName.setText("用户名称：" + item.getRealName());
        passiveUserId.setText("用户ID：" + item.getPassiveUserId());
        // Change types "30" and "31" label the amount as order consumption (订单消费). Every other
        // type labels it as a red-packet recharge fee (充值红包费用). getChangeType must not be null.
        changeBalance.setText((item.getChangeType().equals("30") || item.getChangeType().equals("31") ? "订单消费：" : "充值红包费用：") + item.getOrderMoney());
        changeNo.setText("订单编号：" + item.getChangeNo());
        // The pool tag is shown only on income rows, where balance type is not 0.
        logType.setVisibility(item.getBalanceType() == 0 ? View.GONE : View.VISIBLE);
        // The text and the color are chosen separately. A log type of 1 gives green "已入池" (in
        // pool), 2 gives red "未入池" (not in pool), and any other value, such as 3, gives "未入池" in
        // green.
        logType.setText(item.getLogType() == 1 ? "已入池" : "未入池");
        logType.setTextColor(item.getLogType() == 2 ? Color.parseColor("#F5273B") : Color.parseColor("#20D131"));
        // For example, balance type 0 with a change of 12.5 shows "支出￥12.5" in red.
        balanceType.setText((item.getBalanceType() == 0 ? "支出￥" : "收入￥") + item.getChangeBalance());
        balanceType.setTextColor(item.getBalanceType() == 0 ? Color.parseColor("#F5273B") : Color.parseColor("#20D131"));
    }

}
