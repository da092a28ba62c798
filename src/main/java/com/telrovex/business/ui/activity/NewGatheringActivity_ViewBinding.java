/*
 * Connects NewGatheringActivity to its layout by looking up the title, right-hand text, refresh
 * layout and list views by id and assigning them to the activity's fields. It also attaches a
 * debouncing click listener that routes back-button taps to clickView. unbind reverses all of
 * this, and a second call fails.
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

public class NewGatheringActivity_ViewBinding implements Unbinder {
  private NewGatheringActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131296841;

  @UiThread
  public NewGatheringActivity_ViewBinding(NewGatheringActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGatheringActivity_ViewBinding(final NewGatheringActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_gathering_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_gathering_list, "field 'mRvList'", RecyclerView.class);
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
    NewGatheringActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mSrlRefresh = null;
    target.mRvList = null;

    // Detaching the listener drops its reference to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
