/*
 * Connects the activity's annotated fields and its clickView method to views in its layout, as a
 * Butter Knife binding. The constructor looks up each required view in the source view, or in the
 * window's decor view when none is given, and stores it in the matching field. On the start, end
 * and search views and on the back icon it installs a debouncing click listener that forwards to
 * clickView. The four views that have listeners are kept in fields so that unbind can detach them.
 * unbind clears the activity fields and refuses a second call.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class GatheringActivity_ViewBinding implements Unbinder {
  private GatheringActivity target;

  private View view2131296841;

  private View view2131296561;

  private View view2131297412;

  private View view2131297517;

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target) {
    // Uses the whole window's decor view as the search root, so each id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringActivity_ViewBinding(final GatheringActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_gathering_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_gathering_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'clickView'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    view2131297517 = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // does not open two pickers or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'clickView'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchData, "field 'searchData' and method 'clickView'");
    target.searchData = Utils.castView(view, R.id.searchData, "field 'searchData'", TextView.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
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
    GatheringActivity target = this.target;
    // Nulling target first makes any later unbind call fail here, before listeners that are
    // already cleared are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.startTime = null;
    target.endTime = null;
    target.searchData = null;

    // Listeners are removed because each one holds the activity through target, and the view would
    // otherwise keep the activity reachable.
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
