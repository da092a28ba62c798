/*
 * Connects ShopFullReductionActivity to its layout. The title label and rule list are looked up
 * and stored in the activity's fields. The open switch image, back button, save button and the
 * manjian view each get a debounced click listener that calls clickView. The open switch is both a
 * stored field and a click target. unbind clears the fields, detaches the four listeners and
 * rejects a second call.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class ShopFullReductionActivity_ViewBinding implements Unbinder {
  private ShopFullReductionActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View ivIsOpenView;
  private View actionbarLeftView;
  private View saveRuleView;
  private View manjianView;

  @UiThread
  public ShopFullReductionActivity_ViewBinding(ShopFullReductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopFullReductionActivity_ViewBinding(final ShopFullReductionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.fullRuleList = Utils.findRequiredViewAsType(source, R.id.fullRuleList, "field 'fullRuleList'", RecyclerView.class);
    // The view is looked up once as a plain view for the listener, then cast to ImageView for the
    // field. A view of another type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.ivIsOpen, "field 'ivIsOpen' and method 'clickView'");
    target.ivIsOpen = Utils.castView(view, R.id.ivIsOpen, "field 'ivIsOpen'", ImageView.class);
    ivIsOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveRule, "method 'clickView'");
    saveRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // This view only receives clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.manjian, "method 'clickView'");
    manjianView = view;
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
    ShopFullReductionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.fullRuleList = null;
    target.ivIsOpen = null;

    // Removing the listeners keeps a late tap from calling clickView after the fields are nulled.
    ivIsOpenView.setOnClickListener(null);
    ivIsOpenView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    saveRuleView.setOnClickListener(null);
    saveRuleView = null;
    manjianView.setOnClickListener(null);
    manjianView = null;
  }
}
