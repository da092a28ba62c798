/*
 * ButterKnife binding that looks up the splash layout's pager and stores it in
 * SplashActivity.mVpImage, and clears that field again on unbind.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrovex.business.R;

/**
 * Connects the guide pager of the activity's layout to its field; unbind undoes it.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root under which the pager is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a ViewPager, so a
    // layout change shows up at bind time.
    target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_splash_image, "field 'mVpImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImage = null;
  }
}
