/*
 * Connects BankCardActivity's three view fields and its clickView handler to the views of its
 * layout. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one looks up each required view by id, assigns the fields, and gives the back, scan and bind
 * views a debouncing listener that forwards to clickView. Those click views are kept in fields so
 * unbind can remove their listeners, and unbind then nulls the target's fields.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;
import com.telrovex.business.view.BandCardEditText;

/**
 * @file BankCardActivity_ViewBinding
 */
public class BankCardActivity_ViewBinding implements Unbinder {

    //====================================================================
    //=Variable
    //====================================================================
    private BankCardActivity target;
    //====================================================================
    //=Methods Override
    //====================================================================
    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // Binding needs the content view already set, since lookups search the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view has
        // another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtBankCard = Utils.findRequiredViewAsType(source, R.id.et_bankcard_bankCard, "field 'mEtBankCard'", BandCardEditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_bankcard_name, "field 'mEtName'", EditText.class);
        view2131296841 = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        // All three listeners call the same clickView, which tells the views apart by id.
        // Debouncing drops a click that comes right after another.
        view2131296841.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view2131296844 = Utils.findRequiredView(source, R.id.iv_bankcard_scan, "method 'clickView'");
        view2131296844.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view2131297651 = Utils.findRequiredView(source, R.id.tv_bankcard_bind, "method 'clickView'");
        view2131297651.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    /**
     * Held only so unbind can detach their listeners.
     */
    private View view2131296841;
    private View view2131296844;
    private View view2131297651;

    @CallSuper
    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtBankCard = null;
        target.mEtName = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296844.setOnClickListener(null);
        view2131296844 = null;
        view2131297651.setOnClickListener(null);
        view2131297651 = null;
    }
}
