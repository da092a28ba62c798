/*
 * Lets the user pick one of three preset replies and hands the chosen text to a listener. Tapping
 * tv_a, tv_b or tv_c highlights that option, resets the other two to the outline style and stores
 * its text in selectContent. Tapping tv_complaint then passes that text to the listener set
 * through setComplaintClickListener, and tv_cancel dismisses the dialog. The listener has to be
 * set before the user taps tv_complaint, because with none set that tap does nothing.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ReplyDialog extends NormalDialog {

    private Context mContext;

    TextView tv_a;
    TextView tv_b;
    TextView tv_c;

    public ReplyDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        //自定义布局应该在这里添加，可以动态添加，也可以在XML中添加
        widthScale(0.99f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_reply_dialog, null, false);
        // The inflated view is rescaled through the AutoLayout library before the option views are
        // looked up and wired.
        AutoUtils.auto(inflate);

        tv_a = (TextView) inflate.findViewById(R.id.tv_a);
        tv_b = (TextView) inflate.findViewById(R.id.tv_b);
        tv_c = (TextView) inflate.findViewById(R.id.tv_c);


        // Each option listener repaints all three views so that exactly one is filled, with white
        // text. For example, after tapping tv_b and then tv_c, only tv_c is filled and
        // selectContent holds tv_c's text. The three listeners differ only in which view they
        // highlight.
        tv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_b.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_c.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_a.setBackgroundResource(R.drawable.shape_7_5_af31af);

                tv_b.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_c.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_a.setTextColor(mContext.getResources().getColor(R.color.white));
                // The label is read at tap time, so the reply sent is whatever tv_a currently
                // displays.
                selectContent = tv_a.getText().toString();
            }
        });
        tv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_a.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_c.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_b.setBackgroundResource(R.drawable.shape_7_5_af31af);


                tv_a.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_c.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_b.setTextColor(mContext.getResources().getColor(R.color.white));
                selectContent = tv_b.getText().toString();
            }
        });
        tv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_a.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_b.setBackgroundResource(R.drawable.shape_stroke_1_af31af);
                tv_c.setBackgroundResource(R.drawable.shape_7_5_af31af);



                tv_b.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_a.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_c.setTextColor(mContext.getResources().getColor(R.color.white));
                selectContent = tv_c.getText().toString();
            }
        });


        TextView tv_complaint = (TextView) inflate.findViewById(R.id.tv_complaint);
        tv_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // With no listener set, the tap is ignored and no toast appears. The dialog is not
                // dismissed here either, so the listener decides whether to close it.
                if (mComplaintClickListener != null) {
                    // Sending is blocked when selectContent is empty, and a short toast asks the
                    // user to choose a reply.
                    if (StringUtil.isEmpty(selectContent)){
                        ToastUtil.showShort("请选择回复内容");
                    }else {
                        mComplaintClickListener.onComplaintClick(selectContent);
                    }
                }
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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

    /**
     * Only the three option listeners write this field, and nothing resets it, so it keeps the
     * last choice for the life of this dialog object.
     */
    private String selectContent;

    private OnComplaintClickListener mComplaintClickListener;

    public void setComplaintClickListener(OnComplaintClickListener complaintClickListener) {
        mComplaintClickListener = complaintClickListener;
    }

    /**
     * Complaint的点击事件
     */
    public interface OnComplaintClickListener {
        /**
         * Receives the text of the chosen option exactly as it was displayed.
         */
        void onComplaintClick(String content);
    }


}
