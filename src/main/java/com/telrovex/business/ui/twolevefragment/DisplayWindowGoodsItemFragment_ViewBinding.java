/*
 * Binds three required views of the display-window goods fragment: the goods list, the type list
 * and the floating type-name label. Unlike the other goods item bindings, it looks up no refresh
 * layout, so this layout need not contain one. unbind nulls the three fields, and a second call
 * throws because the target is already cleared.
 */
package com.telrovex.business.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class DisplayWindowGoodsItemFragment_ViewBinding implements Unbinder {
  private DisplayWindowGoodsItemFragment target;

  @UiThread
  public DisplayWindowGoodsItemFragment_ViewBinding(DisplayWindowGoodsItemFragment target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_commodity_list, "field 'mRvList'", RecyclerView.class);
    target.goodsTypeList = Utils.findRequiredViewAsType(source, R.id.goodsTypeList, "field 'goodsTypeList'", RecyclerView.class);
    target.goodsTypeNamefloat = Utils.findRequiredViewAsType(source, R.id.goodsTypeNamefloat, "field 'goodsTypeNamefloat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayWindowGoodsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.goodsTypeList = null;
    target.goodsTypeNamefloat = null;
  }
}
