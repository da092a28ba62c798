/*
 * A NormalDialog whose content is layout_skucopy_dialog. Nothing is set before it shows, so the
 * caller fills its list and buttons afterwards.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 复制规格的弹窗：列表 choosSkuList 里勾选要复制的规格，saveChooseSku 确定。
 * 列表的适配器和按钮的点击由调用方在 show() 之后设置。
 */
public class SkuCopyDialog extends NormalDialog {

    public SkuCopyDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.layout_skucopy_dialog, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
