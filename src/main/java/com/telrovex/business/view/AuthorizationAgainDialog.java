/*
 * Second-chance prompt shown after the agreement is declined. It inflates
 * layout_authorization_again_dialog and forwards its two text buttons to one listener: left goes
 * to onLeftClick and right to onRightClick. The page decides what each button does.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 再次授权弹窗：不同意协议后的提示，左边仍不同意（退出应用），右边返回查看协议
 */
public class AuthorizationAgainDialog extends NormalDialog {

    /**
     * The listener type is nested in DownLoadDialog; the field stays null until the setter is
     * called.
     */
    DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener;

    /**
     * Call setOnLeftOrRightClickListener before showing the dialog, because both buttons call the
     * listener without a null check.
     */
    public AuthorizationAgainDialog(Context context) {
        super(context);
    }

    public View onCreateView() {
        // Requests a width scale of 0.85 from the NormalDialog base before the view is built.
        widthScale(0.85f);
        // Inflated with no parent, so layout_ attributes on the layout's root are ignored.
        View inflate = View.inflate(mContext, R.layout.layout_authorization_again_dialog, null);
        TextView leftTv = (TextView) inflate.findViewById(R.id.leftTv);
        TextView rightTv = (TextView) inflate.findViewById(R.id.rightTv);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftOrRightClickListener.onLeftClick();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftOrRightClickListener.onRightClick();
            }
        });
        return inflate;
    }

    /**
     * Nothing is adjusted before showing; all wiring happens in onCreateView.
     */
    public void setUiBeforShow() {

    }

    public void setOnLeftOrRightClickListener(DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }
}
