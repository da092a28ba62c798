/*
 * Supplies layout_cancel_dialog as the content of a NormalDialog and adds no behaviour of its own.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 解绑确认Dialog：按钮 cancelD（取消）、yesD（确定）的点击由页面设置
 */
public class CancelDialog extends NormalDialog {
    /**
     * Kept so onCreateView can get an inflater for this context.
     */
    private Context context;

    public CancelDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // No parent is given, so layout_ attributes on the layout's root are ignored.
        return LayoutInflater.from(context).inflate(R.layout.layout_cancel_dialog, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
