/*
 * Shows a maintenance notice whose title, version label, content and time range are all set in the
 * constructor. A confirm button reports onRightClick to a caller-supplied listener. The view is
 * inflated once in the constructor, so setDialogText can replace the title and content at any
 * time. onCreateView applies the width, which defaults to 0.8 when setWidthScale was not called.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class NewMaintainMsgDialog extends NormalDialog {
    private int mType;
    public final View mView;
    private TextView mTvTitle;
    private TextView mTvContent;
    private float mScale;

    public NewMaintainMsgDialog(Context context, String contentTxt, String title,String version,String startTimeAndendTime) {
        super(context);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_dialog2, null, false);
        mTvTitle = (TextView) mView.findViewById(R.id.title);
        TextView tv_layout_warning_sure =  mView.findViewById(R.id.tv_layout_warning_sure);
        TextView versionTv = mView.findViewById(R.id.versionTv);
        TextView content = mView.findViewById(R.id.content);
        // The same TextView is filled here and kept for setDialogText.
        mTvContent = content;
        TextView startTimeAndendTime2 = mView.findViewById(R.id.startTimeAndendTime);
        content.setText(contentTxt);
        // The version follows a fixed label and a V, so "x" becomes "版本号：Vx".
        versionTv.setText("版本号：V"+version);
        mTvTitle.setText(title);
        startTimeAndendTime2.setText(startTimeAndendTime);
        // Only the confirm button is wired, so this dialog never calls onLeftClick and does not
        // dismiss itself.
        tv_layout_warning_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null) {
                    onLeftOrRightClickListener.onRightClick();
                }
            }
        });
        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        widthScale(mScale == 0.0f ? 0.8f : mScale);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setDialogText(String title, String content) {
        mTvTitle.setText(title);
        mTvContent.setText(content);
    }

    public void setWidthScale(float scale) {
        this.mScale = scale;
    }

    OnLeftOrRightClickListener onLeftOrRightClickListener;

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener listener) {
        this.onLeftOrRightClickListener = listener;
    }

    public interface OnLeftOrRightClickListener {//左右按钮点击回调
        void onLeftClick();

        void onRightClick();
    }

}
