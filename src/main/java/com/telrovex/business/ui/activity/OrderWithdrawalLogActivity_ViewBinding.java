/*
 * Binds OrderWithdrawalLogActivity's views to its fields. The constructor finds the title TextView
 * and the list RecyclerView in the source view. It also sends taps on the back arrow to clickView
 * through a debouncing listener, and unbind undoes all of this.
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

import com.telrovex.business.R;

public class OrderWithdrawalLogActivity_ViewBinding implements Unbinder {
  private OrderWithdrawalLogActivity target;

  private View view2131296841;

  @UiThread
  public OrderWithdrawalLogActivity_ViewBinding(OrderWithdrawalLogActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWithdrawalLogActivity_ViewBinding(final OrderWithdrawalLogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.logList = Utils.findRequiredViewAsType(source, R.id.logList, "field 'logList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    // Kept so that unbind can remove the click listener later.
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
    OrderWithdrawalLogActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.logList = null;

    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
