/*
 * Binds each OrderPayInfo to a payment record row. It shows the payer name and the creation time
 * formatted as "yyyy-MM-dd  HH:mm:ss". One of two paid/unpaid views is shown, and the actual
 * payment appears after a yuan sign. The row's views are looked up again on every convert and
 * stored in fields that only that call reads.
 */
package com.telrovex.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderPayInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderPayAdapter extends BaseQuickAdapter<OrderPayInfo, BaseViewHolder> {
    private final SimpleDateFormat mSimpleDateFormat;
    private Context mContext;
    private StringBuffer mBuffer;
    private String mStatus = "", mFormatPrice, mTime, mOrderStatus = "";
    private int mTextColor,mOrderstatus;
    private ImageView mIvIcon;
    private RelativeLayout mdisshow;
    private TextView tv_payUserName,tv_createTime,tv_isPay_1,tv_isPay_0,
            tv_actualPayment;

    public OrderPayAdapter(int layoutResId, List<OrderPayInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Pattern has two spaces between date and time, matching the other order adapters.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, OrderPayInfo bean) {
        tv_payUserName=helper.getView(R.id.tv_payUserName);
        tv_createTime=helper.getView(R.id.tv_createTime);
        tv_isPay_1=helper.getView(R.id.tv_isPay_1);
        tv_isPay_0=helper.getView(R.id.tv_isPay_0);
        tv_actualPayment=helper.getView(R.id.tv_actualPayment);

        tv_payUserName.setText(bean.getPayUserName());
        // getCreateTime() is treated as epoch milliseconds.
        mTime = mSimpleDateFormat.format(new Date(bean.getCreateTime()));
        tv_createTime.setText(mTime);

        // Only isPay 1 shows the first view; any other value, 0 included, shows the second. Both
        // visibilities are set each time, so a recycled row never shows both.
        if(bean.getIsPay()==1){
            tv_isPay_1.setVisibility(View.VISIBLE);
            tv_isPay_0.setVisibility(View.GONE);
        }else{
            tv_isPay_1.setVisibility(View.GONE);
            tv_isPay_0.setVisibility(View.VISIBLE);
        }
        // The amount is appended in its own string form after the yuan sign, with no extra
        // formatting.
        tv_actualPayment.setText("￥"+bean.getActualPayment());
    }
}
