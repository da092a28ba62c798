/*
 * Looks up the settings screen's views by id and stores them in the activity's fields. It routes
 * clicks on the back button, both time fields and the start and stop buttons to clickView. Each
 * clickable view is also kept in its own field so that unbind can detach its listener and undo the
 * binding.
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

public class BusinessSettingsActivity_ViewBinding implements Unbinder {
  private BusinessSettingsActivity target;

  private View view2131297517;

  private View view2131296561;

  private View view2131297534;

  private View view2131297516;

  private View view2131296841;

  @UiThread
  public BusinessSettingsActivity_ViewBinding(BusinessSettingsActivity target) {
    // With no explicit root view, every lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSettingsActivity_ViewBinding(final BusinessSettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted field name in the message, if the id is not found
    // or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.isRecharge = Utils.findRequiredViewAsType(source, R.id.isRecharge, "field 'isRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'clickView'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view2131297517 = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores repeat clicks that
    // arrive before the main thread runs its next queued task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'clickView'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stopDo, "field 'stopDo' and method 'clickView'");
    target.stopDo = Utils.castView(view, R.id.stopDo, "field 'stopDo'", TextView.class);
    view2131297534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDo, "field 'startDo' and method 'clickView'");
    target.startDo = Utils.castView(view, R.id.startDo, "field 'startDo'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.startorend_text = Utils.findRequiredViewAsType(source, R.id.startorend_text, "field 'startorend_text'", TextView.class);
    // The back button has no field in the activity, only a click handler, so it is looked up just
    // to attach the listener.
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
    BusinessSettingsActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields and listeners to null drops the links between the views and the
    // activity once binding ends.
    target.mTvTitle = null;
    target.isRecharge = null;
    target.startTime = null;
    target.endTime = null;
    target.stopDo = null;
    target.startDo = null;
    target.startorend_text = null;

    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
