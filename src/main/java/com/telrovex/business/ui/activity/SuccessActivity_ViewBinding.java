/*
 * Fills SuccessActivity's three TextView fields from its layout and sends clicks on the back
 * button and the action-bar left icon to clickView, which picks its action by view id. unbind
 * reverses this once: it nulls the fields, removes both listeners and clears the target. A second
 * call throws IllegalStateException.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class SuccessActivity_ViewBinding implements Unbinder {

    private SuccessActivity target;

    private View tvSuccessBackView;
    private View ivActivityActionbarLeftView;

    /**
     * Looks up ids under the window's decor view, so the content view must already be set.
     */
    @UiThread
    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_success_desc, "field 'mTvDesc'", TextView.class);
        // The back button is both the mTvBack field and a click source, so the single lookup is
        // cast for the field and kept in tvSuccessBackView for later listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_success_back, "field 'mTvBack' and method 'clickView'");
        target.mTvBack = Utils.castView(view, R.id.tv_success_back, "field 'mTvBack'", TextView.class);
        tvSuccessBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // The left icon has no field and is stored only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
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
        SuccessActivity target = this.target;
        // Reading and nulling target first makes a repeated unbind fail here rather than clear
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvBack = null;

        tvSuccessBackView.setOnClickListener(null);
        tvSuccessBackView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
