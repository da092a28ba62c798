/*
 * Binds BalanceDetailsActivity's four view fields and wires its back button, withdrawal entry and
 * withdrawal-explanation link to clickView through ButterKnife. The three clickable views are
 * looked up only to attach listeners and are not stored in the activity; they are kept here so
 * unbind can detach those listeners. unbind may run only once and then nulls the activity's bound
 * fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

/**
 * BalanceDetailsActivity的ViewBinding
 */

public class BalanceDetailsActivity_ViewBinding implements Unbinder {
  private BalanceDetailsActivity target;

  private View ivActivityActionbarLeftView;

  private View toBalanceView;

  private View tvWithdrawExplainTwoView;

  @UiThread
  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailsActivity_ViewBinding(final BalanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.balanceSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.balanceSmartRefreshLayout, "field 'balanceSmartRefreshLayout'", SmartRefreshLayout.class);
    target.balanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.balanceRecyclerView, "field 'balanceRecyclerView'", RecyclerView.class);
    target.mTvPutForward = Utils.findRequiredViewAsType(source, R.id.mTvPutForward, "field 'mTvPutForward'", TextView.class);
    // If this id is missing, findRequiredView throws with this description, which names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // Each listener ignores rapid repeat taps and passes the tapped view to clickView, which
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toBalance, "method 'clickView'");
    toBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_explain_two, "method 'clickView'");
    tvWithdrawExplainTwoView = view;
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
    BalanceDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of on the listener fields, which are already
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.balanceSmartRefreshLayout = null;
    target.balanceRecyclerView = null;
    target.mTvPutForward = null;

    // Clearing the listeners drops the callbacks that reference the activity, so taps after unbind
    // do nothing.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    toBalanceView.setOnClickListener(null);
    toBalanceView = null;
    tvWithdrawExplainTwoView.setOnClickListener(null);
    tvWithdrawExplainTwoView = null;
  }
}
