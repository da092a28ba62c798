/*
 * Wires PutForwardActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's field, and attaches a debounced click listener that forwards to the activity's
 * single clickView method. References to the eight clickable views are kept here so unbind can
 * detach their listeners later. The binding is meant to be created once, after the activity's
 * layout is in place, and unbound once; unbind first nulls the target, so a second call throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.telrovex.business.view.BandCardEditText;

public class PutForwardActivity_ViewBinding implements Unbinder {
  private PutForwardActivity target;

  /**
   * The eight View fields exist only so unbind can reach the clicked views and remove their
   * listeners; they mirror the activity fields where one exists.
   */
  private View mTvRightView;

  private View allpushView;

  private View cardlayView;

  private View weixilView;

  private View imaw1View;

  private View imaw2View;

  private View ivLeftView;

  private View submitView;

  @UiThread
  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    // Uses the window's decor view as the search root, so every id in the window can be found; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardActivity_ViewBinding(final PutForwardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, then cast, so the same object
    // gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same clickView, which has to tell the sources
        // apart by the view passed in.
        target.clickView(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_putforward_name, "field 'mEtName'", EditText.class);
    target.mEtBankCard = Utils.findRequiredViewAsType(source, R.id.et_putforward_bankCard, "field 'mEtBankCard'", BandCardEditText.class);
    // The amount view is cast only to TextView, so the layout may use any TextView subclass at
    // this id.
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_putforward_amount, "field 'mEtAmount'", TextView.class);
    target.myyuee = Utils.findRequiredViewAsType(source, R.id.myyuee, "field 'myyuee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allpush, "field 'allpush' and method 'clickView'");
    target.allpush = Utils.castView(view, R.id.allpush, "field 'allpush'", TextView.class);
    allpushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.wext = Utils.findRequiredViewAsType(source, R.id.wext, "field 'wext'", TextView.class);
    target.cardtext = Utils.findRequiredViewAsType(source, R.id.cardtext, "field 'cardtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardlay, "field 'cardlay' and method 'clickView'");
    target.cardlay = Utils.castView(view, R.id.cardlay, "field 'cardlay'", LinearLayout.class);
    cardlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixil, "field 'weixil' and method 'clickView'");
    target.weixil = Utils.castView(view, R.id.weixil, "field 'weixil'", LinearLayout.class);
    weixilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imaw1, "field 'imaw1' and method 'clickView'");
    target.imaw1 = Utils.castView(view, R.id.imaw1, "field 'imaw1'", ImageView.class);
    imaw1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imaw2, "field 'imaw2' and method 'clickView'");
    target.imaw2 = Utils.castView(view, R.id.imaw2, "field 'imaw2'", ImageView.class);
    imaw2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.bingLayout = Utils.findRequiredViewAsType(source, R.id.bingLayout, "field 'bingLayout'", RelativeLayout.class);
    // The back icon and the submit button are bound for clicks only; the activity has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putforward_submit, "method 'clickView'");
    submitView = view;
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
    PutForwardActivity target = this.target;
    // Nulling target below makes this check fail on any later call, so unbind can succeed at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets it drop its references to the view tree after unbinding.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtName = null;
    target.mEtBankCard = null;
    target.mEtAmount = null;
    target.myyuee = null;
    target.allpush = null;
    target.wext = null;
    target.cardtext = null;
    target.cardlay = null;
    target.weixil = null;
    target.imaw1 = null;
    target.imaw2 = null;
    target.bingLayout = null;

    // Each anonymous listener captures the activity, so it is removed to stop the views from
    // keeping the activity reachable.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    allpushView.setOnClickListener(null);
    allpushView = null;
    cardlayView.setOnClickListener(null);
    cardlayView = null;
    weixilView.setOnClickListener(null);
    weixilView = null;
    imaw1View.setOnClickListener(null);
    imaw1View = null;
    imaw2View.setOnClickListener(null);
    imaw2View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
