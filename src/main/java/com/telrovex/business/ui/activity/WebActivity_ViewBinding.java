/*
 * ButterKnife binding for WebActivity: it finds the title view and the web view in the layout,
 * assigns them to the activity's fields, and wires the back arrow to clickView. unbind reverses
 * each of these steps, clearing the fields and removing the click listener.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class WebActivity_ViewBinding implements Unbinder {

    private WebActivity target;
    /**
     * Holds the back arrow view so unbind can remove its listener.
     */
    private View view2131296841;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web_web, "field 'mWvWeb'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while another click is
        // still being dispatched, so a quick double tap reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        WebActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mWvWeb = null;
        // Removing the listener drops the inner class that refers to the activity.
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}
