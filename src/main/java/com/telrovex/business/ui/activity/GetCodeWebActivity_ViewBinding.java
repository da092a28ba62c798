/*
 * Wires GetCodeWebActivity's title text and newWeb container to views found by id and routes
 * back-icon clicks to clickView. Required views that are missing make the constructor throw.
 * unbind may run once; it nulls both fields and removes the back icon's listener.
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

public class GetCodeWebActivity_ViewBinding implements Unbinder {
  private GetCodeWebActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view2131296841;

  @UiThread
  public GetCodeWebActivity_ViewBinding(GetCodeWebActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCodeWebActivity_ViewBinding(final GetCodeWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    // Taps arriving too soon after an accepted one are dropped by the debouncing listener.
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
    GetCodeWebActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.newWeb = null;

    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
