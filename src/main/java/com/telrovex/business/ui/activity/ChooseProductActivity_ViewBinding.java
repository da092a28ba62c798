/*
 * Binds ChooseProductActivity's views and click handlers. The constructor looks up each required
 * view in source, assigns it to the activity field, and routes clicks on three views to
 * target.clickView through DebouncingOnClickListener. The three view fields keep those clickable
 * views so that unbind can remove their listeners and clear every bound field.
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

public class ChooseProductActivity_ViewBinding implements Unbinder {
  private ChooseProductActivity target;

  private View view2131297643;

  private View view2131296841;

  private View view2131297437;

  @UiThread
  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductActivity_ViewBinding(final ChooseProductActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The right action bar text is bound both as the field mTvRight and as a click source, so it
    // is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
    target.typeGoods = Utils.findRequiredViewAsType(source, R.id.typeGoods, "field 'typeGoods'", RecyclerView.class);
    target.countGoods = Utils.findRequiredViewAsType(source, R.id.countGoods, "field 'countGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendGoods, "method 'clickView'");
    view2131297437 = view;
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
    ChooseProductActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.typeList = null;
    target.typeGoods = null;
    target.countGoods = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call back
    // into the activity.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
  }
}
