/*
 * Binds ScanningCodeSkuActivity's title text view, barcode scanner view and back icon from a view
 * tree, and routes back-icon clicks to the activity's clickView. The constructors must run on the
 * UI thread after the activity's layout is set. unbind clears the fields and the listener, and may
 * be called only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;

public class ScanningCodeSkuActivity_ViewBinding implements Unbinder {
  private ScanningCodeSkuActivity target;

  /**
   * Keeps the back-icon view only so unbind can remove its click listener.
   */
  private View view2131296841;

  @UiThread
  public ScanningCodeSkuActivity_ViewBinding(ScanningCodeSkuActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeSkuActivity_ViewBinding(final ScanningCodeSkuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time rather than on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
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
    ScanningCodeSkuActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mZBarView = null;

    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
