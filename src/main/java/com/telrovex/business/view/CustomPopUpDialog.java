/*
 * Dialog whose whole content is the layout resource id passed to the constructor, inflated
 * unchanged in onCreateView with no listeners or extra setup.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;

public class CustomPopUpDialog extends NormalDialog {
     private  int layout_id;

    public CustomPopUpDialog(Context context, int layout) {
        super(context);
        this.layout_id =layout;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, layout_id, null);
    }


    @Override
    public void setUiBeforShow() {

    }

}
