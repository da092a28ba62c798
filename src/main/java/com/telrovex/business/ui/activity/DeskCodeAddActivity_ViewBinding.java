/*
 * Connects DeskCodeAddActivity's fields to views in its layout and sends clicks on the title-bar
 * back icon, the title-bar right text and the confirm button to clickView. The one-argument
 * constructor binds against the window's decor view. The two-argument constructor looks up each
 * required view and keeps the three clickable ones, so unbind can detach their listeners. unbind
 * may run only once: it nulls the target's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class DeskCodeAddActivity_ViewBinding implements Unbinder {
  private DeskCodeAddActivity target;

  private View view2131296841;

  private View view2131297643;

  private View view2131297890;

  @UiThread
  public DeskCodeAddActivity_ViewBinding(DeskCodeAddActivity target) {
    // Uses the decor view, so the activity's content must already be set or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskCodeAddActivity_ViewBinding(final DeskCodeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    view2131297643 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, which keeps a
    // double tap from calling clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.etDeskFee = Utils.findRequiredViewAsType(source, R.id.et_desk_fee, "field 'etDeskFee'", EditText.class);
    target.rlDeskFee = Utils.findRequiredViewAsType(source, R.id.rl_desk_fee, "field 'rlDeskFee'", RelativeLayout.class);
    target.etDeskName = Utils.findRequiredViewAsType(source, R.id.et_desk_name, "field 'etDeskName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'clickView'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back icon has no field, only a click handler, so it is looked up solely to attach the
    // listener.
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
    DeskCodeAddActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.toggleButton = null;
    target.etDeskFee = null;
    target.rlDeskFee = null;
    target.etDeskName = null;
    target.tvSure = null;

    // Removing the listeners drops their references to the target activity, after which the stored
    // views are released.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
