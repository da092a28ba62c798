/*
 * Shows a dialog whose content is a fixed layout, inflated from the stored context each time the
 * view is created, with no data or click handling.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

public class NewCustomerDialog extends NormalDialog {

    private Context mContext;

    public NewCustomerDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_newcustomerdialog, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
