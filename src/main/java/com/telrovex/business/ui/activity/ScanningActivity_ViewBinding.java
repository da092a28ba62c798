/*
 * Binds ScanningActivity's title text and ZBarView scanner to views in its layout, and sends
 * back-icon taps to clickView through a debouncing listener. unbind clears both fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;

public class ScanningActivity_ViewBinding implements Unbinder {
  private ScanningActivity target;

  private View leftView;

  @UiThread
  public ScanningActivity_ViewBinding(ScanningActivity target) {
    // With no explicit root, views are searched from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningActivity_ViewBinding(final ScanningActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Binding fails at once if the layout has no zb_scanning_scan view or that view is not a
    // ZBarView.
    target.mZbScan = Utils.findRequiredViewAsType(source, R.id.zb_scanning_scan, "field 'mZbScan'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftView = view;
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
    ScanningActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mZbScan = null;

    // Detaching the listener stops the back icon from calling into the released activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
