/*
 * Connects DailySpecialActivity's annotated fields and click method to views in its layout, and
 * undoes that link on unbind. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the target. It also attaches debouncing listeners that send clicks
 * from the title-bar right text, the add button and the back arrow to clickView. It keeps those
 * three views in its own fields so that unbind can detach their listeners after clearing the
 * target's fields.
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

public class DailySpecialActivity_ViewBinding implements Unbinder {
  private DailySpecialActivity target;

  private View view2131297643;

  private View view2131296341;

  private View view2131296841;

  @UiThread
  public DailySpecialActivity_ViewBinding(DailySpecialActivity target) {
    // Uses the activity's decor view as the root to search, so every id in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySpecialActivity_ViewBinding(final DailySpecialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.batchModificationLy = Utils.findRequiredViewAsType(source, R.id.batchModificationLy, "field 'batchModificationLy'", LinearLayout.class);
    target.discountGoodsList = Utils.findRequiredViewAsType(source, R.id.discountGoodsList, "field 'discountGoodsList'", RecyclerView.class);
    target.discountGoodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discountGoodsRefreshLayout, "field 'discountGoodsRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.adddiscount, "field 'adddiscount' and method 'clickView'");
    target.adddiscount = Utils.castView(view, R.id.adddiscount, "field 'adddiscount'", TextView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back arrow has only a click method and no field, so only its listener is attached and
    // its view kept for unbind.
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
    DailySpecialActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of detaching everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.batchModificationLy = null;
    target.discountGoodsList = null;
    target.discountGoodsRefreshLayout = null;
    target.adddiscount = null;

    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
