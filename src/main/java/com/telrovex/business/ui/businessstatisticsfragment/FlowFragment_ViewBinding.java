/*
 * Binds the views of a FlowFragment layout to its fields and routes clicks on four views to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by id in
 * the given root and fails if a required view is missing or has the wrong type. unbind may run
 * only once, and after it the fragment's bound view fields are null.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telrovex.business.R;

public class FlowFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null so that a second call can be detected.
   */
  private FlowFragment target;

  /**
   * The four clickable views are held here, apart from the fragment, so that unbind can detach
   * their listeners. The two image views have no field on the fragment at all.
   */
  private View startTimeTvcView;

  private View endTimeTvcView;

  private View startTimeIvView;

  private View endTimeIvView;

  @UiThread
  public FlowFragment_ViewBinding(final FlowFragment target, View source) {
    this.target = target;

    View view;
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
    target.orderStoreList = Utils.findRequiredViewAsType(source, R.id.orderStoreList, "field 'orderStoreList'", RecyclerView.class);
    target.browsePassengers = Utils.findRequiredViewAsType(source, R.id.browsePassengers, "field 'browsePassengers'", TextView.class);
    target.effectiveOrder = Utils.findRequiredViewAsType(source, R.id.effectiveOrder, "field 'effectiveOrder'", TextView.class);
    target.orderConversionRate = Utils.findRequiredViewAsType(source, R.id.orderConversionRate, "field 'orderConversionRate'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.chooseDoingLy = Utils.findRequiredViewAsType(source, R.id.chooseDoingLy, "field 'chooseDoingLy'", LinearLayout.class);
    // The description string names both the field and the click method, so a failed lookup reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.startTimeTvc, "field 'startTimeTvc' and method 'onViewClicked'");
    target.startTimeTvc = Utils.castView(view, R.id.startTimeTvc, "field 'startTimeTvc'", TextView.class);
    startTimeTvcView = view;
    // Each clickable view gets its own debouncing listener, which passes the clicked view to the
    // fragment; the fragment tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTvc, "field 'endTimeTvc' and method 'onViewClicked'");
    target.endTimeTvc = Utils.castView(view, R.id.endTimeTvc, "field 'endTimeTvc'", TextView.class);
    endTimeTvcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yesLy = Utils.findRequiredViewAsType(source, R.id.yesLy, "field 'yesLy'", LinearLayout.class);
    target.yes2Ly = Utils.findRequiredViewAsType(source, R.id.yes2Ly, "field 'yes2Ly'", LinearLayout.class);
    target.yes2LyTv = Utils.findRequiredViewAsType(source, R.id.yes2LyTv, "field 'yes2LyTv'", TextView.class);
    // Only a click handler is wired here, and the view is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.startTimeIv, "method 'onViewClicked'");
    startTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeIv, "method 'onViewClicked'");
    endTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowFragment target = this.target;
    // A second unbind fails here instead of running on a cleared target and on listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseList = null;
    target.orderStoreList = null;
    target.browsePassengers = null;
    target.effectiveOrder = null;
    target.orderConversionRate = null;
    target.lineChart = null;
    target.chooseDoingLy = null;
    target.startTimeTvc = null;
    target.endTimeTvc = null;
    target.yesLy = null;
    target.yes2Ly = null;
    target.yes2LyTv = null;

    // Removing the listeners drops the anonymous listeners and their reference to the fragment, so
    // these views no longer reach it.
    startTimeTvcView.setOnClickListener(null);
    startTimeTvcView = null;
    endTimeTvcView.setOnClickListener(null);
    endTimeTvcView = null;
    startTimeIvView.setOnClickListener(null);
    startTimeIvView = null;
    endTimeIvView.setOnClickListener(null);
    endTimeIvView = null;
  }
}
