/*
 * Binds NewGoodsFragment's views and click handlers from a root view, and releases them again in
 * unbind. The constructor looks up each required view by id, stores it in the target's fields, and
 * sends clicks on the help link and the release button to clickView through debouncing listeners.
 * unbind nulls those fields and listeners, and calling it a second time throws.
 */
package com.telrovex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.business.R;

public class NewGoodsFragment_ViewBinding implements Unbinder {
  private NewGoodsFragment target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View mRightView;

  private View mReleaseView;

  @UiThread
  public NewGoodsFragment_ViewBinding(final NewGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mRight field and its click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_fragment_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_fragment_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    // The debouncing listener ignores further clicks until it resets on the main thread, so a
    // quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.goodsViewPager = Utils.findRequiredViewAsType(source, R.id.goodsViewPager, "field 'goodsViewPager'", ViewPager.class);
    target.goodsTab = Utils.findRequiredViewAsType(source, R.id.goodsTab, "field 'goodsTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_goods_release, "method 'clickView'");
    mReleaseView = view;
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
    NewGoodsFragment target = this.target;
    // target is the guard against a second call, because it is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.goodsViewPager = null;
    target.goodsTab = null;

    // Removing the listeners stops the views from keeping the target reachable through them.
    mRightView.setOnClickListener(null);
    mRightView = null;
    mReleaseView.setOnClickListener(null);
    mReleaseView = null;
  }
}
