/*
 * Shows two texts passed to the constructor in a dialog whose close icon dismisses it. The views
 * are built and filled in onCreateView.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LookReasonDialog extends NormalDialog {

    private Context mContext;
    private String mStr;
    private String mStr2;


    public LookReasonDialog(Context mContext, String str,String str2) {
        super(mContext);
        this.mContext = mContext;
        this.mStr=str;
        this.mStr2=str2;
    }

    @Override
    public View onCreateView() {
        // Near full width, at 0.99.
        widthScale(0.99f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_reason_dialog, null, false);
        AutoUtils.auto(inflate);

        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        // The field is cleared first, so a null argument leaves it empty instead of showing the
        // layout's default text. The second field follows the same rule.
        tv_content.setText("");
        if (mStr != null) {
            tv_content.setText(mStr);
        }
        TextView tv_content2 = (TextView) inflate.findViewById(R.id.tv_content2);
        tv_content2.setText("");
        if (mStr2 != null) {
            tv_content2.setText(mStr2);
        }

        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
