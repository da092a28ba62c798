/*
 * Connects the order fragment's views and tab clicks for one inflated layout, and removes them
 * again later. The constructor finds each required view in the source hierarchy and assigns it
 * straight into the fragment's fields. It then attaches a debouncing click listener to three tab
 * containers, and all three forward to the fragment's clickView. The three container views are
 * kept in this object so that unbind can detach their listeners. unbind works once per binding: it
 * nulls the target first and throws if called again.
 */
package com.telrovex.business.ui.fragment;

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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * This view is held only so unbind can clear the container's click listener, since the fragment
   * has no field for it.
   */
  private View llHomeOrderNew;

  private View llHomeOrderSure;

  private View llHomeOrderFinish;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_home_order_new, "field 'mTvNew'", TextView.class);
    target.mViewNew = Utils.findRequiredView(source, R.id.view_home_order_new, "field 'mViewNew'");
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_home_order_sure, "field 'mTvSure'", TextView.class);
    target.mViewSure = Utils.findRequiredView(source, R.id.view_home_order_sure, "field 'mViewSure'");
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_home_order_finish, "field 'mTvFinish'", TextView.class);
    target.mViewFinish = Utils.findRequiredView(source, R.id.view_home_order_finish, "field 'mViewFinish'");
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_order_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home_order_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The description string names the method rather than a field, so a missing container fails
    // with an error that points at clickView.
    view = Utils.findRequiredView(source, R.id.ll_home_order_new, "method 'clickView'");
    llHomeOrderNew = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // burst of taps on a tab reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_order_sure, "method 'clickView'");
    llHomeOrderSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_order_finish, "method 'clickView'");
    llHomeOrderFinish = view;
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
    OrderFragment target = this.target;
    // The target reference doubles as the "still bound" flag. Reading and nulling it up front
    // makes a second unbind fail at once, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNew = null;
    target.mViewNew = null;
    target.mTvSure = null;
    target.mViewSure = null;
    target.mTvFinish = null;
    target.mViewFinish = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable from these views.
    llHomeOrderNew.setOnClickListener(null);
    llHomeOrderNew = null;
    llHomeOrderSure.setOnClickListener(null);
    llHomeOrderSure = null;
    llHomeOrderFinish.setOnClickListener(null);
    llHomeOrderFinish = null;
  }
}
