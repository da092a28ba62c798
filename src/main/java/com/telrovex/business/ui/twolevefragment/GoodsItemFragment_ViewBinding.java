/*
 * Binds the goods item fragment's goods list, type list, floating type-name label and refresh
 * layout from one inflated view. Every lookup is required, so a missing id or a view of the wrong
 * type throws as soon as the fragment binds. unbind clears the target reference first and then
 * nulls all four fields.
 */
package com.telrovex.business.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class GoodsItemFragment_ViewBinding implements Unbinder {
  private GoodsItemFragment target;

  @UiThread
  public GoodsItemFragment_ViewBinding(GoodsItemFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_commodity_list, "field 'mRvList'", RecyclerView.class);
    target.goodsTypeList = Utils.findRequiredViewAsType(source, R.id.goodsTypeList, "field 'goodsTypeList'", RecyclerView.class);
    target.goodsTypeNamefloat = Utils.findRequiredViewAsType(source, R.id.goodsTypeNamefloat, "field 'goodsTypeNamefloat'", TextView.class);
    target.ListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ListSmartRefreshLayout, "field 'ListSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemFragment target = this.target;
    // The target is null only after a previous unbind, so a repeated call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.goodsTypeList = null;
    target.goodsTypeNamefloat = null;
    target.ListSmartRefreshLayout = null;
  }
}
