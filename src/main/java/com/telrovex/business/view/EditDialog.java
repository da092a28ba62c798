/*
 * Shows a dialog with a title and an editable field, plus cancel, confirm and close controls that
 * report to a caller-supplied listener. The constructor inflates the layout and chooses the title,
 * the hint and the visibility of disLy from the type argument. It also wires the controls.
 * onCreateView only applies the width. Callers read the entered text through getTvContent and can
 * change the title, text and width before showing.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

public class EditDialog extends NormalDialog {

    public final View mView;
    private TextView mTvTitle;
    private EditText mTvContent;
    private float mScale;
    private TextView tvLeft;
    private int mType;
    private ImageView closeIv;


    public EditDialog(Context context, int type, String hint) {
        super(context);
        mType = type;
        // Inflates with the inherited mContext, since this class declares no context field of its
        // own.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_dialog, null, false);
        mTvTitle = mView.findViewById(R.id.tv_layout_warning_title);
        mTvContent = mView.findViewById(R.id.tv_layout_warning_content);
        tvLeft = mView.findViewById(R.id.tv_layout_warning_cancel);
        LinearLayout disLy=mView.findViewById(R.id.disLy);
        TextView tv_layout_warning_sure = mView.findViewById(R.id.tv_layout_warning_sure);
        TextView tv_layout_warning_cancel = mView.findViewById(R.id.tv_layout_warning_cancel);
        // Type 1 hides disLy and type 2 shows it, each with its own fixed title. Any other type
        // keeps the layout's defaults and does not set the hint.
        switch (type) {
            case 1:
                mTvTitle.setText("【充值资金将从商家营销余额中扣取，请确保营销余额充足");
                mTvContent.setHint(hint);
                disLy.setVisibility(View.GONE);
                break;
            case 2:
                mTvTitle.setText("请输入用户消费满多少金额减配送费");
                mTvContent.setHint(hint);
                disLy.setVisibility(View.VISIBLE);
                break;

        }
        // Cancel and the close icon both call onLeftClick, so a listener cannot tell them apart.
        // No control here dismisses the dialog by itself.
        mView.findViewById(R.id.tv_layout_warning_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onLeftOrRightClickListener != null) {
                    onLeftOrRightClickListener.onLeftClick();
                }
            }
        });
        mView.findViewById(R.id.tv_layout_warning_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null) {
                    onLeftOrRightClickListener.onRightClick();
                }
            }
        });
        mView.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null) {
                    onLeftOrRightClickListener.onLeftClick();
                }
            }
        });
        AutoUtils.auto(mView);
    }
    /**
     * Returns the EditText itself, so callers read and change its text directly.
     */
    public EditText getTvContent(){
        return mTvContent;
    }
    @Override
    public View onCreateView() {
        // mScale stays 0 unless setWidthScale was called, and 0 selects the 0.8 default, so
        // setWidthScale(0) also gives 0.8. The scale must be set before the view is created to
        // take effect.
        widthScale(mScale == 0.0f ? 0.8f : mScale);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Overrides the title chosen by type and fills the field, which hides the hint while text is
     * present.
     */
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
