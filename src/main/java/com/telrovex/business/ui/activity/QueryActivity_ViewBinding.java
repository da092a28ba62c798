/*
 * Wires QueryActivity to its layout: it looks up the title, the two date fields, the list and the
 * refresh layout, and routes clicks on the date fields, the back icon and the query button to
 * clickView through debounced listeners. The four clickable views are kept so unbind can remove
 * their listeners. Creation must follow the activity's setContentView, and unbind may run only
 * once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  private View mEtStartView;

  private View mEtEndView;

  private View ivLeftView;

  private View queryView;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The date fields are kept both as activity fields and as click targets, so one lookup serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.et_query_start, "field 'mEtStart' and method 'clickView'");
    target.mEtStart = Utils.castView(view, R.id.et_query_start, "field 'mEtStart'", EditText.class);
    mEtStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_query_end, "field 'mEtEnd' and method 'clickView'");
    target.mEtEnd = Utils.castView(view, R.id.et_query_end, "field 'mEtEnd'", EditText.class);
    mEtEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These two views are bound only as fields; they get no listener here.
    target.mRvQList = Utils.findRequiredViewAsType(source, R.id.rv_query_list, "field 'mRvQList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_query_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The query button has no activity field; queryView is its only reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_query_query, "method 'clickView'");
    queryView = view;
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
    QueryActivity target = this.target;
    // A second unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtStart = null;
    target.mEtEnd = null;
    target.mRvQList = null;
    target.mSrlRefresh = null;

    // Removing the listeners drops their captured reference to the activity.
    mEtStartView.setOnClickListener(null);
    mEtStartView = null;
    mEtEndView.setOnClickListener(null);
    mEtEndView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
