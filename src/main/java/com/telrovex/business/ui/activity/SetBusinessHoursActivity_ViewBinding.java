/*
 * Connects SetBusinessHoursActivity's view fields to views found under a root view and sends
 * clicks on four views to its clickView. The one-argument constructor uses the activity window's
 * decor view as that root. A required lookup throws an error that names the field when its view is
 * absent. unbind clears the activity's view fields, removes the listeners from the kept views, and
 * throws if it is called a second time.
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

public class SetBusinessHoursActivity_ViewBinding implements Unbinder {
  private SetBusinessHoursActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can detach their listeners.
   */
  private View view2131297165;

  private View view2131297166;

  private View view2131296841;

  private View view2131296393;

  @UiThread
  public SetBusinessHoursActivity_ViewBinding(SetBusinessHoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBusinessHoursActivity_ViewBinding(final SetBusinessHoursActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.ryPackingList = Utils.findRequiredViewAsType(source, R.id.ry_packing_list, "field 'ryPackingList'", RecyclerView.class);
    target.isRecharge = Utils.findRequiredViewAsType(source, R.id.isRecharge, "field 'isRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openSave, "field 'openSave' and method 'clickView'");
    target.openSave = Utils.castView(view, R.id.openSave, "field 'openSave'", TextView.class);
    view2131297165 = view;
    // The debouncing listener guards against rapid repeated taps reaching clickView more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opisReg, "field 'opisReg' and method 'clickView'");
    target.opisReg = Utils.castView(view, R.id.opisReg, "field 'opisReg'", ImageView.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back arrow and bishtml are wired for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishtml, "method 'clickView'");
    view2131296393 = view;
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
    SetBusinessHoursActivity target = this.target;
    // Setting target to null here turns any second call into the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ryPackingList = null;
    target.isRecharge = null;
    target.openSave = null;
    target.opisReg = null;

    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
