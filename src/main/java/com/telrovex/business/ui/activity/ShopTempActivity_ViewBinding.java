/*
 * Connects ShopTempActivity to its layout. It stores the title label and the new_web LinearLayout
 * in the activity's fields and routes back-button taps to clickView through a debounced listener.
 * unbind clears both fields and the listener, and throws if the bindings are already cleared.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class ShopTempActivity_ViewBinding implements Unbinder {
  private ShopTempActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View actionbarLeftView;

  @UiThread
  public ShopTempActivity_ViewBinding(ShopTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTempActivity_ViewBinding(final ShopTempActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType throws if new_web is missing or is not a LinearLayout.
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.newWeb = null;

    // Removing the listener keeps a late tap from calling clickView after the fields are nulled.
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
  }
}
