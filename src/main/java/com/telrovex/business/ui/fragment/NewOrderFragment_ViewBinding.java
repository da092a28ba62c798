/*
 * Binds NewOrderFragment's title text, pager and tab strip by view id, using findRequired calls
 * that fail at bind time if a view is absent or of the wrong type. Clicks on the help view are
 * routed to clickView through a debouncing listener. unbind nulls those fields and detaches that
 * listener, and may run only once.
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

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  /**
   * Kept so unbind can remove the help view's click listener.
   */
  private View view7f090617;

  @UiThread
  public NewOrderFragment_ViewBinding(final NewOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.orderViewPager, "field 'orderViewPager'", ViewPager.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.orderTab, "field 'orderTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_help_explain, "method 'clickView'");
    view7f090617 = view;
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
    NewOrderFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.orderViewPager = null;
    target.orderTab = null;

    view7f090617.setOnClickListener(null);
    view7f090617 = null;
  }
}
