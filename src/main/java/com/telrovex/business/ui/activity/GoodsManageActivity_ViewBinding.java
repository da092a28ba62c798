/*
 * Connects GoodsManageActivity's view fields to views found under a root view and routes clicks on
 * five views to its clickView method; unbind undoes both. Each lookup fails at once if a required
 * id is missing from the layout. Every click goes through a debouncing listener, so rapid repeated
 * taps are dropped rather than handled twice.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GoodsManageActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View ivUpDownView;
  private View tvRightView;
  private View llAllView;
  private View ivDeleteView;
  private View ivLeftView;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field for the exception thrown when the view is missing or has the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_goods_manage_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_goods_manage_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_goods_manage_all, "field 'mIvAll'", ImageView.class);
    // The up/down button is both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_goods_manage_upDown, "field 'mIvUpDown' and method 'clickView'");
    target.mIvUpDown = Utils.castView(view, R.id.iv_goods_manage_upDown, "field 'mIvUpDown'", ImageView.class);
    ivUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same clickView, which tells the views apart by getId.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "method 'clickView'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_manage_all, "method 'clickView'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_manage_delete, "method 'clickView'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivLeftView = view;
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
    GoodsManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the activity is no longer held through
    // this object.
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mIvAll = null;
    target.mIvUpDown = null;

    // Removing the listeners ends their references back to the activity.
    ivUpDownView.setOnClickListener(null);
    ivUpDownView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
