// Stand-in for the Flyco dialog library: NormalDialog. In this app it is only the base of the app's
// own dialogs, each of which gives its whole view in onCreateView; the sizing, dimming, animations
// and auto dismiss come from BaseDialog.
package com.flyco.dialog.widget;

import android.content.Context;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class NormalDialog extends BaseDialog<NormalDialog> {

    public NormalDialog(Context context) {
        super(context);
    }
}
