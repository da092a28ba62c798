/*
 * Shows a dialog whose content is a fixed layout, inflated each time the view is created, with no
 * data binding or click handling.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

public class ExternalOrderDialog extends NormalDialog {
    private View mView;
    private Context context;
    public ExternalOrderDialog(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    public View onCreateView() {
        // With a null parent, the inflater does not apply the root layout params of that layout.
        mView = LayoutInflater.from(context).inflate(R.layout.item_externalorder_dialog, null);

        return mView;
    }



    @Override
    public void setUiBeforShow() {

    }

}
