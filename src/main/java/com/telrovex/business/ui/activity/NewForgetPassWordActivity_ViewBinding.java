/*
 * Binds a NewForgetPassWordActivity to its layout. Each required view under the root is looked up
 * and stored in the matching activity field. Five views get a debouncing listener that forwards
 * the click to the activity's clickView. The binder keeps those five views itself so unbind can
 * remove the listeners and null the activity's fields, and a second call to unbind throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class NewForgetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the bindings are gone.
   */
  private NewForgetPassWordActivity target;

  private View view2131297466;

  private View view2131297467;

  private View view2131297439;

  private View view2131297860;

  private View view2131296841;

  @UiThread
  public NewForgetPassWordActivity_ViewBinding(NewForgetPassWordActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForgetPassWordActivity_ViewBinding(final NewForgetPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the quoted description naming the field, so a
    // layout lacking any of these views fails at bind time rather than at first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.userNewPwd = Utils.findRequiredViewAsType(source, R.id.userNewPwd, "field 'userNewPwd'", EditText.class);
    // Found once and then cast, because this view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.showOrHideNewPwd, "field 'showOrHideNewPwd' and method 'clickView'");
    target.showOrHideNewPwd = Utils.castView(view, R.id.showOrHideNewPwd, "field 'showOrHideNewPwd'", ImageView.class);
    view2131297466 = view;
    // Drops a repeat click that arrives before the previous one has been dispatched, so a quick
    // double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.againUserNewPwd = Utils.findRequiredViewAsType(source, R.id.againUserNewPwd, "field 'againUserNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showOrHidePwd, "field 'showOrHidePwd' and method 'clickView'");
    target.showOrHidePwd = Utils.castView(view, R.id.showOrHidePwd, "field 'showOrHidePwd'", ImageView.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendSms, "field 'sendSms' and method 'clickView'");
    target.sendSms = Utils.castView(view, R.id.sendSms, "field 'sendSms'", TextView.class);
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The reset button and the back arrow are click-only, so they are kept only in this binder and
    // never set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_respassword, "method 'clickView'");
    view2131297860 = view;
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
    NewForgetPassWordActivity target = this.target;
    // Throws on a repeat call rather than failing later on the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.userNewPwd = null;
    target.showOrHideNewPwd = null;
    target.againUserNewPwd = null;
    target.showOrHidePwd = null;
    target.userPhone = null;
    target.code = null;
    target.sendSms = null;

    // Removing each listener drops the anonymous class holding the activity, so the views stop
    // referencing it.
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
