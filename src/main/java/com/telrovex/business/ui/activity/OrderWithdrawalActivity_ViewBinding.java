/*
 * Binds the views of the withdrawal list screen into fields of OrderWithdrawalActivity. Clicks on
 * the back icon, the records text, the select-all icon, the submit text and the help text are all
 * sent to its single clickView, which switches on view id. unbind nulls the fields and detaches
 * every listener. The constructor must run on the UI thread, after the layout is inflated, and
 * unbind only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class OrderWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws instead of clearing twice.
   */
  private OrderWithdrawalActivity target;

  /**
   * Each of these five views carries a click listener and is held here so that unbind can remove
   * it. The back icon has no field on the activity at all.
   */
  private View actionbarRightView;

  private View withRuleYesView;

  private View allcheckView;

  private View withdrawExplainView;

  private View actionbarLeftView;

  @UiThread
  public OrderWithdrawalActivity_ViewBinding(OrderWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist in the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWithdrawalActivity_ViewBinding(final OrderWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Views that are both a field and a click source are looked up once. castView then checks the
    // type, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    actionbarRightView = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap on submit reaches
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", RecyclerView.class);
    target.withRule = Utils.findRequiredViewAsType(source, R.id.withRule, "field 'withRule'", TextView.class);
    target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.orderAllMoney, "field 'orderAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withRuleYes, "field 'withRuleYes' and method 'clickView'");
    target.withRuleYes = Utils.castView(view, R.id.withRuleYes, "field 'withRuleYes'", TextView.class);
    withRuleYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allcheck, "field 'allcheck' and method 'clickView'");
    target.allcheck = Utils.castView(view, R.id.allcheck, "field 'allcheck'", ImageView.class);
    allcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The layout id orderRefresh maps to the field mSrlRefresh, and a wrong view class makes this
    // lookup throw.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.orderRefresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_explain, "field 'tv_withdraw_explain' and method 'clickView'");
    target.tv_withdraw_explain = Utils.castView(view, R.id.tv_withdraw_explain, "field 'tv_withdraw_explain'", TextView.class);
    withdrawExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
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
    OrderWithdrawalActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.orderList = null;
    target.withRule = null;
    target.orderAllMoney = null;
    target.withRuleYes = null;
    target.allcheck = null;
    target.mSrlRefresh = null;
    target.tv_withdraw_explain = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point at the activity.
    actionbarRightView.setOnClickListener(null);
    actionbarRightView = null;
    withRuleYesView.setOnClickListener(null);
    withRuleYesView = null;
    allcheckView.setOnClickListener(null);
    allcheckView = null;
    withdrawExplainView.setOnClickListener(null);
    withdrawExplainView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
  }
}
