/*
 * Wires the views of an AddressPioGetActivity layout into the activity's fields and routes taps on
 * them to the activity, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view under a root view and casts it to its field's type. For the four clickable views
 * it installs a debouncing listener that forwards to the activity's single clickView method, which
 * must tell the sources apart by view id. Those four views are also kept here so unbind can detach
 * their listeners later. unbind may run only once, and afterwards the activity's bound fields are
 * null.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telrovex.business.R;
import com.telrovex.business.view.SegmentedGroup;

/**
 * AddressPioGetActivity的ViewBinding
 */

public class AddressPioGetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private AddressPioGetActivity target;

  /**
   * This and the next three fields hold the clickable views only so unbind can remove their
   * listeners; the activity's own fields are nulled separately.
   */
  private View ivActivityActionbarRightView;

  private View ivActivityActionbarLeftView;

  private View tvActivityActionbarRightView;

  private View gotofindView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public AddressPioGetActivity_ViewBinding(AddressPioGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPioGetActivity_ViewBinding(final AddressPioGetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // into the activity's field and also stored here for unbind.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight' and method 'clickView'");
    target.ivActivityActionbarRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
    ivActivityActionbarRightView = view;
    // The debouncing listener drops a click that arrives right after another one, so a fast double
    // tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'iv_activity_actionbar_left' and method 'clickView'");
    target.iv_activity_actionbar_left = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'iv_activity_actionbar_left'", ImageView.class);
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'tv_activity_actionbar_right' and method 'clickView'");
    target.tv_activity_actionbar_right = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'tv_activity_actionbar_right'", TextView.class);
    tvActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // myflage is bound as a plain View with no cast, so a view of any type with this id satisfies
    // it.
    target.myflage = Utils.findRequiredView(source, R.id.myflage, "field 'myflage'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listView'", ListView.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mysearch = Utils.findRequiredViewAsType(source, R.id.mysearch, "field 'mysearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gotofind, "field 'gotofind' and method 'clickView'");
    target.gotofind = Utils.castView(view, R.id.gotofind, "field 'gotofind'", LinearLayout.class);
    gotofindView = view;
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
    AddressPioGetActivity target = this.target;
    // A second call to unbind fails here rather than reaching the listener fields below, which are
    // already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.ivActivityActionbarRight = null;
    target.iv_activity_actionbar_left = null;
    target.tv_activity_actionbar_right = null;
    target.myflage = null;
    target.mapView = null;
    target.listView = null;
    target.mSegmentedGroup = null;
    target.mysearch = null;
    target.gotofind = null;

    // Detaching the listeners stops the anonymous callbacks, which hold the activity, from calling
    // into it after unbind.
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    gotofindView.setOnClickListener(null);
    gotofindView = null;
  }
}
