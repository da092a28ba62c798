/*
 * Binds SearchStoreHouseActctivty's refresh layout, results grid and search field to its fields,
 * and sends clicks on the back icon and the search button to clickView through debouncing
 * listeners. All three fields are assigned before any listener is attached. unbind reverses every
 * assignment and listener, and throws if it is called twice.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class SearchStoreHouseActctivty_ViewBinding implements Unbinder {
  private SearchStoreHouseActctivty target;

  /**
   * These two fields hold the back-icon and search-button views only so unbind can detach their
   * listeners.
   */
  private View view2131296841;

  private View view2131298007;

  @UiThread
  public SearchStoreHouseActctivty_ViewBinding(SearchStoreHouseActctivty target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStoreHouseActctivty_ViewBinding(final SearchStoreHouseActctivty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the error names the field.
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", RecyclerView.class);
    target.searchGoods = Utils.findRequiredViewAsType(source, R.id.searchGoods, "field 'searchGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Clicks on the search button reach clickView, which starts a fresh page-1 query.
    view = Utils.findRequiredView(source, R.id.yesSearch, "method 'clickView'");
    view2131298007 = view;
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
    SearchStoreHouseActctivty target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.goodsRefreshLayout = null;
    target.searchGoods = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
  }
}
