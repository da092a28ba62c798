// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a layout around one
// content view. Pulling the content down past the header's height (while the content can't
// scroll further up) and letting go, or autoRefresh() (on the next turn of the main thread), starts a refresh and calls the refresh
// listener; pulling up at the bottom starts loading more. finishRefresh/finishLoadMore end them.
// Header and footer are children given in XML or set in code. No animations: it moves at once.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int mTouchSlop;
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    /** How far the content is moved: down while pulled or refreshing, up (negative) for load more. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Children from XML: a RefreshHeader, a RefreshFooter and the content (the first other child). */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        mHeaderHeight = 0;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        // Like the library, the refresh starts on the next turn of the main thread, so a listener
        // set right after this call still hears it.
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            if (mHeader != null) {
                mHeader.onFinish(this, success);
            }
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveSpinner(mHeaderHeight);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, mHeaderHeight, maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveSpinner(mFooter == null ? 0 : -mFooter.getView().getHeight());
        mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private int maxDragHeight() {
        return mHeaderHeight * 2;
    }

    /** How far a pull must go to refresh (or load): the header's (footer's) height, 60dp without one. */
    private int threshold(View view) {
        return view != null && view.getHeight() > 0 ? view.getHeight() : DensityUtil.dp2px(60);
    }

    /**
     * Whether the content, or a visible view inside it, can still scroll in this direction. A
     * TextView scrolls only its own text, never the page, so it doesn't count.
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE || view instanceof TextView) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a drag once the finger moved past the touch slop in a direction the content can't scroll. */
    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (mState != RefreshState.None) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            mPullingDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && mLoadMoreListener != null && !canScroll(mContent, 1)) {
            mPullingDown = false;
        } else {
            return false;
        }
        mDownY = y;
        mDragging = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDrag(y)) {
                    return true;
                }
                if (mPullingDown) {
                    // The content follows the finger's full distance here, while the library damps
                    // the drag so the content moves less than the finger does.
                    int spinner = Math.max(0, (int) (y - mDownY));
                    int height = threshold(mHeader == null ? null : mHeader.getView());
                    setState(spinner >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (mHeader != null) {
                        mHeader.onPulling(spinner / (float) height, spinner, height, maxDragHeight());
                    }
                    moveSpinner(spinner);
                } else {
                    int spinner = Math.min(0, (int) (y - mDownY));
                    int height = threshold(mFooter == null ? null : mFooter.getView());
                    setState(-spinner >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(spinner);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        if (mHeader != null) {
                            mHeader.onReleased(this, mHeaderHeight, maxDragHeight());
                        }
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        if (mHeader != null && mPullingDown) {
                            mHeader.onReleasing(0f, 0, mHeaderHeight, maxDragHeight());
                        }
                        setState(RefreshState.None);
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChildWithMargins(child, contentWidth, 0,
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0);
            } else {
                measureChildWithMargins(child, contentWidth, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        }
    }

    /** The content fills the layout; the header sits just above it and the footer just below. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + params.leftMargin;
            int childHeight = child.getMeasuredHeight();
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(childLeft, top - childHeight, childLeft + child.getMeasuredWidth(), top);
                if (mHeaderHeight != childHeight) {
                    mHeaderHeight = childHeight;
                    mHeader.onInitialized(mKernel, childHeight, maxDragHeight());
                }
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(childLeft, bottom, childLeft + child.getMeasuredWidth(), bottom + childHeight);
            } else {
                int childTop = top + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + childHeight);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }
}
