/*
 * Binds each OtherOrder to a row. It shows the foreign order number and code, the creation time,
 * and the delivery fee formatted by StringUtil.doubleFormat with the yuan character.
 * getOrderStatus() sets a status text and colour, and also decides which of two action views is
 * visible: cancel or copy rider message. Both actions are registered as child clicks, so the
 * hosting screen's listener handles them by view id.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OtherOrder;
import com.telrovex.business.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OtherOrderAdapter extends BaseQuickAdapter<OtherOrder, BaseViewHolder> {

    /**
     * Shared formatter with two spaces between date and time, used only for the creation time.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public OtherOrderAdapter(int layoutResId, @Nullable List<OtherOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherOrder item) {
        TextView orderStatus= helper.getView(R.id.orderStatus);
        TextView foreignOrderNo= helper.getView(R.id.foreignOrderNo);
        TextView  cancelOrder= helper.getView(R.id.cancelOrder);
        TextView  copyRiderMesssage= helper.getView(R.id.copyRiderMesssage);
        foreignOrderNo.setText(item.getForeignOrderNo());
        // getCreateTime() is treated as epoch milliseconds.
        helper.setText(R.id.createTime,mSimpleDateFormat.format( new Date(item.getCreateTime())));
        helper.setText(R.id.deliverMoney,StringUtil.doubleFormat(item.getDeliverMoney())+"元");
        TextView foreignCode=helper.getView(R.id.foreignCode);
        foreignCode.setText(item.getForeignCode());
        // Both clicks are registered on every bind; the status switch below only changes
        // visibility. INVISIBLE views still take up their layout space.
        helper.addOnClickListener(R.id.cancelOrder);
        helper.addOnClickListener(R.id.copyRiderMesssage);
        // Only status 0 shows cancel; 1, 2 and 3 show the copy action; 4 shows neither. A code
        // outside 0–4 matches no case and changes none of the status text, colour or action
        // visibility.
        switch (item.getOrderStatus()){
            // Waiting for a rider: red text, cancel visible and copy hidden.
            case 0:
                orderStatus.setText("等待骑手接单");
                orderStatus.setTextColor(Color.parseColor("#F5273B"));
                cancelOrder.setVisibility(View.VISIBLE);
                copyRiderMesssage.setVisibility(View.INVISIBLE);
                break;
            // Statuses 1 and 3 use the same green; 2 uses grey. In all three, cancel is hidden and
            // copy is visible.
            case 1:
                orderStatus.setText("配送中");
                orderStatus.setTextColor(Color.parseColor("#20D131"));
                cancelOrder.setVisibility(View.INVISIBLE);
                copyRiderMesssage.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderStatus.setText("已完成");
                orderStatus.setTextColor(Color.parseColor("#999999"));
                cancelOrder.setVisibility(View.INVISIBLE);
                copyRiderMesssage.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderStatus.setText("骑手已接单");
                orderStatus.setTextColor(Color.parseColor("#20D131"));
                cancelOrder.setVisibility(View.INVISIBLE);
                copyRiderMesssage.setVisibility(View.VISIBLE);
                break;
            // Status 4 uses the same red as status 0 but hides both action views.
            case 4:
                orderStatus.setText("外单已撤销");
                orderStatus.setTextColor(Color.parseColor("#F5273B"));
                cancelOrder.setVisibility(View.INVISIBLE);
                copyRiderMesssage.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
