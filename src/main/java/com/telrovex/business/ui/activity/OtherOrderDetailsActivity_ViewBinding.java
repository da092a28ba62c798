/*
 * Connects OtherOrderDetailsActivity's annotated fields and its clickView handler to views found
 * under a root view, and undoes that on unbind. The constructor looks up each id, casts the view
 * to the field's type and stores it on the activity. The four clickable views also get a
 * DebouncingOnClickListener forwarding to clickView, and are kept in this object so unbind can
 * detach them. unbind nulls the fields and listeners and drops the target, so it may run only
 * once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

/**
 * Holds the bound activity and the four clickable views whose listeners unbind must remove.
 */
public class OtherOrderDetailsActivity_ViewBinding implements Unbinder {
  private OtherOrderDetailsActivity target;

  private View receiptsImageUrlView;
  private View copyRiderMesssageView;
  private View actionbarLeftView;
  private View storeIphoneLyView;

  @UiThread
  public OtherOrderDetailsActivity_ViewBinding(OtherOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOrderDetailsActivity_ViewBinding(final OtherOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.mForeignOrderNo = Utils.findRequiredViewAsType(source, R.id.foreignOrderNo, "field 'mForeignOrderNo'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.deliverMoney = Utils.findRequiredViewAsType(source, R.id.deliverMoney, "field 'deliverMoney'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.riderName = Utils.findRequiredViewAsType(source, R.id.riderName, "field 'riderName'", TextView.class);
    target.storeIphone = Utils.findRequiredViewAsType(source, R.id.storeIphone, "field 'storeIphone'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.receiptsImageUrl, "field 'receiptsImageUrl' and method 'clickView'");
    target.receiptsImageUrl = Utils.castView(view, R.id.receiptsImageUrl, "field 'receiptsImageUrl'", ImageView.class);
    receiptsImageUrlView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. It then passes the tapped view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyRiderMesssage, "field 'copyRiderMesssage' and method 'clickView'");
    target.copyRiderMesssage = Utils.castView(view, R.id.copyRiderMesssage, "field 'copyRiderMesssage'", TextView.class);
    copyRiderMesssageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.sucessTime = Utils.findRequiredViewAsType(source, R.id.sucessTime, "field 'sucessTime'", TextView.class);
    target.riderLy = Utils.findRequiredViewAsType(source, R.id.riderLy, "field 'riderLy'", LinearLayout.class);
    target.sucessTimeLy = Utils.findRequiredViewAsType(source, R.id.sucessTimeLy, "field 'sucessTimeLy'", LinearLayout.class);
    // The back arrow and phone row have no fields, so only their listeners are set and the views
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeIphoneLy, "method 'clickView'");
    storeIphoneLyView = view;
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
    OtherOrderDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer references these views.
    target.mTvTitle = null;
    target.orderStatus = null;
    target.mForeignOrderNo = null;
    target.createTime = null;
    target.deliverMoney = null;
    target.addressText = null;
    target.riderName = null;
    target.storeIphone = null;
    target.receiptsImageUrl = null;
    target.copyRiderMesssage = null;
    target.sucessTime = null;
    target.riderLy = null;
    target.sucessTimeLy = null;

    // Each listener is removed so the views stop calling into the activity after unbinding.
    receiptsImageUrlView.setOnClickListener(null);
    receiptsImageUrlView = null;
    copyRiderMesssageView.setOnClickListener(null);
    copyRiderMesssageView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    storeIphoneLyView.setOnClickListener(null);
    storeIphoneLyView = null;
  }
}
