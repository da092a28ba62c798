/*
 * Connects NewStoreSettingActivity to its layout. The constructor looks up views by resource id in
 * the source tree and assigns thirty-one of them to the activity's fields, which are EditText,
 * TextView, ImageView, LinearLayout, RelativeLayout and RecyclerView widgets. It also attaches
 * nine debounced click listeners, and every one of them calls the activity's single clickView
 * method. The nine clickable views are kept in this object's private fields, because four of them
 * have no activity field and unbind must still detach all listeners. The expected order is one
 * construction after the layout is in place, then at most one unbind; a second unbind throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class NewStoreSettingActivity_ViewBinding implements Unbinder {
  private NewStoreSettingActivity target;

  /**
   * Each of these nine fields holds a view whose listener was set in the constructor. unbind
   * relies on all of them being non-null, and this holds because any failed lookup throws before
   * the object exists.
   */
  private View allAreaNameView;
  private View addMainView;
  private View verificationCodeView;
  private View addHealthcardView;
  private View deleteHygieneLicenseView;
  private View leftBackView;
  private View locationView;
  private View upDataView;
  private View sortInputView;

  @UiThread
  public NewStoreSettingActivity_ViewBinding(NewStoreSettingActivity target) {
    // The decor view is used as the search root, so the activity must have set its content view
    // before this runs. Otherwise the first required lookup, for the title, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStoreSettingActivity_ViewBinding(final NewStoreSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Views that only need a field go through findRequiredViewAsType, which finds the view and
    // checks its type in one call. If storeName were declared in the layout as a widget that is
    // not an EditText, construction would throw here.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", EditText.class);
    target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.storeCommission = Utils.findRequiredViewAsType(source, R.id.storeCommission, "field 'storeCommission'", TextView.class);
    // allAreaName is both a field and a click source, so the view is found once and cast
    // separately. The cast is checked against TextView, and the description string is used only in
    // the error message.
    view = Utils.findRequiredView(source, R.id.allAreaName, "field 'allAreaName' and method 'clickView'");
    target.allAreaName = Utils.castView(view, R.id.allAreaName, "field 'allAreaName'", TextView.class);
    allAreaNameView = view;
    // All nine listeners call the same clickView, which has to branch on the clicked view, for
    // example by its id. The debouncing base class drops a click that arrives before the previous
    // one has been posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storesetting_addMain, "field 'iv_storesetting_addMain' and method 'clickView'");
    target.iv_storesetting_addMain = Utils.castView(view, R.id.iv_storesetting_addMain, "field 'iv_storesetting_addMain'", ImageView.class);
    addMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.storeClass = Utils.findRequiredViewAsType(source, R.id.storeClass, "field 'storeClass'", TextView.class);
    target.couponRatio = Utils.findRequiredViewAsType(source, R.id.couponRatio, "field 'couponRatio'", TextView.class);
    target.foreignOrderMoney = Utils.findRequiredViewAsType(source, R.id.foreignOrderMoney, "field 'foreignOrderMoney'", TextView.class);
    target.ed_verification_code = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'ed_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'clickView'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
    verificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Four health-card views are bound here and just below, and only
    // iv_storesetting_add_healthcard gets a click listener. The container, the image and the
    // layout are plain fields for the activity to read or change.
    target.ly_healthcard = Utils.findRequiredViewAsType(source, R.id.ly_healthcard, "field 'ly_healthcard'", LinearLayout.class);
    target.iv_storesetting_healthcard = Utils.findRequiredViewAsType(source, R.id.iv_storesetting_healthcard, "field 'iv_storesetting_healthcard'", ImageView.class);
    target.rl_storesetting_add_healthcard = Utils.findRequiredViewAsType(source, R.id.rl_storesetting_add_healthcard, "field 'rl_storesetting_add_healthcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_storesetting_add_healthcard, "field 'iv_storesetting_add_healthcard' and method 'clickView'");
    target.iv_storesetting_add_healthcard = Utils.castView(view, R.id.iv_storesetting_add_healthcard, "field 'iv_storesetting_add_healthcard'", ImageView.class);
    addHealthcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.courierCost = Utils.findRequiredViewAsType(source, R.id.courierCost, "field 'courierCost'", TextView.class);
    target.basicDistance = Utils.findRequiredViewAsType(source, R.id.basicDistance, "field 'basicDistance'", TextView.class);
    target.costDistance = Utils.findRequiredViewAsType(source, R.id.costDistance, "field 'costDistance'", TextView.class);
    // The id and the field are spelled delect, and any rename has to change the layout id, the
    // activity field and this lookup together.
    view = Utils.findRequiredView(source, R.id.delect_iv_hygiene_license, "field 'delect_iv_hygiene_license' and method 'clickView'");
    target.delect_iv_hygiene_license = Utils.castView(view, R.id.delect_iv_hygiene_license, "field 'delect_iv_hygiene_license'", ImageView.class);
    deleteHygieneLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Only the widget reference is stored for this RecyclerView and for ryDateCostsVOS below;
    // nothing here attaches an adapter or a layout manager.
    target.mRvLicenseIcon = Utils.findRequiredViewAsType(source, R.id.rv_hygiene_license_shopIcon, "field 'mRvLicenseIcon'", RecyclerView.class);
    target.set_telphone = Utils.findRequiredViewAsType(source, R.id.set_telphone, "field 'set_telphone'", EditText.class);
    target.packagingTypely = Utils.findRequiredViewAsType(source, R.id.packagingTypely, "field 'packagingTypely'", LinearLayout.class);
    target.packagingAscriptionTv = Utils.findRequiredViewAsType(source, R.id.packagingAscriptionTv, "field 'packagingAscriptionTv'", TextView.class);
    target.mealTime = Utils.findRequiredViewAsType(source, R.id.mealTime, "field 'mealTime'", TextView.class);
    target.baseDistributionTime = Utils.findRequiredViewAsType(source, R.id.baseDistributionTime, "field 'baseDistributionTime'", TextView.class);
    target.additionalDistributionTime = Utils.findRequiredViewAsType(source, R.id.additionalDistributionTime, "field 'additionalDistributionTime'", TextView.class);
    target.forHereCommission = Utils.findRequiredViewAsType(source, R.id.forHereCommission, "field 'forHereCommission'", TextView.class);
    target.ryDateCostsVOS = Utils.findRequiredViewAsType(source, R.id.ryDateCostsVOS, "field 'ryDateCostsVOS'", RecyclerView.class);
    // The remaining four ids are bound only for clicks. The activity has no fields for them, so
    // this object is the only holder of these views.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locatinImg, "method 'clickView'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upData, "method 'clickView'");
    upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortInput, "method 'clickView'");
    sortInputView = view;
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
    // target is copied to a local and this.target is nulled first. A repeat call then hits the
    // exception at once, before it touches any field or listener.
    NewStoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments cover the same thirty-one fields set in the constructor. A field added
    // there must also be nulled here, or the activity keeps a reference to a view that is no
    // longer in use.
    target.mTvTitle = null;
    target.storeName = null;
    target.contacts = null;
    target.description = null;
    target.mobile = null;
    target.address = null;
    target.storeCommission = null;
    target.allAreaName = null;
    target.iv_storesetting_addMain = null;
    target.storeClass = null;
    target.couponRatio = null;
    target.foreignOrderMoney = null;
    target.ed_verification_code = null;
    target.tv_verification_code = null;
    target.ly_healthcard = null;
    target.iv_storesetting_healthcard = null;
    target.rl_storesetting_add_healthcard = null;
    target.iv_storesetting_add_healthcard = null;
    target.courierCost = null;
    target.basicDistance = null;
    target.costDistance = null;
    target.delect_iv_hygiene_license = null;
    target.mRvLicenseIcon = null;
    target.set_telphone = null;
    target.packagingTypely = null;
    target.packagingAscriptionTv = null;
    target.mealTime = null;
    target.baseDistributionTime = null;
    target.additionalDistributionTime = null;
    target.forHereCommission = null;
    target.ryDateCostsVOS = null;

    // Each listener is an anonymous class that captures the activity. Clearing all nine lets the
    // views stop referencing it, and nulling the private fields releases the views from this
    // object.
    allAreaNameView.setOnClickListener(null);
    allAreaNameView = null;
    addMainView.setOnClickListener(null);
    addMainView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    addHealthcardView.setOnClickListener(null);
    addHealthcardView = null;
    deleteHygieneLicenseView.setOnClickListener(null);
    deleteHygieneLicenseView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    upDataView.setOnClickListener(null);
    upDataView = null;
    sortInputView.setOnClickListener(null);
    sortInputView = null;
  }
}
