/*
 * Binds ScanningCodeFailureActivity's title and scan-again text to views in its layout. Taps on
 * the scan-again text and the back icon both go to clickView, which tells them apart by view id.
 * The two clickable views are kept so unbind can detach their listeners after clearing the fields;
 * unbind throws if it is called twice.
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

public class ScanningCodeFailureActivity_ViewBinding implements Unbinder {
  private ScanningCodeFailureActivity target;

  private View againScanView;

  private View leftView;

  @UiThread
  public ScanningCodeFailureActivity_ViewBinding(ScanningCodeFailureActivity target) {
    // With no explicit root, views are searched from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeFailureActivity_ViewBinding(final ScanningCodeFailureActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvAgainScan field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_again_scan, "field 'mTvAgainScan' and method 'clickView'");
    target.mTvAgainScan = Utils.castView(view, R.id.tv_again_scan, "field 'mTvAgainScan'", TextView.class);
    againScanView = view;
    // The debouncing listener ignores taps that come too quickly after the previous one, so a fast
    // double tap cannot open two scanners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftView = view;
    // The back icon uses the same debouncing listener and the same clickView entry point.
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
    ScanningCodeFailureActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAgainScan = null;

    // Both listeners are removed so neither view calls into the released activity.
    againScanView.setOnClickListener(null);
    againScanView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
