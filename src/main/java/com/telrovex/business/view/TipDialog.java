/*
 * Displays a caller-supplied message in a tip layout 80% of the screen wide, without dimming the
 * background. It closes itself after 1.3 seconds, and the message is fixed when the dialog is
 * constructed.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 提示弹框
 */
public class TipDialog extends NormalDialog {
    private Context mContext;
    private String mString;

    public TipDialog(Context context, String s) {
        super(context);
        mContext = context;
        mString = s;
    }

    @Override
    public View onCreateView() {
        //自定义布局应该在这里添加，可以动态添加，也可以在XML中添加
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_tip_dialog, null, false);
        TextView viewById = inflate.findViewById(R.id.tv_layout_tip_content);
        // The text is set once, when the view is built, and mString has no setter, so a different
        // message needs a new TipDialog.
        viewById.setText(mString);
        AutoUtils.auto(inflate);
        widthScale(0.8f);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        dimEnabled(false);//背景不变暗
        autoDismiss(true);//自动消失
        autoDismissDelay(1300);//1.3秒后消失
    }
}
