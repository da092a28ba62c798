/*
 * Connects the views and click handlers that CouponManagementActivity declares with annotations.
 * The constructor finds each required view under source, stores it in the activity's fields, and
 * sends taps on addIcon and the back arrow to clickView through debouncing listeners. Both
 * clickable views are kept so that unbind can detach their listeners. unbind clears every field
 * and listener, and a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;
import com.telrovex.business.view.CustomViews;

public class CouponManagementActivity_ViewBinding implements Unbinder {
  private CouponManagementActivity target;

  private View view2131296338;

  private View view2131296841;

  @UiThread
  public CouponManagementActivity_ViewBinding(CouponManagementActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponManagementActivity_ViewBinding(final CouponManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    target.couponList = Utils.findRequiredViewAsType(source, R.id.couponList, "field 'couponList'", RecyclerView.class);
    // addIcon is found once and that view serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.addIcon, "field 'addIcon' and method 'clickView'");
    target.addIcon = Utils.castView(view, R.id.addIcon, "field 'addIcon'", CustomViews.class);
    view2131296338 = view;
    // DebouncingOnClickListener drops rapid repeated taps before calling clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.couponSmartRefresh = Utils.findRequiredViewAsType(source, R.id.couponSmartRefresh, "field 'couponSmartRefresh'", SmartRefreshLayout.class);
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
    CouponManagementActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.couponList = null;
    target.addIcon = null;
    target.couponSmartRefresh = null;

    // Removing the listeners means these views no longer hold references to the activity.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
