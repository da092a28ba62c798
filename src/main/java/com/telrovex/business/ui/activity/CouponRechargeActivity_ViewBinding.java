/*
 * Connects CouponRechargeActivity's four text views and sends taps on the back arrow and the
 * recharge button to its clickView through debouncing listeners. Both clickable views are kept so
 * unbind can remove their listeners. unbind also nulls the text view fields and throws if called a
 * second time.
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

public class CouponRechargeActivity_ViewBinding implements Unbinder {
  private CouponRechargeActivity target;

  private View view2131296841;

  private View view2131297671;

  @UiThread
  public CouponRechargeActivity_ViewBinding(CouponRechargeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponRechargeActivity_ViewBinding(final CouponRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCardId = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_cardId, "field 'mTvCardId'", TextView.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_password, "field 'mTvPassword'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_number, "field 'mTvNumber'", TextView.class);
    // The back arrow is kept only as a view reference, because it has no matching field.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The recharge button routes through the same clickView, which chooses its action by view id.
    view = Utils.findRequiredView(source, R.id.tv_couponrecharge_recharge, "method 'clickView'");
    view2131297671 = view;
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
    CouponRechargeActivity target = this.target;
    // A null target shows that bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCardId = null;
    target.mTvPassword = null;
    target.mTvNumber = null;

    // Detaching both listeners drops their references to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
  }
}
