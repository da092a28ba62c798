/*
 * Connects ConsumptionRedEnvelopeLogActivity to its layout: it looks up each required view by id,
 * stores it in the activity's fields, and sends clicks on the type selector and the back icon to
 * clickView. The two clickable views are kept in fields so unbind can detach their listeners and
 * clear every field it set.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class ConsumptionRedEnvelopeLogActivity_ViewBinding implements Unbinder {
  private ConsumptionRedEnvelopeLogActivity target;

  private View view2131296841;

  private View view2131297032;

  /**
   * Binds against the activity's decor view, so the activity's content must already be set.
   */
  @UiThread
  public ConsumptionRedEnvelopeLogActivity_ViewBinding(ConsumptionRedEnvelopeLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionRedEnvelopeLogActivity_ViewBinding(final ConsumptionRedEnvelopeLogActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.redPacketsPoolTv = Utils.findRequiredViewAsType(source, R.id.redPacketsPoolTv, "field 'redPacketsPoolTv'", TextView.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.amountPaid, "field 'amountPaid'", TextView.class);
    target.issueCount = Utils.findRequiredViewAsType(source, R.id.issueCount, "field 'issueCount'", TextView.class);
    target.topUpMoney = Utils.findRequiredViewAsType(source, R.id.topUpMoney, "field 'topUpMoney'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_type, "field 'tvOrderType'", TextView.class);
    // This view fills a field and also takes a click listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'clickView'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    view2131297032 = view;
    // Clicks pass through DebouncingOnClickListener before reaching clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.redList = Utils.findRequiredViewAsType(source, R.id.redList, "field 'redList'", RecyclerView.class);
    target.redSmartRefresh = Utils.findRequiredViewAsType(source, R.id.redSmartRefresh, "field 'redSmartRefresh'", SmartRefreshLayout.class);
    target.aboutMomey = Utils.findRequiredViewAsType(source, R.id.aboutMomey, "field 'aboutMomey'", TextView.class);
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
    ConsumptionRedEnvelopeLogActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.redPacketsPoolTv = null;
    target.amountPaid = null;
    target.issueCount = null;
    target.topUpMoney = null;
    target.tvOrderType = null;
    target.llSelectType = null;
    target.redList = null;
    target.redSmartRefresh = null;
    target.aboutMomey = null;

    // The listeners are removed so these views no longer hold the activity after unbinding.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
