/*
 * Fills the title, pager and menu-list fields of BusinessStatisticsActivity from its layout and
 * sends taps on the back arrow to onViewClicked. unbind clears those fields and the listener. A
 * missing id or a wrong view type makes the constructor throw, and unbind may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class BusinessStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then rejects any further call.
   */
  private BusinessStatisticsActivity target;

  private View viewIvActivityActionbarLeft;

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(BusinessStatisticsActivity target) {
    // Looks up views under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(final BusinessStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.businessStatisticsViewPager = Utils.findRequiredViewAsType(source, R.id.businessStatisticsViewPager, "field 'businessStatisticsViewPager'", ViewPager.class);
    target.meunList = Utils.findRequiredViewAsType(source, R.id.meunList, "field 'meunList'", RecyclerView.class);
    // The back arrow needs no field, and its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    viewIvActivityActionbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before the cleanup, so a second unbind throws
    // at once.
    BusinessStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.businessStatisticsViewPager = null;
    target.meunList = null;

    viewIvActivityActionbarLeft.setOnClickListener(null);
    viewIvActivityActionbarLeft = null;
  }
}
