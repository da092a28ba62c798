/*
 * Wires DiscountGoodsActivity to its layout. The constructor finds five views by resource id and
 * stores them in the activity's fields, and gives three views debounced click listeners that all
 * call the activity's clickView. The view references kept here exist only so that unbind can
 * detach those listeners. unbind undoes the constructor and can run once; a second call throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class DiscountGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private DiscountGoodsActivity target;

  private View view2131297643;

  private View view2131296341;

  private View view2131296841;

  @UiThread
  public DiscountGoodsActivity_ViewBinding(DiscountGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountGoodsActivity_ViewBinding(final DiscountGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the exception message thrown when the id is missing or the view
    // has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and its click listener, which is why the cast is a
    // separate step on the next line.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.discountGoodsList = Utils.findRequiredViewAsType(source, R.id.discountGoodsList, "field 'discountGoodsList'", RecyclerView.class);
    target.discountGoodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discountGoodsRefreshLayout, "field 'discountGoodsRefreshLayout'", SmartRefreshLayout.class);
    target.batchModificationLy = Utils.findRequiredViewAsType(source, R.id.batchModificationLy, "field 'batchModificationLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adddiscount, "method 'clickView'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    DiscountGoodsActivity target = this.target;
    // Checked before anything is nulled, so a repeated unbind fails at once instead of hitting the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.discountGoodsList = null;
    target.discountGoodsRefreshLayout = null;
    target.batchModificationLy = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
