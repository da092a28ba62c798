/*
 * Connects the activity's fields to views in its layout and routes clicks on five views to the
 * activity's clickView. The constructor looks up each view by id and casts it where a typed field
 * needs it. It keeps the clickable views so that unbind can later detach their listeners. unbind
 * nulls every bound field on the activity and removes the listeners. Calling it a second time
 * throws because the target is already cleared.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class AddDiscountGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddDiscountGoodsActivity target;

  /**
   * Kept, like the other view fields below, only so that unbind can remove the click listener.
   */
  private View viewTvActionbarRight;

  private View viewIvActionbarLeft;

  private View viewCheckLy;

  private View viewGoToChoose;

  private View viewXieyi;

  @UiThread
  public AddDiscountGoodsActivity_ViewBinding(AddDiscountGoodsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiscountGoodsActivity_ViewBinding(final AddDiscountGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time with a message naming the
    // field, so layout mismatches surface as soon as the screen binds.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    viewTvActionbarRight = view;
    // DebouncingOnClickListener ignores rapid repeated clicks; each of the five listeners forwards
    // to clickView, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.riceCalculationRy = Utils.findRequiredViewAsType(source, R.id.riceCalculationRy, "field 'riceCalculationRy'", RecyclerView.class);
    target.limitedPurchaseRy = Utils.findRequiredViewAsType(source, R.id.limitedPurchaseRy, "field 'limitedPurchaseRy'", RecyclerView.class);
    target.dailyInventoryRy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryRy, "field 'dailyInventoryRy'", RecyclerView.class);
    target.AfterDiscountLy = Utils.findRequiredViewAsType(source, R.id.AfterDiscountLy, "field 'AfterDiscountLy'", LinearLayout.class);
    target.AfterDiscountZLy = Utils.findRequiredViewAsType(source, R.id.AfterDiscountZLy, "field 'AfterDiscountZLy'", LinearLayout.class);
    target.inputSigle = Utils.findRequiredViewAsType(source, R.id.inputSigle, "field 'inputSigle'", LinearLayout.class);
    target.dailyInventoryLy = Utils.findRequiredViewAsType(source, R.id.dailyInventoryLy, "field 'dailyInventoryLy'", LinearLayout.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'checkIv'", ImageView.class);
    target.AfterDiscountEt = Utils.findRequiredViewAsType(source, R.id.AfterDiscountEt, "field 'AfterDiscountEt'", EditText.class);
    target.DiscountEt = Utils.findRequiredViewAsType(source, R.id.DiscountEt, "field 'DiscountEt'", EditText.class);
    target.restrictionsEt = Utils.findRequiredViewAsType(source, R.id.restrictionsEt, "field 'restrictionsEt'", EditText.class);
    target.stockEt = Utils.findRequiredViewAsType(source, R.id.stockEt, "field 'stockEt'", EditText.class);
    // Views used only for clicks are not assigned to any activity field, only kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    viewIvActionbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkLy, "method 'clickView'");
    viewCheckLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToChoose, "method 'clickView'");
    viewGoToChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'clickView'");
    viewXieyi = view;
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
    AddDiscountGoodsActivity target = this.target;
    // A second call to unbind fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.riceCalculationRy = null;
    target.limitedPurchaseRy = null;
    target.dailyInventoryRy = null;
    target.AfterDiscountLy = null;
    target.AfterDiscountZLy = null;
    target.inputSigle = null;
    target.dailyInventoryLy = null;
    target.checkIv = null;
    target.AfterDiscountEt = null;
    target.DiscountEt = null;
    target.restrictionsEt = null;
    target.stockEt = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewTvActionbarRight.setOnClickListener(null);
    viewTvActionbarRight = null;
    viewIvActionbarLeft.setOnClickListener(null);
    viewIvActionbarLeft = null;
    viewCheckLy.setOnClickListener(null);
    viewCheckLy = null;
    viewGoToChoose.setOnClickListener(null);
    viewGoToChoose = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
  }
}
