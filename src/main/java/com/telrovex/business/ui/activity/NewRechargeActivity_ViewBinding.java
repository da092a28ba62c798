/*
 * Connects NewRechargeActivity to its layout. The constructor finds each view by resource id in
 * the source tree, stores ten of them in the activity's fields, and attaches seven debounced click
 * listeners that all call the activity's single clickView method with the clicked view. The seven
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. The expected order is one construction after the layout exists, then at most one
 * unbind; a second unbind throws.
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

import com.telrovex.business.R;

public class NewRechargeActivity_ViewBinding implements Unbinder {
  private NewRechargeActivity target;

  /**
   * Every clickable view is held here, including those with no matching activity field, because
   * unbind must clear the listener on each view it wired.
   */
  private View rightActionView;
  private View couponView;
  private View moneyView;
  private View leftBackView;
  private View alipayLayoutView;
  private View wechatLayoutView;
  private View rechargeView;

  @UiThread
  public NewRechargeActivity_ViewBinding(NewRechargeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRechargeActivity_ViewBinding(final NewRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both an activity field and a click source, so it is looked up once and then
    // cast. The description string appears only in the exception thrown when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    rightActionView = view;
    // Every listener forwards to clickView, so that method has to tell the buttons apart by the
    // view it receives, for example by its id. The debouncing base class ignores a click that
    // arrives before the previous one has been posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_new_coupon, "field 'mTvCoupon' and method 'clickView'");
    target.mTvCoupon = Utils.castView(view, R.id.tv_recharge_new_coupon, "field 'mTvCoupon'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_new_money, "field 'mTvMoney' and method 'clickView'");
    target.mTvMoney = Utils.castView(view, R.id.tv_recharge_new_money, "field 'mTvMoney'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_new_type, "field 'mTvType'", TextView.class);
    target.mTvMsc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_new_msc, "field 'mTvMsc'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_new_list, "field 'mRvList'", RecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_new_amount, "field 'mTvAmount'", TextView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_recharge_new_wechat, "field 'mIvWechat'", ImageView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_recharge_new_alipay, "field 'mIvAlipay'", ImageView.class);
    // From here on, the ids are bound only for clicks. The activity has no field for these views,
    // so only this object holds them.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge_new_alipay, "method 'clickView'");
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge_new_wechat, "method 'clickView'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_new_recharge, "method 'clickView'");
    rechargeView = view;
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
    // Copying target to a local and nulling the field before anything else makes a repeat call
    // fail with the exception below instead of clearing everything twice.
    NewRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvCoupon = null;
    target.mTvMoney = null;
    target.mTvType = null;
    target.mTvMsc = null;
    target.mRvList = null;
    target.mTvAmount = null;
    target.mIvWechat = null;
    target.mIvAlipay = null;

    // Each anonymous listener captures the activity, so clearing it stops the view from keeping
    // the activity reachable after unbinding.
    rightActionView.setOnClickListener(null);
    rightActionView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
