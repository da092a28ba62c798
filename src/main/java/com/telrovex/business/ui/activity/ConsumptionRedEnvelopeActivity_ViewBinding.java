/*
 * Connects ConsumptionRedEnvelopeActivity to its layout. The constructor finds and type-checks the
 * title, pool text, switch icon, label and seek bar, and stores them on the activity. It also
 * attaches debounced listeners so that six views call the activity's clickView, which picks the
 * action by view id: the switch icon, the back icon, goHtml, saveRed, inRedPacketsPool and
 * looklog. Each clicked view is kept in a field so unbind can remove its listener. unbind nulls
 * the bound fields and the stored target, so it works once after construction and a second call
 * throws.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.telrovex.business.R;

public class ConsumptionRedEnvelopeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ConsumptionRedEnvelopeActivity target;

  /**
   * Held only so unbind can detach this view's listener; the five fields below serve the same
   * purpose.
   */
  private View view2131296812;

  private View view2131296841;

  private View view2131296726;

  private View view2131297397;

  private View view2131296798;

  private View view2131297053;

  @UiThread
  public ConsumptionRedEnvelopeActivity_ViewBinding(ConsumptionRedEnvelopeActivity target) {
    // Searches the whole decor view, so the ids below only need to exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionRedEnvelopeActivity_ViewBinding(final ConsumptionRedEnvelopeActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view has another type; the quoted
    // text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.redPacketsPool = Utils.findRequiredViewAsType(source, R.id.redPacketsPool, "field 'redPacketsPool'", TextView.class);
    // isOpenRedPackets is both bound and clickable, so the view is found once and reused for the
    // cast and the listener.
    View view = Utils.findRequiredView(source, R.id.isOpenRedPackets, "field 'isOpenRedPackets' and method 'clickView'");
    target.isOpenRedPackets = Utils.castView(view, R.id.isOpenRedPackets, "field 'isOpenRedPackets'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.showRed = Utils.findRequiredViewAsType(source, R.id.showRed, "field 'showRed'", TextView.class);
    // The seek bar is bound only; the activity sets its change listener itself in initEvent.
    target.redPacketsCommission = Utils.findRequiredViewAsType(source, R.id.redPacketsCommission, "field 'redPacketsCommission'", IndicatorSeekBar.class);
    // From here on the views are click-only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHtml, "method 'clickView'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveRed, "method 'clickView'");
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inRedPacketsPool, "method 'clickView'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.looklog, "method 'clickView'");
    view2131297053 = view;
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
    ConsumptionRedEnvelopeActivity target = this.target;
    // The target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.redPacketsPool = null;
    target.isOpenRedPackets = null;
    target.showRed = null;
    target.redPacketsCommission = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field is cleared.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
