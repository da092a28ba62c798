/*
 * Wires AddDailySpecialActivity to its layout with ButterKnife. The constructor finds each
 * required view by id, stores it in the activity's field, and routes the six clickable views to
 * clickView through debouncing listeners. It also keeps its own references to those six views so
 * that unbind can detach their listeners. unbind then clears every field it set. It must run at
 * most once per binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class AddDailySpecialActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AddDailySpecialActivity target;

  /**
   * Each of the six fields below holds a clickable view so unbind can remove its listener; only
   * the right title view is also an activity field.
   */
  private View viewTvActivityActionbarRight;

  private View viewIvActivityActionbarLeft;

  private View viewStartTimeLy;

  private View viewEndTimeLy;

  private View viewChooseGoodsLy;

  private View viewSaveDaily;

  @UiThread
  public AddDailySpecialActivity_ViewBinding(AddDailySpecialActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDailySpecialActivity_ViewBinding(final AddDailySpecialActivity target, View source) {
    this.target = target;

    View view;
    // The find step throws if the id is missing from the layout, using the quoted text in the
    // message, so a layout change fails at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both stored as mTvRight and wired to clickView, so one lookup serves both and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    viewTvActivityActionbarRight = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single clickView
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These views are only assigned to fields and get no listeners here.
    target.limitedPurchaseRy = Utils.findRequiredViewAsType(source, R.id.limitedPurchaseRy, "field 'limitedPurchaseRy'", RecyclerView.class);
    target.dailyInventoryRy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryRy, "field 'dailyInventoryRy'", RecyclerView.class);
    target.dailyInventoryLy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryLy, "field 'dailyInventoryLy'", LinearLayout.class);
    target.inputSigle = Utils.findRequiredViewAsType(source, R.id.inputSigle, "field 'inputSigle'", LinearLayout.class);
    target.stockEt = Utils.findRequiredViewAsType(source, R.id.stockEt, "field 'stockEt'", EditText.class);
    target.restrictionsEt = Utils.findRequiredViewAsType(source, R.id.restrictionsEt, "field 'restrictionsEt'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.returnShowLy = Utils.findRequiredViewAsType(source, R.id.returnShowLy, "field 'returnShowLy'", LinearLayout.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.updataGoods = Utils.findRequiredViewAsType(source, R.id.updataGoods, "field 'updataGoods'", TextView.class);
    target.goodsnameagain = Utils.findRequiredViewAsType(source, R.id.goodsnameagain, "field 'goodsnameagain'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.marketprice, "field 'marketprice'", TextView.class);
    target.vippriceEt = Utils.findRequiredViewAsType(source, R.id.vippriceEt, "field 'vippriceEt'", EditText.class);
    // The back arrow is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    viewIvActivityActionbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeLy, "method 'clickView'");
    viewStartTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLy, "method 'clickView'");
    viewEndTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseGoodsLy, "method 'clickView'");
    viewChooseGoodsLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveDaily, "method 'clickView'");
    viewSaveDaily = view;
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
    AddDailySpecialActivity target = this.target;
    // Calling unbind a second time throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the views are not reached through it after
    // unbinding.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.limitedPurchaseRy = null;
    target.dailyInventoryRy = null;
    target.dailyInventoryLy = null;
    target.inputSigle = null;
    target.stockEt = null;
    target.restrictionsEt = null;
    target.startTime = null;
    target.endTime = null;
    target.returnShowLy = null;
    target.goodsname = null;
    target.updataGoods = null;
    target.goodsnameagain = null;
    target.marketprice = null;
    target.vippriceEt = null;

    // Removes each click listener so later taps no longer call into the activity, then drops the
    // stored view.
    viewTvActivityActionbarRight.setOnClickListener(null);
    viewTvActivityActionbarRight = null;
    viewIvActivityActionbarLeft.setOnClickListener(null);
    viewIvActivityActionbarLeft = null;
    viewStartTimeLy.setOnClickListener(null);
    viewStartTimeLy = null;
    viewEndTimeLy.setOnClickListener(null);
    viewEndTimeLy = null;
    viewChooseGoodsLy.setOnClickListener(null);
    viewChooseGoodsLy = null;
    viewSaveDaily.setOnClickListener(null);
    viewSaveDaily = null;
  }
}
