/*
 * Binds VouchersErrorEmptyActivity's title text and back button from a root view and forwards
 * debounced clicks to clickView. unbind clears the field and listener and may run only once.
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

public class VouchersErrorEmptyActivity_ViewBinding implements Unbinder {
  private VouchersErrorEmptyActivity target;

  private View view2131296841;

  @UiThread
  public VouchersErrorEmptyActivity_ViewBinding(VouchersErrorEmptyActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VouchersErrorEmptyActivity_ViewBinding(final VouchersErrorEmptyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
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
    VouchersErrorEmptyActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Dropping the listener releases its captured reference to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
