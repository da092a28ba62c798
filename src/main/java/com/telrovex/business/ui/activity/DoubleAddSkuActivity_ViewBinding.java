/*
 * Binds DoubleAddSkuActivity's title, save button, two spec inputs and list to its fields. Clicks
 * on the save, back and generate views go to clickView through debounced listeners. Those three
 * views are kept so that unbind can remove their listeners after nulling the fields; calling
 * unbind twice throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class DoubleAddSkuActivity_ViewBinding implements Unbinder {
  private DoubleAddSkuActivity target;

  private View view2131361915;

  private View view2131361940;

  private View view2131362152;

  @UiThread
  public DoubleAddSkuActivity_ViewBinding(DoubleAddSkuActivity target) {
    // Searches the whole window, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleAddSkuActivity_ViewBinding(final DoubleAddSkuActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The save button is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.et_first_spec = Utils.findRequiredViewAsType(source, R.id.et_first_spec, "field 'et_first_spec'", EditText.class);
    target.et_second_spec = Utils.findRequiredViewAsType(source, R.id.et_second_spec, "field 'et_second_spec'", EditText.class);
    target.ry_double = Utils.findRequiredViewAsType(source, R.id.ry_double, "field 'ry_double'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The generate button is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_make_sku, "method 'clickView'");
    view2131362152 = view;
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
    DoubleAddSkuActivity target = this.target;
    // The target is cleared first, which is what stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.et_first_spec = null;
    target.et_second_spec = null;
    target.ry_double = null;

    // Listeners are removed because each one holds the activity through its captured target.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131362152.setOnClickListener(null);
    view2131362152 = null;
  }
}
