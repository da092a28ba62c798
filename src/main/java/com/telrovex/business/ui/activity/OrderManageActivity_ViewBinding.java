/*
 * Connects OrderManageActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields, and attaches click listeners that all forward to clickView. The four
 * clickable views are kept in fields so that unbind can detach their listeners and then clear
 * every stored reference.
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

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  private View view2131297643;

  private View view2131297022;

  private View view2131297024;

  private View view2131296841;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // With no source view given, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout, and the message string
    // names the field it was meant for.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both stored in mTvRight and wired to clickView, so the one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    // The debouncing listener drops rapid repeat clicks before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_order_manage_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_order_manage_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_order_manage_all, "field 'mIvAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_manage_all, "method 'clickView'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_manage_delete, "method 'clickView'");
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    OrderManageActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mIvAll = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // callbacks into the activity.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
