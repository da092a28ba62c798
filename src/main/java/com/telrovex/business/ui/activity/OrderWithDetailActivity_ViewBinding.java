/*
 * Binds the text and layout views of the order detail screen into fields of
 * OrderWithDetailActivity, and sends clicks on the back icon and the callkefu view to its
 * clickView. unbind later reverses all of this. The constructor must run on the UI thread after
 * the content view is set, and unbind may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class OrderWithDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails fast instead of clearing fields twice.
   */
  private OrderWithDetailActivity target;

  /**
   * The activity has no field for these two click views, so they are kept here only so that unbind
   * can detach their listeners.
   */
  private View actionbarLeftView;

  private View callKefuView;

  @UiThread
  public OrderWithDetailActivity_ViewBinding(OrderWithDetailActivity target) {
    // Searches from the window's decor view, so every required id must already be in the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWithDetailActivity_ViewBinding(final OrderWithDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view has another
    // class. The quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.logText = Utils.findRequiredViewAsType(source, R.id.logText, "field 'logText'", TextView.class);
    target.LogTime = Utils.findRequiredViewAsType(source, R.id.LogTime, "field 'LogTime'", TextView.class);
    target.logMoney = Utils.findRequiredViewAsType(source, R.id.logMoney, "field 'logMoney'", TextView.class);
    target.cashFlowNumber = Utils.findRequiredViewAsType(source, R.id.cashFlowNumber, "field 'cashFlowNumber'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", LinearLayout.class);
    target.trxNoLy = Utils.findRequiredViewAsType(source, R.id.trxNoLy, "field 'trxNoLy'", LinearLayout.class);
    target.trxNo = Utils.findRequiredViewAsType(source, R.id.trxNo, "field 'trxNo'", TextView.class);
    target.poundageRates = Utils.findRequiredViewAsType(source, R.id.poundageRates, "field 'poundageRates'", TextView.class);
    target.withPoundage = Utils.findRequiredViewAsType(source, R.id.withPoundage, "field 'withPoundage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on back triggers clickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callkefu, "method 'clickView'");
    callKefuView = view;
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
    OrderWithDetailActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.logText = null;
    target.LogTime = null;
    target.logMoney = null;
    target.cashFlowNumber = null;
    target.orderList = null;
    target.trxNoLy = null;
    target.trxNo = null;
    target.poundageRates = null;
    target.withPoundage = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which hold
    // the activity.
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    callKefuView.setOnClickListener(null);
    callKefuView = null;
  }
}
