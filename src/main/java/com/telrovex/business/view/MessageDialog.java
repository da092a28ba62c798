/*
 * Shows a confirmation dialog for a message sent to a number of people, listing the count, the
 * per-message price, the computed total and the message content. onCreateView builds the view and
 * keeps the confirm button and the warning text in fields. setSureText, getSureText and
 * showWarningText act on those fields, so they work only after the view exists. Cancel and confirm
 * report to a caller-supplied listener, and touching outside does not cancel the dialog.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class MessageDialog extends NormalDialog {

    private Context mContext;
    private String mContent;
    private int mPeoples;
    private double mPrice;
    private TextView mTvSure;
    private TextView mTvWarning;

    public MessageDialog(Context context, int peoples, double price, String content) {
        super(context);
        this.mContext = context;
        this.mContent = content;
        this.mPeoples = peoples;
        this.mPrice = price;
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_message_dialog, null, false);
        AutoUtils.auto(inflate);
        TextView tv_message_dialog_peoples = (TextView) inflate.findViewById(R.id.tv_message_dialog_peoples);
        // The int count is formatted through %1$s, so 25 becomes "发送人数 : 25人".
        tv_message_dialog_peoples.setText(String.format("发送人数 : %1$s人", mPeoples));
        TextView tv_message_dialog_total = (TextView) inflate.findViewById(R.id.tv_message_dialog_total);
        // The total is peoples times price rounded to two decimals. For example, 120 × 0.05 gives
        // 6.000000000000001 in double arithmetic and shows as 6.00. String.format uses the default
        // locale, so the decimal separator can vary.
        tv_message_dialog_total.setText(String.format("共计 : %1$s元", String.format("%.2f", mPeoples * mPrice)));
        TextView tv_message_dialog_price = (TextView) inflate.findViewById(R.id.tv_message_dialog_price);
        tv_message_dialog_price.setText(String.format("短信费用 : %1$s元/条", String.format("%.2f", mPrice)));
        TextView tv_message_dialog_content = (TextView) inflate.findViewById(R.id.tv_message_dialog_content);
        tv_message_dialog_content.setText(mContent);
        mTvWarning = (TextView) inflate.findViewById(R.id.tv_message_dialog_warning);
        View tv_message_dialog_cancel = inflate.findViewById(R.id.tv_message_dialog_cancel);
        tv_message_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickViewListener != null) {
                    onClickViewListener.onLeftClick();
                }

            }
        });
        // Kept as a field so setSureText and getSureText can relabel it and read it. It is null
        // until onCreateView runs.
        mTvSure = (TextView) inflate.findViewById(R.id.tv_message_dialog_sure);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickViewListener != null) {
                    onClickViewListener.onRightClick();
                }
            }
        });
        return inflate;
    }

    /**
     * true selects the send label and false the recharge label. getSureText returns whichever
     * label was set last, or the layout's own text if neither was set.
     */
    public void setSureText(boolean sendMessage) {
        if (sendMessage) {
            mTvSure.setText("立即发送");
        } else {
            mTvSure.setText("立即充值");
        }
    }

    public String getSureText() {
        return mTvSure.getText().toString();
    }

    /**
     * true shows the warning, and false removes it from the layout with GONE.
     */
    public void showWarningText(boolean sendMessage) {
        if (sendMessage) {
            mTvWarning.setVisibility(View.VISIBLE);
        } else {
            mTvWarning.setVisibility(View.GONE);
        }
    }


    @Override
    public void setUiBeforShow() {


    }

    OnClickViewListener onClickViewListener;

    public void setOnClickViewListener(OnClickViewListener onclickviewlistener) {
        this.onClickViewListener = onclickviewlistener;
    }


    public interface OnClickViewListener {
        void onLeftClick();

        void onRightClick();
    }
}
