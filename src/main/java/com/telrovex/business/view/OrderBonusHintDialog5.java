/*
 * Shows the fixed layout_order_bonus_dialog5 hint centered in the window, with a tv_sure button
 * that only dismisses the dialog. Only a Context is passed in, and setUiBeforShow leaves the base
 * dialog's defaults unchanged.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

public class OrderBonusHintDialog5 extends NormalDialog{

    private Context mContext;

    public OrderBonusHintDialog5(Context context){
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_order_bonus_dialog5,null,false);
        // tv_sure has to exist in this layout, or the listener call below fails with a
        // NullPointerException.
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }
}
