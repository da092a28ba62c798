/*
 * Butter Knife view binding for ExamineActivity. The constructor assigns the title, image, two
 * text views and bottom button fields, and gives the back icon a debounced listener that forwards
 * to clickView. unbind clears those fields and the listener, and a second call throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  private View leftActionView;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // The window's decor view is the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.exIv = Utils.findRequiredViewAsType(source, R.id.exIv, "field 'exIv'", ImageView.class);
    target.exTv1 = Utils.findRequiredViewAsType(source, R.id.exTv1, "field 'exTv1'", TextView.class);
    target.exTv2 = Utils.findRequiredViewAsType(source, R.id.exTv2, "field 'exTv2'", TextView.class);
    target.tvEx = Utils.findRequiredViewAsType(source, R.id.tvEx, "field 'tvEx'", TextView.class);
    // The back icon is bound only as a click target, so the reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftActionView = view;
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
    ExamineActivity target = this.target;
    // target serves as the bound flag; after the first unbind it is null and further calls fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.exIv = null;
    target.exTv1 = null;
    target.exTv2 = null;
    target.tvEx = null;

    // The listener is removed before the reference is dropped so the icon no longer reaches the
    // released activity.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
  }
}
