/*
 * Connects the views and click handlers of a ModifyWordActivity to its annotated fields and its
 * clickView method, and releases them again in unbind.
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

public class ModifyWordActivity_ViewBinding implements Unbinder {
  private ModifyWordActivity target;

  private View view2131296841;

  private View view2131297803;

  private View view2131297804;

  @UiThread
  public ModifyWordActivity_ViewBinding(ModifyWordActivity target) {
    // Without an explicit root, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWordActivity_ViewBinding(final ModifyWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, so a
    // layout change fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_modifyword_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_modifyword_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modifyword_getCode, "field 'mTvGetCode' and method 'clickView'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_modifyword_getCode, "field 'mTvGetCode'", TextView.class);
    view2131297803 = view;
    // All three listeners go through DebouncingOnClickListener, which drops repeated taps that
    // arrive too close together, and every one calls the same clickView.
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
    view = Utils.findRequiredView(source, R.id.tv_modifyword_next, "method 'clickView'");
    view2131297804 = view;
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
    ModifyWordActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;

    // Detaching the listeners means that taps after unbind no longer reach the released activity.
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
  }
}
