/*
 * Binds the title, right-text, list and refresh-layout fields of CategoryManagementActivity. It
 * routes taps on six views to its clickView: the right title text, the back arrow, the add button
 * and the three fixed entries. Each clickable view is kept in its own field only so that unbind
 * can remove its listener. The constructor throws if any required id is missing or has the wrong
 * type, and unbind throws if the bindings were already cleared.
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

public class CategoryManagementActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and then used to detect a repeated call.
   */
  private CategoryManagementActivity target;

  private View viewTvActivityActionbarRight;

  private View viewIvActivityActionbarLeft;

  private View viewAddCategory;

  private View viewNew1;

  private View viewNew2;

  private View viewNew3;

  @UiThread
  public CategoryManagementActivity_ViewBinding(CategoryManagementActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManagementActivity_ViewBinding(final CategoryManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // mRight is both a field and a click source, so it is found once as a View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    viewTvActivityActionbarRight = view;
    // The debouncing listener drops rapid repeat taps, so one gesture reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // A layout without goodsTypeList or refreshTypeList fails here, because both are required.
    target.goodsTypeList = Utils.findRequiredViewAsType(source, R.id.goodsTypeList, "field 'goodsTypeList'", RecyclerView.class);
    target.refreshTypeList = Utils.findRequiredViewAsType(source, R.id.refreshTypeList, "field 'refreshTypeList'", SmartRefreshLayout.class);
    // The back arrow, the add button and the three fixed entries have no fields; each gets only a
    // listener and a saved reference.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    viewIvActivityActionbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCategory, "method 'clickView'");
    viewAddCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // All three fixed entries share clickView, which picks the setup category by the id of the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.new1, "method 'clickView'");
    viewNew1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new2, "method 'clickView'");
    viewNew2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new3, "method 'clickView'");
    viewNew3 = view;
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
    // Takes target into a local and nulls the field before the cleanup, so any second call throws.
    CategoryManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at views of the unbound layout.
    target.mTvTitle = null;
    target.mRight = null;
    target.goodsTypeList = null;
    target.refreshTypeList = null;

    // Each listener is removed before its view reference is dropped, so no view keeps a listener
    // that refers to the old target.
    viewTvActivityActionbarRight.setOnClickListener(null);
    viewTvActivityActionbarRight = null;
    viewIvActivityActionbarLeft.setOnClickListener(null);
    viewIvActivityActionbarLeft = null;
    viewAddCategory.setOnClickListener(null);
    viewAddCategory = null;
    viewNew1.setOnClickListener(null);
    viewNew1 = null;
    viewNew2.setOnClickListener(null);
    viewNew2 = null;
    viewNew3.setOnClickListener(null);
    viewNew3 = null;
  }
}
