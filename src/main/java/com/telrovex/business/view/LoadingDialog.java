/*
 * Shows a small loading dialog at width fraction 0.3. Its fixed layout is inflated once in the
 * constructor and returned as the same view each time the view is created.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LoadingDialog extends NormalDialog {
    private final View mView;

    public LoadingDialog(Context context) {
        super(context);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_dialog, null, false);
        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        widthScale(0.3f);

        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }
}
