/*
 * Wires RechargeActivity to its layout: it assigns the title, the top-right text and the amount
 * field, and routes clicks on the top-right text, the back icon and the three payment rows to
 * clickView through debounced listeners. References to the five clickable views are kept so unbind
 * can detach their listeners. It must be created after the layout is set, and unbind may run only
 * once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View mTvRightView;

  private View ivLeftView;

  private View unionpayView;

  private View alipayView;

  private View wechatView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The top-right text is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The amount field is bound only as a field, with no listener.
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'mEtAmount'", EditText.class);
    // The back icon and the three payment rows are click-only; the activity has no field for them,
    // so these View fields are their only references.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Each payment row's debounced listener forwards to clickView, which picks the case by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.rl_recharge_unionpay, "method 'clickView'");
    unionpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge_alipay, "method 'clickView'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge_wechat, "method 'clickView'");
    wechatView = view;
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
    RechargeActivity target = this.target;
    // Because target is nulled just below, any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtAmount = null;

    // The listeners capture the activity, so they are removed before the references are dropped;
    // this lets the activity be released.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    unionpayView.setOnClickListener(null);
    unionpayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
