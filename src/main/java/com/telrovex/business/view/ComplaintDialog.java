/*
 * Dialog with a text field, a complaint button and a close icon. Tapping the complaint button
 * hides the soft keyboard, passes the typed text to the listener and then clears the field, but
 * only if a listener has been set; without one the tap does nothing. The close icon only dismisses
 * the dialog, and the text is left as it is.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class ComplaintDialog extends NormalDialog {
    private Context mContext;
    private OnComplaintClickListener mComplaintClickListener;
    private InputMethodManager imm;
    TextView etContent;


    public ComplaintDialog(Context context) {
        super(context);
        mContext = context;
        // The input method manager is fetched once here so the click handler can hide the keyboard
        // without looking it up again.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View onCreateView() {
        // Nearly full screen width, at 0.99.
        widthScale(0.99f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_complaint_dialog, null, false);
        AutoUtils.auto(inflate);
        //输入的内容
         etContent = inflate.findViewById(R.id.et_content);
        //投诉按钮
        TextView tv_complaint = inflate.findViewById(R.id.tv_complaint);
        tv_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mComplaintClickListener != null) {

                    // The keyboard is hidden using the field's window token, so it must run while
                    // the field is still attached.
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                    // The text is read and handed over before it is cleared, so the listener gets
                    // the typed content, or an empty string if nothing was typed.
                    mComplaintClickListener.onComplaintClick(etContent.getText().toString());
                    etContent.setText("");
                }
            }
        });
        //关闭按钮
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }

        });


        return inflate;
    }


    public void setUiBeforShow() {

    }

    public interface OnComplaintClickListener {
        void onComplaintClick(String etContent);
    }

    public void setComplaintClickListener(OnComplaintClickListener complaintClickListener) {
        mComplaintClickListener = complaintClickListener;
    }
}
