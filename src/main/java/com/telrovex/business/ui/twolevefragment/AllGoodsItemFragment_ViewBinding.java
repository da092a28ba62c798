/*
 * Binds four required views of the all-goods item fragment into its fields and clears them on
 * unbind. Each lookup throws if the id is absent from the inflated layout or the view has another
 * type, so the layout must hold all four. No click listeners are attached, so unbind only nulls
 * the fields.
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

public class AllGoodsItemFragment_ViewBinding implements Unbinder {
  private AllGoodsItemFragment target;

  @UiThread
  public AllGoodsItemFragment_ViewBinding(AllGoodsItemFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_commodity_list, "field 'mRvList'", RecyclerView.class);
    target.goodsTypeList = Utils.findRequiredViewAsType(source, R.id.goodsTypeList, "field 'goodsTypeList'", RecyclerView.class);
    target.goodsTypeNamefloat = Utils.findRequiredViewAsType(source, R.id.goodsTypeNamefloat, "field 'goodsTypeNamefloat'", TextView.class);
    target.ListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ListSmartRefreshLayout, "field 'ListSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsItemFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.goodsTypeList = null;
    target.goodsTypeNamefloat = null;
    target.ListSmartRefreshLayout = null;
  }
}
