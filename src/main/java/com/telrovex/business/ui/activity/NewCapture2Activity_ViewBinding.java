package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;

public class NewCapture2Activity_ViewBinding implements Unbinder {
  private NewCapture2Activity target;

  private View leftView;

  @UiThread
  public NewCapture2Activity_ViewBinding(NewCapture2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCapture2Activity_ViewBinding(final NewCapture2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mZbScan = Utils.findRequiredViewAsType(source, R.id.zb_scanning_scan, "field 'mZbScan'", ZBarView.class);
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
    NewCapture2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mZbScan = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
