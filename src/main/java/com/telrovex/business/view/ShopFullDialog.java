/*
 * A NormalDialog that shows layout_shopfulldialog in place of the default content, scaled to a
 * fixed share of the screen width.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 添加、修改满减规则的弹窗：标题、满多少、减多少、取消和确定。控件由调用方在 show() 之后
 * 通过 findViewById 取出并设置。
 */
public class ShopFullDialog extends NormalDialog {

    public ShopFullDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Width is 0.85 of the screen width, so a 1080 px wide screen gives 918 px.
        widthScale(0.85f);
        return LayoutInflater.from(mContext).inflate(R.layout.layout_shopfulldialog, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
