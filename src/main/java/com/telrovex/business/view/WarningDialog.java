/*
 * A confirmation dialog built on the flyco NormalDialog. Each constructor inflates a layout, fills
 * its title, body and button labels from an integer type code, connects the two buttons to one
 * listener field, and then lets AutoUtils adapt the view to the screen. onCreateView later hands
 * that prebuilt view to the base class at the chosen width. The listener and width scale are plain
 * fields read later: the listener when a button is clicked, the scale when onCreateView runs.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 温馨提示Dialog
 */
public class WarningDialog extends NormalDialog {
    /**
     * Fraction of the screen width the dialog takes; the default 0f makes onCreateView use 0.8.
     */
    private float mScale;
    private TextView mTvTitle;
    private TextView mTvContent;
    /**
     * Assigned exactly once in every constructor branch, which the final modifier requires; it is
     * public so callers can reach views inside the inflated layout.
     */
    public final View mView;
    private TextView tvLeft;
    /**
     * Type code chosen by the caller; only the constructors read it.
     */
    private int mType;
    /**
     * May be null; clicks then do nothing, because both handlers check it first.
     */
    OnLeftOrRightClickListener onLeftOrRightClickListener;

    /**
     * Uses the caller's text as the body for types 1, 2, 13–17, 30 and 44. Type 43 ignores str and
     * shows a fixed question. Any other type leaves the layout's default labels, and str is
     * unused. Type 14 swaps the labels: the sure view reads "取消" and the cancel view reads "确定".
     * Tapping the button labelled 确定 therefore calls onLeftClick, not onRightClick.
     */
    public WarningDialog(Context context, int type, String str) {
        super(context);
        mType = type;
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning_dialog, null, false);
        mTvTitle = mView.findViewById(R.id.tv_layout_warning_title);
        mTvContent = mView.findViewById(R.id.tv_layout_warning_content);
        tvLeft = mView.findViewById(R.id.tv_layout_warning_cancel);
        // tvCancel is the same view as tvLeft, looked up again by the same id.
        TextView tvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
        switch (mType) {
            case 1:
                mTvTitle.setText("查看原因");
                mTvContent.setText(str);
                break;
            case 2:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(str);
                break;
            case 13:
                mTvTitle.setText("不通过原因");
                mTvContent.setText(str);
                tvSure.setText("修改优惠券");
                break;
            case 14:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(str);
                tvSure.setText("取消");
                tvCancel.setText("确定");
                break;
            case 15:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(str);
                tvSure.setText("继续发布");
                break;
            case 16:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(str);
                tvSure.setText("去充值");
                break;
            case 17:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(str);
                tvSure.setText("确认下单");
                break;
            case 30:
                mTvTitle.setText("提示");
                mTvContent.setText(str);
                break;
            case 43:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认删除时段信息？");

                tvCancel.setText("确认");
                tvSure.setText("取消");

                break;
            case 44:
                mTvTitle.setText("提示");
                mTvContent.setText(str);
                tvCancel.setText("取消");
                tvSure.setText("确定");
                break;
        }
        // The cancel-id view is the left button whatever its label says. The listener field is
        // read at click time, so setting it after construction still works.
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
        // Runs after the view is inflated and its texts are set, so the autolayout library scales
        // the finished view.
        AutoUtils.auto(mView);
    }

    /**
     * Fixed-text variant. Its type codes mean different things than in the other constructor: here
     * 14 asks to list a product, while there it is a generic prompt with swapped labels. Types 14
     * and 20 inflate their own layouts. All other types use the shared warning layout and its
     * switch. tvLeft is never assigned here, so it stays null.
     */
    public WarningDialog(Context context, int type) {
        super(context);
        mType = type;
        if (mType == 14) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.layout_up_good_warning_dialog, null, false);
            mTvTitle = mView.findViewById(R.id.tv_layout_warning_title);
            mTvContent = mView.findViewById(R.id.tv_layout_warning_content);
            mTvTitle.setText("温馨提示");
            mTvContent.setText("确认要上架该商品吗！");
        } else if (mType == 20) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.layout_sale_money_warning_dialog, null, false);
            mTvTitle = mView.findViewById(R.id.tv_layout_warning_title);
            mTvContent = mView.findViewById(R.id.tv_layout_warning_content);
            mTvTitle.setText("营销金额说明");
            mTvContent.setText("营销金额进行店铺使用现金红包，推广短信外单使用。充值后无法提现。");
            TextView tvSure2 = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
            tvSure2.setText("确定");
        } else {
            mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning_dialog, null, false);
            mTvTitle = mView.findViewById(R.id.tv_layout_warning_title);
            mTvContent = mView.findViewById(R.id.tv_layout_warning_content);
            // Types not matched below keep the layout's default title, body and labels.
            switch (mType) {
                case 1:
                    mTvTitle.setText("删除商品");
                    mTvContent.setText("您确定删除商品吗?");
                    break;
                case 2:
                    mTvTitle.setText("下架商品");
                    mTvContent.setText("您确定下架商品吗?");
                    break;
                case 3:
                    mTvTitle.setText("提现密码");
                    mTvContent.setText("还未设置提现密码，请先完成设置！");
                    // Hiding the cancel view with GONE leaves only the right button, so
                    // onRightClick is the only button callback that can fire.
                    mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.GONE);
                    ((TextView) mView.findViewById(R.id.tv_layout_warning_sure)).setText("设置提现密码");
                    break;
                case 4:
                    mTvTitle.setText("新版本");
                    mTvContent.setText("发现有新版本应用,是否更新?");
                    mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.GONE);
                    ((TextView) mView.findViewById(R.id.tv_layout_warning_sure)).setText("立即更新");
                    break;
                case 5:
                    mTvTitle.setText("退出");
                    mTvContent.setText("您是否确定退出应用?");
                    break;
                case 6:
                    mTvTitle.setText("删除");
                    mTvContent.setText("您是否确定删除该商品?");
                    break;
                case 7:
                    // Type 7 sets no title or body, so the text comes from a later setDialogText
                    // call or the layout defaults.
                    mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.GONE);
                    ((TextView) mView.findViewById(R.id.tv_layout_warning_sure)).setText("确定");
                    break;
                case 8:
                    mTvTitle.setText("银行卡提现");
                    mTvContent.setText("还未绑定提现银行卡，请先完成绑定！");
                    mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.GONE);
                    ((TextView) mView.findViewById(R.id.tv_layout_warning_sure)).setText("绑定银行卡");
                    break;
                case 9:
                    mTvTitle.setText("完成订单");
                    mTvContent.setText("是否确认完成该订单?");
                    break;
                case 10:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("连接打印设备失败");
                    ((TextView) mView.findViewById(R.id.tv_layout_warning_sure)).setText("去设置");
                    break;
                case 11:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("确定开始营业");
                    break;
                case 12:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("停止营业后需手动恢复确定继续么？");
                    break;
                case 13:
                    mTvTitle.setText("确定删除当前品类");
                    mTvContent.setText("提示：若品类下有商品则不可进行删除操作！");
                    break;
                case 15:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("是否删除该属性？");
                    TextView tvSure2 = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
                    TextView cancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                    tvSure2.setText("确定");
                    cancel.setText("取消");
                    // Color.parseColor throws IllegalArgumentException on a malformed string. The
                    // same purple is applied to the cancel label in cases 15, 20, 30 and 31.
                    cancel.setTextColor(Color.parseColor("#AF31AF"));
                    break;
                case 20:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("若不开启该功能，会导致订单提醒无法推送，为避免商家漏单的情况下，请开启该功能。");
                    TextView tvSure21 = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
                    TextView cancel2 = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                    tvSure21.setText("去设置");
                    cancel2.setText("取消");
                    cancel2.setTextColor(Color.parseColor("#AF31AF"));
                    break;
                case 30:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("是否删除规格");
                    TextView tvSure2121 = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
                    TextView cancel221 = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                    tvSure2121.setText("确定");
                    cancel221.setText("取消");
                    cancel221.setTextColor(Color.parseColor("#AF31AF"));
                    break;
                case 31:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("是否重置规格");
                    TextView tvSure21211 = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
                    TextView cancel2211 = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                    tvSure21211.setText("确定");
                    cancel2211.setText("取消");
                    cancel2211.setTextColor(Color.parseColor("#AF31AF"));
                    break;
                case 32:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("是否取消外单");
                    break;
                case 34:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("满减规则有变动是否保存");
                    break;
                case 43:
                    mTvTitle.setText("温馨提示");
                    mTvContent.setText("是否删除时段");
                    break;
            }
        }

        // Attached after the branch above, so it applies to whichever layout was inflated. It
        // looks up the same two ids as the other constructor, keeping the left and right callbacks
        // consistent between both constructors.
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
        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        // A scale of 0f, meaning never set, falls back to 0.8; for example, setWidthScale(0.9f)
        // before showing gives 0.9. widthScale is the base dialog's width fraction.
        widthScale(mScale == 0f ? 0.8f : mScale);
        // Returns the view built in the constructor instead of inflating a new one, so texts
        // changed by setDialogText are kept.
        return mView;
    }

    /**
     * Overwrites whatever the type code put in the title and body. mTvTitle and mTvContent are
     * assigned in every constructor branch, so this can be called on any instance.
     */
    public void setDialogText(String title, String content) {
        mTvTitle.setText(title);
        mTvContent.setText(content);
    }

    /**
     * Left empty because every label and visibility is already set in the constructors.
     */
    @Override
    public void setUiBeforShow() {

    }

    /**
     * Only takes effect if called before onCreateView runs; 0f means use the 0.8 default.
     */
    public void setWidthScale(float mScale) {
        this.mScale = mScale;
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons into no-ops.
     */
    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }

    /**
     * Callbacks are fixed by view id, not by label: left is the cancel-id view and right is the
     * sure-id view. The relabelled types (14 and 43 in the first constructor) invert the visible
     * meaning.
     */
    public interface OnLeftOrRightClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
