/*
 * Binds four views of the newly off-shelf goods fragment: the goods RecyclerView, the type
 * RecyclerView, the floating type-name TextView and the SmartRefreshLayout. Each must exist in the
 * inflated layout with that type, or binding throws. No listeners are attached, so unbind only
 * drops the fields.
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

public class NewOffShelfGoodsItemFragment_ViewBinding implements Unbinder {
  private NewOffShelfGoodsItemFragment target;

  @UiThread
  public NewOffShelfGoodsItemFragment_ViewBinding(NewOffShelfGoodsItemFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_commodity_list, "field 'mRvList'", RecyclerView.class);
    target.goodsTypeList = Utils.findRequiredViewAsType(source, R.id.goodsTypeList, "field 'goodsTypeList'", RecyclerView.class);
    target.goodsTypeNamefloat = Utils.findRequiredViewAsType(source, R.id.goodsTypeNamefloat, "field 'goodsTypeNamefloat'", TextView.class);
    target.ListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ListSmartRefreshLayout, "field 'ListSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOffShelfGoodsItemFragment target = this.target;
    // A null target marks the binding as already cleared, so this check makes unbind usable
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.goodsTypeList = null;
    target.goodsTypeNamefloat = null;
    target.ListSmartRefreshLayout = null;
  }
}
