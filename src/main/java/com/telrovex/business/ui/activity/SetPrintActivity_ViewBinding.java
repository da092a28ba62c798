/*
 * Connects SetPrintActivity's bound fields and its clickView handler to views in the layout. The
 * constructor finds each required view under source and casts it into the activity's field. Each
 * clickable view gets a DebouncingOnClickListener that forwards the click to clickView, and that
 * view is also kept in a field here so unbind can detach its listener. unbind may run once: it
 * nulls target first, clears the activity's view fields, then removes each listener.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class SetPrintActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private SetPrintActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the action bar's right button.
   */
  private View view2131297643;

  private View view2131296823;

  private View view2131296922;

  private View view2131297600;

  private View view2131296841;

  private View view2131296824;

  private View view2131296537;

  @UiThread
  public SetPrintActivity_ViewBinding(SetPrintActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrintActivity_ViewBinding(final SetPrintActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, so the layout
    // must contain every view bound here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both stored in mTvRight and given a click listener, so it is fetched once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    // The debouncing listener filters rapid repeat taps before they reach clickView, which starts
    // network requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.m_address = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'm_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_conn, "field 'is_conn' and method 'clickView'");
    target.is_conn = Utils.castView(view, R.id.is_conn, "field 'is_conn'", TextView.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storesetting_isprint, "field 'iv_storesetting_isprint' and method 'clickView'");
    target.iv_storesetting_isprint = Utils.castView(view, R.id.iv_storesetting_isprint, "field 'iv_storesetting_isprint'", ImageView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.bindedMaccode = Utils.findRequiredViewAsType(source, R.id.bindedmaccode, "field 'bindedMaccode'", LinearLayout.class);
    target.noBindMac = Utils.findRequiredViewAsType(source, R.id.nobindmac, "field 'noBindMac'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tobindmac, "field 'toBindMac' and method 'clickView'");
    target.toBindMac = Utils.castView(view, R.id.tobindmac, "field 'toBindMac'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Views bound only to the method get no activity field; they are kept here just so their
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_noconn, "method 'clickView'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doingrule, "method 'clickView'");
    view2131296537 = view;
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
    SetPrintActivity target = this.target;
    // A second call fails fast, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be released after unbinding.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.m_address = null;
    target.is_conn = null;
    target.iv_storesetting_isprint = null;
    target.bindedMaccode = null;
    target.noBindMac = null;
    target.toBindMac = null;

    // Removing the listeners stops clicks from reaching clickView on a target that is no longer
    // bound.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
