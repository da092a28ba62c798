/*
 * Connects BankCardManageActivity's title, right-text and list fields and its clickView handler to
 * its layout views. The right action-bar text is both a field and a click source. It is looked up
 * once, cast to TextView for mTvRight, and given a debouncing listener that forwards to clickView;
 * the back view gets only the listener. Click views are kept in fields so unbind can detach their
 * listeners after nulling the target's fields. A second unbind throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

/**
 * @file BankCardManageActivity_ViewBinding
 */
public class BankCardManageActivity_ViewBinding implements Unbinder {

    //====================================================================
    //=Variable
    //====================================================================
    private BankCardManageActivity target;
    //====================================================================
    //=Methods Override
    //====================================================================
    @UiThread
    public BankCardManageActivity_ViewBinding(BankCardManageActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardManageActivity_ViewBinding(BankCardManageActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // One lookup serves both the field and the click handler; castView then checks that it is
        // a TextView.
        view2131297643 = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
        target.mTvRight = Utils.castView(view2131297643, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
        view2131297643.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // A missing or wrongly typed list view fails here with the quoted field description.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'mRvList'", RecyclerView.class);
        view2131296841 = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    private View view2131297643;
    private View view2131296841;

    @CallSuper
    @Override
    public void unbind() {
        BankCardManageActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mRvList = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        view2131297643.setOnClickListener(null);
        view2131297643 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}
