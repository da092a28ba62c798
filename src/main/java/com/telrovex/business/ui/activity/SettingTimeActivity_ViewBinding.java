/*
 * Connects SettingTimeActivity to its layout. The constructor stores the title and the four hour
 * and minute labels in the activity's fields. It then attaches a debounced click listener to the
 * start row, end row, back button and save button, each forwarding to clickView. The four clicked
 * views are kept so unbind can detach their listeners. unbind also nulls the activity's fields and
 * may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class SettingTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses the null to reject a second call.
   */
  private SettingTimeActivity target;

  private View lyStartTimeView;
  private View lyEndTimeView;
  private View actionbarLeftView;
  private View timeSaveView;

  @UiThread
  public SettingTimeActivity_ViewBinding(SettingTimeActivity target) {
    // Without a given root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTimeActivity_ViewBinding(final SettingTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and the quoted text names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.start_hour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'start_hour'", TextView.class);
    target.start_min = Utils.findRequiredViewAsType(source, R.id.start_min, "field 'start_min'", TextView.class);
    target.end_hour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'end_hour'", TextView.class);
    target.end_min = Utils.findRequiredViewAsType(source, R.id.end_min, "field 'end_min'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_start_time, "method 'clickView'");
    lyStartTimeView = view;
    // All four targets share clickView, which tells them apart by view id. Debouncing drops a
    // repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_end_time, "method 'clickView'");
    lyEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_save, "method 'clickView'");
    timeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTimeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.start_hour = null;
    target.start_min = null;
    target.end_hour = null;
    target.end_min = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    lyStartTimeView.setOnClickListener(null);
    lyStartTimeView = null;
    lyEndTimeView.setOnClickListener(null);
    lyEndTimeView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    timeSaveView.setOnClickListener(null);
    timeSaveView = null;
  }
}
