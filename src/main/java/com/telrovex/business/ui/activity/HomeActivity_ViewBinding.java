/*
 * Connects HomeActivity's icon and text fields and its ly_call_rider layout to views found under a
 * root view, and routes clicks on four views to its clickView method. unbind clears every field
 * and listener it set and throws if called twice. Clicks pass through debouncing listeners, so
 * rapid repeated taps are dropped.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second call is detected.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View lyCallRiderView;
  private View llOrderView;
  private View llCommodityView;
  private View llMineView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is used as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws, naming the field in its message, if the id is missing or the view
    // is not of the requested type.
    target.mIvOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_order_icon, "field 'mIvOrderIcon'", ImageView.class);
    target.mTvOrderText = Utils.findRequiredViewAsType(source, R.id.tv_home_order_text, "field 'mTvOrderText'", TextView.class);
    target.mIvCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_commodity_icon, "field 'mIvCommodityIcon'", ImageView.class);
    target.mTvCommodityText = Utils.findRequiredViewAsType(source, R.id.tv_home_commodity_text, "field 'mTvCommodityText'", TextView.class);
    target.mIvMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_mine_icon, "field 'mIvMineIcon'", ImageView.class);
    target.mTvMineText = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_text, "field 'mTvMineText'", TextView.class);
    // ly_call_rider is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ly_call_rider, "field 'ly_call_rider' and method 'clickView'");
    target.ly_call_rider = Utils.castView(view, R.id.ly_call_rider, "field 'ly_call_rider'", LinearLayout.class);
    lyCallRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call clickView, which must tell the views apart by id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_order, "method 'clickView'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_commodity, "method 'clickView'");
    llCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_mine, "method 'clickView'");
    llMineView = view;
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
    HomeActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOrderIcon = null;
    target.mTvOrderText = null;
    target.mIvCommodityIcon = null;
    target.mTvCommodityText = null;
    target.mIvMineIcon = null;
    target.mTvMineText = null;
    target.ly_call_rider = null;

    // Removing each listener ends its reference back to the activity.
    lyCallRiderView.setOnClickListener(null);
    lyCallRiderView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llCommodityView.setOnClickListener(null);
    llCommodityView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
