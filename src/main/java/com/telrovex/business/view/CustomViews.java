/*
 * ImageView that can be dragged within its parent or tapped. onTouchEvent follows one gesture from
 * down to up. Once the finger passes the touch slop, the view moves with it; otherwise lifting the
 * finger counts as a click. performClick sends that click to the normal click listener and then to
 * OnDraggableClickListener.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的悬浮按钮：按住拖动时跟着手指移动（不出父布局），没有拖动的轻点算一次点击，
 * 回调 OnDraggableClickListener。
 */
public class CustomViews extends ImageView {

    private OnDraggableClickListener mOnDraggableClickListener;
    private float mDownX, mDownY;
    private boolean isDrag;
    private int mTouchSlop;

    public CustomViews(Context context) {
        this(context, null);
    }

    public CustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movement smaller than this slop on both axes counts as jitter, not as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.mOnDraggableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and view-relative
                // coordinates would shift under the finger.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                isDrag = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Once a drag has started, every later move follows the finger, however small.
                if (!isDrag && Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                    return true;
                }
                isDrag = true;
                moveBy(dx, dy);
                // The reference point is reset after each move, so dx and dy are increments since
                // the last event.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture that turned into a drag ends without a click.
                if (!isDrag) {
                    performClick();
                }
                return true;
            default:
                // Other actions, including ACTION_CANCEL, fall through to ImageView's own
                // handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * 点击（包括无障碍点击）先走普通的点击监听，再回调拖动按钮自己的点击
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (mOnDraggableClickListener != null) {
            mOnDraggableClickListener.onClick();
        }
        // The click is reported as handled whether or not a listener is set.
        return true;
    }

    //移动，不超出父布局
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // Clamped to the parent: with a parent 1080 wide and a view 150 wide, x stays within 0
            // to 930; a parent narrower than the view pins x at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface OnDraggableClickListener {
        void onClick();
    }
}
