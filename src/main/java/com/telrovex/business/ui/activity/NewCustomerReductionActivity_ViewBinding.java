/*
 * Connects a NewCustomerReductionActivity to its layout. The constructor looks up the title,
 * switch and money views under a root view and stores them in the activity's fields. It also gives
 * four views a debouncing click listener that passes every click to the activity's clickView. The
 * binder keeps those four views itself so unbind can detach them. unbind may run only once, and
 * afterwards the activity's bound fields are null.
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

public class NewCustomerReductionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private NewCustomerReductionActivity target;

  private View view2131296837;

  private View view2131296841;

  private View view2131296556;

  private View view2131297399;

  @UiThread
  public NewCustomerReductionActivity_ViewBinding(NewCustomerReductionActivity target) {
    // Searches from the window's decor view, so the activity's content layout must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerReductionActivity_ViewBinding(final NewCustomerReductionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.ivNewCustomerSwitch, "field 'ivNewCustomerSwitch' and method 'clickView'");
    target.ivNewCustomerSwitch = Utils.castView(view, R.id.ivNewCustomerSwitch, "field 'ivNewCustomerSwitch'", ImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvNewCustomerMoney = Utils.findRequiredViewAsType(source, R.id.tvNewCustomerMoney, "field 'tvNewCustomerMoney'", TextView.class);
    // Click-only views are not stored on the activity, only in this binder's field for later
    // detaching.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editMoney, "method 'clickView'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveSub, "method 'clickView'");
    view2131297399 = view;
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
    NewCustomerReductionActivity target = this.target;
    // The check and the clear run in this order so a second call fails with this message instead
    // of dereferencing the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivNewCustomerSwitch = null;
    target.tvNewCustomerMoney = null;

    // Removing each listener drops the anonymous class that captures target, so the view no longer
    // holds the activity.
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
  }
}
