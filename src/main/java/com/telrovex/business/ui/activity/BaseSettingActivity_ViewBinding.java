/*
 * Binds the views of BaseSettingActivity's layout into its fields and sends clicks on ten views to
 * its single clickView handler, then undoes all of it in unbind. The constructor finds each view
 * by id in the source view and casts it where the activity keeps a typed field. It also keeps its
 * own reference to every clickable view so that the listener can be removed later. Five of the
 * clickable views are also stored on the activity, and the other five are held only here. unbind
 * may run only once, after binding: it nulls the activity's fields, then detaches each listener.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class BaseSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind clears it, and that marks this binding as spent.
   */
  private BaseSettingActivity target;

  /**
   * Clickable views are held here apart from the activity's fields, because five of them have no
   * field on the activity and unbind needs every one of them to detach its listener.
   */
  private View autoOrderTakingView;
  private View deliveryTypeImgView;
  private View sendtype1View;
  private View sendtype2View;
  private View upDataView;
  private View selfTakingImgLyView;
  private View ivActivityActionbarLeftView;
  private View isRechargeLayView;
  private View setPrintView;
  private View setPrintReturnView;

  @UiThread
  public BaseSettingActivity_ViewBinding(BaseSettingActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSettingActivity_ViewBinding(final BaseSettingActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from source, and the string names the
    // field or method in that error. A layout lacking any of these ids therefore fails at bind
    // time, not later as a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // For a view that is both a field and a click target, the plain View is found once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.autoOrderTaking, "field 'autoOrderTaking' and method 'clickView'");
    target.autoOrderTaking = Utils.castView(view, R.id.autoOrderTaking, "field 'autoOrderTaking'", ImageView.class);
    autoOrderTakingView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Every listener here passes the clicked view to the same clickView method, so that one
    // handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliveryTypeImg, "field 'deliveryTypeImg' and method 'clickView'");
    target.deliveryTypeImg = Utils.castView(view, R.id.deliveryTypeImg, "field 'deliveryTypeImg'", ImageView.class);
    deliveryTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.isRechargeState = Utils.findRequiredViewAsType(source, R.id.isRechargeState, "field 'isRechargeState'", TextView.class);
    target.sendTypeLay = Utils.findRequiredViewAsType(source, R.id.sendTypeLay, "field 'sendTypeLay'", LinearLayout.class);
    target.startUpCosts = Utils.findRequiredViewAsType(source, R.id.startUpCosts, "field 'startUpCosts'", EditText.class);
    target.deliveryFee = Utils.findRequiredViewAsType(source, R.id.deliveryFee, "field 'deliveryFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendtype1, "field 'sendtype1' and method 'clickView'");
    target.sendtype1 = Utils.castView(view, R.id.sendtype1, "field 'sendtype1'", LinearLayout.class);
    sendtype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendtype2, "field 'sendtype2' and method 'clickView'");
    target.sendtype2 = Utils.castView(view, R.id.sendtype2, "field 'sendtype2'", LinearLayout.class);
    sendtype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.sendtype1image = Utils.findRequiredViewAsType(source, R.id.sendtype1image, "field 'sendtype1image'", ImageView.class);
    target.sendtype2image = Utils.findRequiredViewAsType(source, R.id.sendtype2image, "field 'sendtype2image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upData, "field 'upData' and method 'clickView'");
    target.upData = Utils.castView(view, R.id.upData, "field 'upData'", TextView.class);
    upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.userRank = Utils.findRequiredViewAsType(source, R.id.userRank, "field 'userRank'", EditText.class);
    target.etStoresettingPostDistance = Utils.findRequiredViewAsType(source, R.id.et_storesetting_post_distance, "field 'etStoresettingPostDistance'", TextView.class);
    target.sendLy = Utils.findRequiredViewAsType(source, R.id.sendLy, "field 'sendLy'", LinearLayout.class);
    target.et_storesetting_post_distance_lay = Utils.findRequiredViewAsType(source, R.id.et_storesetting_post_distance_lay, "field 'et_storesetting_post_distance_lay'", LinearLayout.class);
    target.selfTakingImg = Utils.findRequiredViewAsType(source, R.id.selfTakingImg, "field 'selfTakingImg'", ImageView.class);
    target.inviteMoneyLy = Utils.findRequiredViewAsType(source, R.id.inviteMoneyLy, "field 'inviteMoneyLy'", LinearLayout.class);
    target.inviteMoneyEd = Utils.findRequiredViewAsType(source, R.id.inviteMoneyEd, "field 'inviteMoneyEd'", EditText.class);
    // From here on, the views serve only as click targets. The activity has no field for them, so
    // this class holds the only reference to each.
    view = Utils.findRequiredView(source, R.id.selfTakingImgLy, "method 'clickView'");
    selfTakingImgLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isRechargeLay, "method 'clickView'");
    isRechargeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setPrint, "method 'clickView'");
    setPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setPrintReturn, "method 'clickView'");
    setPrintReturnView = view;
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
    // The target is copied to a local and the field is nulled first, so a second unbind call hits
    // the check below and throws.
    BaseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.autoOrderTaking = null;
    target.deliveryTypeImg = null;
    target.isRechargeState = null;
    target.sendTypeLay = null;
    target.startUpCosts = null;
    target.deliveryFee = null;
    target.sendtype1 = null;
    target.sendtype2 = null;
    target.sendtype1image = null;
    target.sendtype2image = null;
    target.upData = null;
    target.scroll = null;
    target.userRank = null;
    target.etStoresettingPostDistance = null;
    target.sendLy = null;
    target.et_storesetting_post_distance_lay = null;
    target.selfTakingImg = null;
    target.inviteMoneyLy = null;
    target.inviteMoneyEd = null;

    // Listeners are cleared before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    autoOrderTakingView.setOnClickListener(null);
    autoOrderTakingView = null;
    deliveryTypeImgView.setOnClickListener(null);
    deliveryTypeImgView = null;
    sendtype1View.setOnClickListener(null);
    sendtype1View = null;
    sendtype2View.setOnClickListener(null);
    sendtype2View = null;
    upDataView.setOnClickListener(null);
    upDataView = null;
    selfTakingImgLyView.setOnClickListener(null);
    selfTakingImgLyView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    isRechargeLayView.setOnClickListener(null);
    isRechargeLayView = null;
    setPrintView.setOnClickListener(null);
    setPrintView = null;
    setPrintReturnView.setOnClickListener(null);
    setPrintReturnView = null;
  }
}
