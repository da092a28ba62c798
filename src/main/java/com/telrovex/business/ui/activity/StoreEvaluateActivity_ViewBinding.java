/*
 * Looks up the evaluation screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the type selector and the action bar back icon to the activity's clickView.
 * The constructor must run once, after the layout is set, and unbind once, after which the fields
 * are null again.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class StoreEvaluateActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a null here means the bindings were already released and a second
     * unbind throws.
     */
    private StoreEvaluateActivity target;

    @UiThread
    public StoreEvaluateActivity_ViewBinding(StoreEvaluateActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreEvaluateActivity_ViewBinding(StoreEvaluateActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field
        // when the id is absent or the view has another type, so a layout change shows up at bind
        // time and not as a later null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mSmartreFresh = Utils.findRequiredViewAsType(source, R.id.smartre_fresh, "field 'mSmartreFresh'", SmartRefreshLayout.class);
        // This view is both a field and a click source, so it is found once untyped, cast for the
        // field, and kept in view2131297032 so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'clickView'");
        target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
        view2131297032 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tvHistoryEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_history_evaluate_count, "field 'tvHistoryEvaluateCount'", TextView.class);
        target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_type, "field 'tvOrderType'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The back icon has no field, only a listener, so the same local variable is reused and
        // the view is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841 = view;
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
        // Taking the target into a local and nulling the field first makes a repeated unbind fail
        // on the check below instead of nulling twice.
        StoreEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mSmartreFresh = null;
        target.llSelectType = null;
        target.tvHistoryEvaluateCount = null;
        target.tvEvaluateCount = null;
        target.tvOrderType = null;
        target.rvList = null;

        // The anonymous listeners hold the captured target, so clearing them drops the views'
        // references to the activity.
        view2131297032.setOnClickListener(null);
        view2131297032 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }

    /**
     * These keep the views that received listeners, which unbind needs to clear them.
     */
    private View view2131297032;
    private View view2131296841;
}
