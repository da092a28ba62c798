/*
 * Shows a dialog whose content is a fixed layout, inflated with the inherited context each time
 * the view is created. It is kept in mView but is otherwise neither filled nor wired.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

public class NewTitleDialog extends NormalDialog {
    private View mView;
    public NewTitleDialog(Context context) {
        super(context);
    }
    @Override
    public View onCreateView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_tiele_dialog, null);

        return mView;
    }



    @Override
    public void setUiBeforShow() {

    }

}
