/*
 * Binds each OrderWithdrawal to a selectable row. The row shows the number underlined, the
 * formatted creation time, the amount after a yuan sign, labels chosen by type, and a checked or
 * unchecked icon from isChoose(). Clicks on the whole row and on the check icon are registered as
 * child clicks, so the owning screen's BaseQuickAdapter child-click listener handles selection.
 */
package com.telrovex.business.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderWithdrawal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderWithdrawalAdapter extends BaseQuickAdapter<OrderWithdrawal, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public OrderWithdrawalAdapter(int layoutResId, List<OrderWithdrawal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWithdrawal item) {
        helper.setText(R.id.orderNum,""+item.getNo());
        helper.setText(R.id.orderTime,mSimpleDateFormat.format( new Date(item.getCreateTime())));
        TextView  orderNum=helper.getView(R.id.orderNum);
        // OR keeps the view's existing paint flags and adds the underline.
        orderNum.setPaintFlags(orderNum.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        helper.setText(R.id.orderMoney,"￥"+item.getMoney());
        // Registered on every bind; BaseViewHolder forwards these clicks to the adapter's
        // child-click listener with the row position.
        helper.addOnClickListener(R.id.orderLay);
        helper.addOnClickListener(R.id.orderCheck);
        ImageView ch=helper.getView(R.id.orderCheck);
       // Type 1 uses the order-number and order-time labels; every other type uses the second pair
       // of labels.
       if(item.getType()==1){
           helper.setText(R.id.orderText,"订单编号：");
           helper.setText(R.id.orderTimetext,"订单时间：");
       }else{
           helper.setText(R.id.orderText,"买单编号：");
           helper.setText(R.id.orderTimetext,"买单时间：");
       }
        // The icon is set in both branches, so a recycled row always reflects this item's choice
        // flag.
        if(item.isChoose()){
           ch.setImageResource(R.drawable.icon_chec);
        }else{
           ch.setImageResource(R.drawable.icon_uncheck);
        }
    }
}
