/*
 * Binds the warehouse fragment's SmartRefreshLayout and grid RecyclerView into its annotated
 * fields, which initData and initEvent then use. No listeners are set here, because the fragment
 * attaches its own. unbind nulls both fields, and because the target reference is cleared first, a
 * second call throws.
 */
package com.telrovex.business.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class CommodityStorehouseFragment_ViewBinding implements Unbinder {
  private CommodityStorehouseFragment target;

  @UiThread
  public CommodityStorehouseFragment_ViewBinding(CommodityStorehouseFragment target, View source) {
    this.target = target;

    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityStorehouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.goodsRefreshLayout = null;
  }
}
