/*
 * Binds OtherOrderActivity's title, right-hand text, refresh layout, list and addIcon fields to
 * views found in the source view. Three views get debouncing click listeners: the right-hand text,
 * the back arrow and ly_call_rider. All three call the same clickView, which has to tell them
 * apart by view id. unbind removes those listeners and nulls every field so the activity's views
 * are released.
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
import com.telrovex.business.view.CustomViews;

public class OtherOrderActivity_ViewBinding implements Unbinder {
  private OtherOrderActivity target;

  private View view2131297643;

  private View view2131296841;

  private View view2131297062;

  @UiThread
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    // The decor view is the lookup root, so the activity's layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOrderActivity_ViewBinding(final OtherOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.otherSmartRefresh = Utils.findRequiredViewAsType(source, R.id.otherSmartRefresh, "field 'otherSmartRefresh'", SmartRefreshLayout.class);
    target.otherList = Utils.findRequiredViewAsType(source, R.id.otherList, "field 'otherList'", RecyclerView.class);
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.addIcon, "field 'addIcon'", CustomViews.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Only a click target, not stored on the activity; the reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ly_call_rider, "method 'clickView'");
    view2131297062 = view;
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
    OtherOrderActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.otherSmartRefresh = null;
    target.otherList = null;
    target.addIcon = null;

    // Each stored view has its listener cleared before the reference is dropped.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
  }
}
