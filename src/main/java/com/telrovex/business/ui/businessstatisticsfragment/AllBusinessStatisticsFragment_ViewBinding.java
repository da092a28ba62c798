/*
 * Binds the eight views of the AllBusinessStatisticsFragment layout into its fields by id and
 * type, and sets them back to null on unbind.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telrovex.business.R;

public class AllBusinessStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are bound. unbind sets it to null, which is also how unbind
   * tells whether it already ran.
   */
  private AllBusinessStatisticsFragment target;

  @UiThread
  public AllBusinessStatisticsFragment_ViewBinding(AllBusinessStatisticsFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here, with the
    // quoted field name in the message, instead of failing later when the field is used.
    target.todayRealList = Utils.findRequiredViewAsType(source, R.id.todayRealList, "field 'todayRealList'", RecyclerView.class);
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.selectTimeTv, "field 'selectTimeTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
    target.typeItem = Utils.findRequiredViewAsType(source, R.id.typeItem, "field 'typeItem'", TextView.class);
    target.upDownShow = Utils.findRequiredViewAsType(source, R.id.upDownShow, "field 'upDownShow'", ImageView.class);
    target.upDownShowTv = Utils.findRequiredViewAsType(source, R.id.upDownShowTv, "field 'upDownShowTv'", TextView.class);
    target.lookMore = Utils.findRequiredViewAsType(source, R.id.lookMore, "field 'lookMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBusinessStatisticsFragment target = this.target;
    // A second call to unbind throws. Clearing target before the fields marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayRealList = null;
    target.selectTimeTv = null;
    target.lineChart = null;
    target.typeName = null;
    target.typeItem = null;
    target.upDownShow = null;
    target.upDownShowTv = null;
    target.lookMore = null;
  }
}
