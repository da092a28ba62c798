/*
 * Connects the activity's annotated fields to views looked up by id and wires three views so a
 * click calls the activity's clickView. The constructor does all lookups at once and fails on any
 * missing required view; unbind then nulls the activity's fields, removes the listeners and drops
 * its own references.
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

public class DailyChooseProductActivity_ViewBinding implements Unbinder {
  private DailyChooseProductActivity target;

  private View tvActivityActionbarRightView;

  private View ivActivityActionbarLeftView;

  private View sendGoodsView;

  @UiThread
  public DailyChooseProductActivity_ViewBinding(DailyChooseProductActivity target) {
    // Binds against the window's decor view, so ids are searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyChooseProductActivity_ViewBinding(final DailyChooseProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is fetched as a plain View first and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    tvActivityActionbarRightView = view;
    // Each click target calls clickView through a debouncing listener, which ignores rapid repeat
    // clicks.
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
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendGoods, "method 'clickView'");
    sendGoodsView = view;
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
    DailyChooseProductActivity target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.typeList = null;
    target.typeGoods = null;
    target.countGoods = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    sendGoodsView.setOnClickListener(null);
    sendGoodsView = null;
  }
}
