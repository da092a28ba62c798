/*
 * Connects UserSettingActivity to its layout. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and attaches click listeners that all forward to
 * the activity's clickView. unbind later reverses this. Views that are only clicked and have no
 * activity field are kept in this object's own fields so unbind can reach them. The one-argument
 * constructor uses the window's decor view as root, so it must run after the content view is set,
 * and unbind works only once per binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private UserSettingActivity target;

  private View view2131296390;

  private View view2131296841;

  private View view2131297339;

  private View view2131297340;

  private View view2131297341;

  private View view2131297898;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description in the message, if the layout lacks the id
    // or the view has another type, so a layout change fails here at bind time rather than as a
    // later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_usersetting_icon, "field 'mCivIcon'", CircleImageView.class);
    target.isBind = Utils.findRequiredViewAsType(source, R.id.isBind, "field 'isBind'", TextView.class);
    // bindAiPay is both stored and clicked, so it is looked up once as a plain View, cast for the
    // field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.bindAiPay, "field 'bindAiPay' and method 'clickView'");
    target.bindAiPay = Utils.castView(view, R.id.bindAiPay, "field 'bindAiPay'", RelativeLayout.class);
    view2131296390 = view;
    // The debouncing listener ignores further taps that arrive before the current click is
    // handled, so rapid taps reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", CircleImageView.class);
    target.tv_alipay_nickname = Utils.findRequiredViewAsType(source, R.id.tv_alipay_nickname, "field 'tv_alipay_nickname'", TextView.class);
    target.ll_bind_alipay = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay, "field 'll_bind_alipay'", LinearLayout.class);
    target.ll_bind_alipay_modif = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay_modif, "field 'll_bind_alipay_modif'", LinearLayout.class);
    // Looked up only for its click, so the activity has no field for it and the reference lives in
    // this binding.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usersetting_icon, "method 'clickView'");
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usersetting_loginWord, "method 'clickView'");
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usersetting_payWord, "method 'clickView'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usersetting_loginOut, "method 'clickView'");
    view2131297898 = view;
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
    UserSettingActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCivIcon = null;
    target.isBind = null;
    target.bindAiPay = null;
    target.iv_alipay = null;
    target.tv_alipay_nickname = null;
    target.ll_bind_alipay = null;
    target.ll_bind_alipay_modif = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
  }
}
