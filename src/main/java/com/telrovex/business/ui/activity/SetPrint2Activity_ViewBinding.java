/*
 * Connects SetPrint2Activity's title, two input fields and submit button to views under a root
 * view, and sends clicks on the submit button and back arrow to clickView. Missing required views
 * throw an error that names the field. unbind clears the fields and listeners and throws if it is
 * called again.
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

public class SetPrint2Activity_ViewBinding implements Unbinder {
  private SetPrint2Activity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131297924;

  private View view2131296841;

  @UiThread
  public SetPrint2Activity_ViewBinding(SetPrint2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrint2Activity_ViewBinding(final SetPrint2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", EditText.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upData, "field 'upData' and method 'clickView'");
    target.upData = Utils.castView(view, R.id.upData, "field 'upData'", TextView.class);
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back arrow has no field in the activity; it is only wired to clickView.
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
    SetPrint2Activity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.sn = null;
    target.key = null;
    target.upData = null;

    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
