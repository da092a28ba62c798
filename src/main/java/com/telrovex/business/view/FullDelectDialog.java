/*
 * A NormalDialog whose content is replaced by layout_full_delect_dialog. Nothing is prepared
 * before it shows, so the caller sets every text and click itself.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 删除确认弹窗：标题 delectTitle 由调用方填写，cancelD 取消、yesD 确定的点击也由调用方设置
 */
public class FullDelectDialog extends NormalDialog {

    public FullDelectDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.layout_full_delect_dialog, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
