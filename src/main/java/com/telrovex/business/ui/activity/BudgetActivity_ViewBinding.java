/*
 * Binds BudgetActivity's title, tab strip and pager fields by id and sends taps on the action-bar
 * back view to clickView. The back view is kept here, not on the activity, so that unbind can
 * remove its listener after clearing the three fields. A second unbind throws.
 */
package com.telrovex.business.ui.activity;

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

public class BudgetActivity_ViewBinding implements Unbinder {
  private BudgetActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public BudgetActivity_ViewBinding(BudgetActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
    target.goodsViewpager = Utils.findRequiredViewAsType(source, R.id.goodsViewpager, "field 'goodsViewpager'", ViewPager.class);
    View view;
    // The back view has no field on the activity, so this reference is the only way unbind can
    // reach it to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    BudgetActivity target = this.target;
    // Nulling target on the first call makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.typeTab = null;
    target.goodsViewpager = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
