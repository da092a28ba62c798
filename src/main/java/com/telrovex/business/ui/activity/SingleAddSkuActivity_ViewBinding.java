/*
 * Connects SingleAddSkuActivity's title, save-button and list fields to views found under a root
 * view, and routes clicks on the back icon, save button and help text to clickView. The
 * constructor looks up each view by id and keeps the clickable views. unbind can then clear the
 * activity's fields and those listeners, once per instance.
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

import com.telrovex.business.R;

public class SingleAddSkuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SingleAddSkuActivity target;

  /**
   * Back-icon view, kept so unbind can remove its click listener.
   */
  private View view2131296841;

  /**
   * Help-text view, kept so unbind can remove its click listener.
   */
  private View view2131297902;

  /**
   * Save-button view, kept for unbind. The same view is also assigned to mTvRight.
   */
  private View view2131297643;

  @UiThread
  public SingleAddSkuActivity_ViewBinding(SingleAddSkuActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleAddSkuActivity_ViewBinding(final SingleAddSkuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ry_single = Utils.findRequiredViewAsType(source, R.id.ry_single, "field 'ry_single'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_explain, "method 'clickView'");
    view2131297902 = view;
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
    SingleAddSkuActivity target = this.target;
    // A second call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.ry_single = null;

    // Detaching the listeners stops clicks from reaching an activity whose fields have already
    // been cleared.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
