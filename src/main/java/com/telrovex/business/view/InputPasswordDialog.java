/*
 * Shows a dialog that displays an amount, with a forgot link and a cancel area that report to a
 * caller-supplied listener. onCreateView inflates the layout, writes the amount and wires both
 * controls. Nothing here dismisses the dialog, so closing is left to the listener.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InputPasswordDialog extends NormalDialog {

    private Context mContext;
    private String mAmount;

    public InputPasswordDialog(Context context, String amount) {
        super(context);
        this.mContext = context;
        this.mAmount = amount;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_inputpassword_dialog, null, false);

        AutoUtils.auto(inflate);
        TextView tv_input_dialog_amount = (TextView) inflate.findViewById(R.id.tv_input_dialog_amount);
        // Concatenating with an empty string turns a null amount into the text "null" instead of
        // throwing.
        tv_input_dialog_amount.setText("" + mAmount);
        View tv_input_dialog_forget = inflate.findViewById(R.id.tv_input_dialog_forget);
        tv_input_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both handlers read the listener field at click time, so a listener set after
                // showing still takes effect, and with none set a click does nothing.
                if (onClickViewListener != null)
                    onClickViewListener.onForgetClick();
            }
        });
        View rl_send_close = inflate.findViewById(R.id.rl_input_dialog_cancel);
        rl_send_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickViewListener != null) {
                    onClickViewListener.onLeftClick();
                }
            }
        });



        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }

    OnClickViewListener onClickViewListener;

    public void setOnClickViewListener(OnClickViewListener onclickviewlistener) {
        this.onClickViewListener = onclickviewlistener;
    }


    /**
     * onLeftClick comes from the cancel area and onForgetClick from the forgot link. No control
     * here calls onRightClick.
     */
    public interface OnClickViewListener {
        void onLeftClick();

        void onRightClick();

        void onForgetClick();
    }
}
