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

public class InputWordActivity_ViewBinding implements Unbinder {
  private InputWordActivity target;

  private View sureView;
  private View leftView;

  @UiThread
  public InputWordActivity_ViewBinding(InputWordActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputWordActivity_ViewBinding(final InputWordActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_inputword_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirm = Utils.findRequiredViewAsType(source, R.id.et_inputword_confirm, "field 'mEtConfirm'", EditText.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_inputword_desc, "field 'mTvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_inputword_sure, "field 'mTvSure' and method 'clickView'");
    target.mTvSure = Utils.castView(view, R.id.tv_inputword_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    // Debouncing ignores further clicks until the main thread re-enables it, so a double tap sends
    // only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftView = view;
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
    InputWordActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPassword = null;
    target.mEtConfirm = null;
    target.mTvDesc = null;
    target.mTvSure = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    sureView.setOnClickListener(null);
    sureView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
