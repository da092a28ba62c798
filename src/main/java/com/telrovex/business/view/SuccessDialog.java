/*
 * Shows the passed text in a success layout 55% of the screen wide. It closes itself 1.3 seconds
 * after showing and does not dim what is behind it.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class SuccessDialog extends NormalDialog {
    private Context mContext;
    private String mStr;
    public SuccessDialog(Context context,String str) {
        super(context);
        mContext = context;
        mStr = str;
    }

    @Override
    public View onCreateView() {
        //自定义布局应该在这里添加，可以动态添加，也可以在XML中添加
        widthScale(0.55f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_success_dialog, null, false);
        AutoUtils.auto(inflate);

        TextView tvDesc = inflate.findViewById(R.id.tv_success_dialog_desc);
        // mStr is only read here and has no setter, so showing a different text requires a new
        // SuccessDialog.
        tvDesc.setText(mStr);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        dimEnabled(false);//背景不变暗
        autoDismiss(true);//自动消失
        autoDismissDelay(1300);//1.3秒后消失
    }
}
