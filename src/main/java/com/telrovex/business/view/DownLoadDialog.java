/*
 * Shows a version-update dialog whose title, content, progress text and control visibility the
 * caller sets through setters. The layout is inflated and its views looked up in the constructor,
 * so every setter works before show. onCreateView only sets the width and centring and returns
 * that view. The close icon and the start button forward to the left and right callbacks of a
 * caller-registered listener. Nothing here dismisses the dialog.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class DownLoadDialog extends NormalDialog {

    private View mView;
    private Context mContext;
    private TextView mTvVersionTitle;
    private TextView mTvContent;
    private TextView mTvTextProcess;
    private TextView mTvStartUpload;
    private ImageView mIvClose;

    public DownLoadDialog (Context context) {
        super(context);
        this.mContext = context;
        // Inflating here rather than in onCreateView is what lets the setters below reach the
        // views before the dialog is created.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_download_dialog, null, false);
        mIvClose = mView.findViewById(R.id.iv_close);
        mTvStartUpload = mView.findViewById(R.id.tv_start_upload);
        mTvVersionTitle = mView.findViewById(R.id.tv_version_title);
        mTvContent = mView.findViewById(R.id.tv_content);
        mTvTextProcess = mView.findViewById(R.id.tv_text_process);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // With no listener registered the close icon does nothing, because this dialog does
            // not dismiss itself.
            if(onLeftOrRightClickListener != null){
                onLeftOrRightClickListener.onLeftClick();
            }
            }
        });
        mTvStartUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLeftOrRightClickListener != null) {
                    onLeftOrRightClickListener.onRightClick();
                }
            }
        });
        AutoUtils.auto(mView);
    }
    @Override
    public View onCreateView() {
        // Full width at scale 1.0, with the window centred.
        widthScale(1.0f);
        getWindow().setGravity(Gravity.CENTER);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. The next two setters
     * take the same kind of value.
     */
    public void setStartButtonVisible(int visibility){
        mTvStartUpload.setVisibility(visibility);
    }
    public void setTextProcessVisible(int visibility){
        mTvTextProcess.setVisibility(visibility);
    }
    public void setIvCloseVisible(int visibility){
        mIvClose.setVisibility(visibility);
    }
    public void setVersionTitle(String versionTitle){
        // The given title is followed by a space and a fixed label, so a null title shows as the
        // text "null" plus the label.
        mTvVersionTitle.setText(versionTitle + " 更新内容:");
    }
    public void setContent(String content){
        mTvContent.setText(content);
    }
    public void setTextProcess(String  text){
        mTvTextProcess.setText(text);
    }
    /**
     * Package-private and null until setOnLeftOrRightClickListener is called. Both click handlers
     * check for null at click time.
     */
    OnLeftOrRightClickListener onLeftOrRightClickListener;
    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener listener) {
        this.onLeftOrRightClickListener = listener;
    }

    public interface OnLeftOrRightClickListener{//左右按钮点击回调
        void onLeftClick();
        void onRightClick();
    }

}
