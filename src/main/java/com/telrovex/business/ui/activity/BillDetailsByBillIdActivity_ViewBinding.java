/*
 * Binds BillDetailsByBillIdActivity's thirteen view fields by id and sends taps on the action-bar
 * back view to clickView. The constructor fills the fields and keeps its own reference to the back
 * view, the only clickable one, because the activity has no field for it. unbind clears the
 * fields, then detaches that listener, and it may run only once.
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

public class BillDetailsByBillIdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private BillDetailsByBillIdActivity target;

  /**
   * The only click target. It is kept here so that unbind can remove its listener.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public BillDetailsByBillIdActivity_ViewBinding(BillDetailsByBillIdActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsByBillIdActivity_ViewBinding(final BillDetailsByBillIdActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout. The message names the field, so a
    // mismatched layout fails here and not with a later null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.actualPayment = Utils.findRequiredViewAsType(source, R.id.actualPayment, "field 'actualPayment'", TextView.class);
    target.actualArrival = Utils.findRequiredViewAsType(source, R.id.actualArrival, "field 'actualArrival'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.successTime, "field 'successTime'", TextView.class);
    target.tv_payUserName = Utils.findRequiredViewAsType(source, R.id.tv_payUserName, "field 'tv_payUserName'", TextView.class);
    target.tv_isPay_detail_1 = Utils.findRequiredViewAsType(source, R.id.tv_isPay_detail_1, "field 'tv_isPay_detail_1'", TextView.class);
    target.tv_isPay_detail_0 = Utils.findRequiredViewAsType(source, R.id.tv_isPay_detail_0, "field 'tv_isPay_detail_0'", TextView.class);
    target.tv_orderdetail_order_bonus_percent = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_order_bonus_percent, "field 'tv_orderdetail_order_bonus_percent'", TextView.class);
    target.ll_orderdetail_order_bonus_percent = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_order_bonus_percent, "field 'll_orderdetail_order_bonus_percent'", LinearLayout.class);
    View view;
    // Found only as a View because it is used just for its click, with no typed field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a quick double tap on back calls clickView once.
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
    BillDetailsByBillIdActivity target = this.target;
    // The field was nulled on the first call, so a second unbind throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.payable = null;
    target.actualPayment = null;
    target.actualArrival = null;
    target.integral = null;
    target.payType = null;
    target.no = null;
    target.successTime = null;
    target.tv_payUserName = null;
    target.tv_isPay_detail_1 = null;
    target.tv_isPay_detail_0 = null;
    target.tv_orderdetail_order_bonus_percent = null;
    target.ll_orderdetail_order_bonus_percent = null;

    // The listener is cleared after the fields, so the view no longer holds a listener that
    // captures the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
