/*
 * Wires an OrderBuyDetailActivity's views for ButterKnife. The constructor finds eight TextViews
 * under a source view, stores them in the activity's fields, and puts a debounced click listener
 * on the action bar's left icon that forwards to clickView. unbind undoes this by nulling those
 * fields and detaching the listener. unbind may run only once, because a second call finds the
 * target already cleared and throws.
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

public class OrderBuyDetailActivity_ViewBinding implements Unbinder {
  private OrderBuyDetailActivity target;

  /**
   * Holds the clicked view so unbind can remove the listener it set.
   */
  private View view2131296841;

  @UiThread
  public OrderBuyDetailActivity_ViewBinding(OrderBuyDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBuyDetailActivity_ViewBinding(final OrderBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view is not a TextView; the string names the field in that
    // error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.actualPayment = Utils.findRequiredViewAsType(source, R.id.actualPayment, "field 'actualPayment'", TextView.class);
    target.actualArrival = Utils.findRequiredViewAsType(source, R.id.actualArrival, "field 'actualArrival'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.successTime, "field 'successTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    // Debouncing suppresses rapid repeated clicks before they reach clickView.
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
    OrderBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.mTvTitle = null;
    target.payable = null;
    target.actualPayment = null;
    target.actualArrival = null;
    target.integral = null;
    target.payType = null;
    target.no = null;
    target.successTime = null;

    // Detaching the listener drops its reference to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
