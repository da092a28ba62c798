/*
 * Wires LessDeliveryFeeActivity's bound fields and its click handler to views. The constructor
 * finds each required view in the source view, assigns four fields, and gives five views a
 * debouncing listener that calls clickView. It keeps those five views so unbind can remove their
 * listeners. unbind also clears the activity's fields and may run only once per binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class LessDeliveryFeeActivity_ViewBinding implements Unbinder {
    private LessDeliveryFeeActivity target;

    private View view2131296812;
    private View view2131296841;
    private View view2131296556;
    private View view2131297393;
    private View view2131296726;

    @UiThread
    public LessDeliveryFeeActivity_ViewBinding(LessDeliveryFeeActivity target) {
        // Uses the window's decor view as the source, so lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LessDeliveryFeeActivity_ViewBinding(final LessDeliveryFeeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // isOpenRedPackets is both a bound field and a click target, so the view is found once,
        // cast for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.isOpenRedPackets, "field 'isOpenRedPackets' and method 'clickView'");
        target.isOpenRedPackets = Utils.castView(view, R.id.isOpenRedPackets, "field 'isOpenRedPackets'", ImageView.class);
        view2131296812 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the view to
        // clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.fullReductionDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.fullReductionDeliveryMoney, "field 'fullReductionDeliveryMoney'", TextView.class);
        target.reduceDeliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.reduceDeliveryMoneyTv, "field 'reduceDeliveryMoneyTv'", TextView.class);
        // The remaining four views get only a listener, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editMoney, "method 'clickView'");
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveFull, "method 'clickView'");
        view2131297393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goHtml, "method 'clickView'");
        view2131296726 = view;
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
        LessDeliveryFeeActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.isOpenRedPackets = null;
        target.fullReductionDeliveryMoney = null;
        target.reduceDeliveryMoneyTv = null;

        // Removing each listener drops the views' references back to the activity.
        view2131296812.setOnClickListener(null);
        view2131296812 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131297393.setOnClickListener(null);
        view2131297393 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
    }
}
