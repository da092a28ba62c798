/*
 * Wires GatheringCodeActivity's annotated fields to views found by id and routes clicks on the
 * back icon and the right title text to clickView. The constructor looks up each view in the given
 * source; a required view that is missing makes the lookup throw, while titleLy is left null.
 * unbind may run once: it nulls the activity's fields and detaches both click listeners.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class GatheringCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  private GatheringCodeActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view2131296841;

  /**
   * Right title text view, kept so unbind can remove its listener.
   */
  private View view2131297643;

  @UiThread
  public GatheringCodeActivity_ViewBinding(GatheringCodeActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringCodeActivity_ViewBinding(final GatheringCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and the clickView handler.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    // The debouncing listener drops taps that follow too soon after an accepted one, so a double
    // tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_gathering_code_code, "field 'mIvCode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_gathering_code_name, "field 'mTvName'", TextView.class);
    target.titleLy = Utils.findOptionalViewAsType(source, R.id.layout_gathering_codebar, "field 'titleLy'", RelativeLayout.class);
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
    GatheringCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvCode = null;
    target.mTvName = null;
    target.titleLy = null;

    // Removing listeners releases the anonymous classes that hold target.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
