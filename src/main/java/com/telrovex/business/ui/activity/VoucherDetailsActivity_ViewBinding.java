/*
 * Connects VoucherDetailsActivity to its layout. The constructor finds each required view under a
 * root, fills the activity's annotated fields, and routes clicks on the back button and both
 * budget views to clickView. unbind clears those fields and listeners again. The one-argument form
 * uses the window's decor view as root, so the content view must already be set, and unbind works
 * once per binding.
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

public class VoucherDetailsActivity_ViewBinding implements Unbinder {
  private VoucherDetailsActivity target;

  /**
   * Click-only views have no activity field, so this binding keeps them for unbind.
   */
  private View view2131296841;

  private View view2131297620;

  private View view2131297621;

  @UiThread
  public VoucherDetailsActivity_ViewBinding(VoucherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherDetailsActivity_ViewBinding(final VoucherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with the quoted description in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.nowInteger = Utils.findRequiredViewAsType(source, R.id.nowInteger, "field 'nowInteger'", TextView.class);
    target.balanceSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.balanceSmartRefreshLayout, "field 'balanceSmartRefreshLayout'", SmartRefreshLayout.class);
    target.balanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.balanceRecyclerView, "field 'balanceRecyclerView'", RecyclerView.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.getMoney, "field 'getMoney'", TextView.class);
    target.comeMoney = Utils.findRequiredViewAsType(source, R.id.comeMoney, "field 'comeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    // Debounced: further taps before the current click is handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBudget1, "method 'clickView'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBudget2, "method 'clickView'");
    view2131297621 = view;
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
    VoucherDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.nowInteger = null;
    target.balanceSmartRefreshLayout = null;
    target.balanceRecyclerView = null;
    target.getMoney = null;
    target.comeMoney = null;

    // Removing the listeners releases the activity that each anonymous listener holds through
    // target.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
  }
}
