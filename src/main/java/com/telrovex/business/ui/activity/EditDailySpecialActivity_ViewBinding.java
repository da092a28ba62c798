/*
 * Butter Knife view binding for EditDailySpecialActivity. The constructor finds each required view
 * in the layout and stores it in the activity's fields. It also attaches debounced click listeners
 * to five views, and every one of them forwards to the activity's clickView. unbind reverses all
 * of this and may run only once. The binding keeps its own references to the clickable views so
 * that unbind can detach their listeners later.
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

/**
 * Holds the bound activity plus the five click-target views; all of them are set in the
 * constructor and cleared in unbind.
 */
public class EditDailySpecialActivity_ViewBinding implements Unbinder {
  private EditDailySpecialActivity target;

  private View rightActionView;

  private View leftActionView;

  private View startTimeLyView;

  private View endTimeLyView;

  private View saveDailyView;

  @UiThread
  public EditDailySpecialActivity_ViewBinding(EditDailySpecialActivity target) {
    // The window's decor view is used as the root, so each id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDailySpecialActivity_ViewBinding(final EditDailySpecialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept in rightActionView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    rightActionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot trigger clickView
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.goodsnameagain = Utils.findRequiredViewAsType(source, R.id.goodsnameagain, "field 'goodsnameagain'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.marketprice, "field 'marketprice'", TextView.class);
    target.limitedPurchaseRy = Utils.findRequiredViewAsType(source, R.id.limitedPurchaseRy, "field 'limitedPurchaseRy'", RecyclerView.class);
    target.dailyInventoryRy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryRy, "field 'dailyInventoryRy'", RecyclerView.class);
    target.dailyInventoryLy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryLy, "field 'dailyInventoryLy'", LinearLayout.class);
    target.inputSigle = Utils.findRequiredViewAsType(source, R.id.inputSigle, "field 'inputSigle'", LinearLayout.class);
    target.stockEt = Utils.findRequiredViewAsType(source, R.id.stockEt, "field 'stockEt'", EditText.class);
    target.restrictionsEt = Utils.findRequiredViewAsType(source, R.id.restrictionsEt, "field 'restrictionsEt'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.vippriceEt = Utils.findRequiredViewAsType(source, R.id.vippriceEt, "field 'vippriceEt'", EditText.class);
    // The left action bar icon has no field in the activity; it exists only as a click target and
    // is held here so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeLy, "method 'clickView'");
    startTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLy, "method 'clickView'");
    endTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveDaily, "method 'clickView'");
    saveDailyView = view;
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
    EditDailySpecialActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.goodsnameagain = null;
    target.marketprice = null;
    target.limitedPurchaseRy = null;
    target.dailyInventoryRy = null;
    target.dailyInventoryLy = null;
    target.inputSigle = null;
    target.stockEt = null;
    target.restrictionsEt = null;
    target.startTime = null;
    target.endTime = null;
    target.vippriceEt = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // clickView on the released activity.
    rightActionView.setOnClickListener(null);
    rightActionView = null;
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    startTimeLyView.setOnClickListener(null);
    startTimeLyView = null;
    endTimeLyView.setOnClickListener(null);
    endTimeLyView = null;
    saveDailyView.setOnClickListener(null);
    saveDailyView = null;
  }
}
