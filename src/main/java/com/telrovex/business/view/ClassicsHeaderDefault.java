/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one ImageView playing a frame
 * animation. While the user pulls, the image scales with the pull distance up to full size. When
 * refreshing starts, the animation runs. When it finishes, the animation stops after 700 ms, and
 * the same delay is returned so the layout waits before retracting the header. Several callbacks
 * only log the height they receive.
 */
package com.telrovex.business.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.telrovex.business.R;

@SuppressLint("RestrictedApi")
public class ClassicsHeaderDefault extends LinearLayout implements RefreshHeader {
    private AnimationDrawable mProgressDrawable;
    private ImageView mProgressView;

    public ClassicsHeaderDefault(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeaderDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeaderDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each resource id in the array becomes one animation frame shown for 35 ms, so adding ids
     * adds frames.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // 其实就是一个AnimationDrawable，可以将xml转成AnimationDrawable使用
        mProgressDrawable = new AnimationDrawable();
        int[] mIconRefreshHeadLoadingResIds = new int[]{R.drawable.load49, R.drawable.load49};
        for (int i = 0; i < mIconRefreshHeadLoadingResIds.length; i++) {
            Drawable bitmap = getResources().getDrawable(mIconRefreshHeadLoadingResIds[i]);
            mProgressDrawable.addFrame(bitmap, 35);
        }
        mProgressView = new ImageView(context);

        mProgressView.setImageDrawable(mProgressDrawable);
        // The image is 100 by 58 dp inside a header at least 60 dp tall. dp2px keeps these sizes
        // the same across screen densities.
        addView(mProgressView, DensityUtil.dp2px(100), DensityUtil.dp2px(58));
        setMinimumHeight(DensityUtil.dp2px(60));

    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能添加其它视图
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;//指定为Scale，打开Header的时候会有弹性动画，指定为FixedBehind样式不会弹性
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int maxDragHeight) {
        mProgressDrawable.start();//开始动画

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The Handler binds to the calling thread's looper. The stop runs after the same 700 ms
        // that is returned, so the animation keeps playing until the header starts to retract.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressDrawable.stop();
            }
        }, 700);
        return 700;//延迟700毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the visible branch, and ReleaseToRefresh changes
        // nothing. States not listed are left alone, and no case in this switch hides the view.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressView.setVisibility(View.VISIBLE);//显示加载动画
                break;
            case ReleaseToRefresh:
                break;
            case Refreshing:
                mProgressView.setVisibility(View.VISIBLE);//显示加载动画

                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Only logs the header height it is given; no layout is adjusted here.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        Log.e("测试高度",""+height);
    }

    /**
     * percent is the pull offset relative to the header height and is clamped at 1. For example,
     * 0.5 draws the image at half size, and an overscroll of 1.4 keeps it at full size.
     */
    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        mProgressView.setScaleY(percent > 1 ? 1 : percent);
        mProgressView.setScaleX(percent > 1 ? 1 : percent);

    }
    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        Log.e("测试高度2",""+height);
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        Log.e("测试高度3",""+height);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Log.e("测试高度4",""+height);
    }

    /**
     * Ignored, which matches isSupportHorizontalDrag returning false.
     */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Colors passed in are ignored, so the header keeps its own drawables.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }


}
