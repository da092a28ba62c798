/*
 * Binds the CommodityFragment layout into its fields by id and sends clicks on isSaceMoney,
 * isSaceCount and timeChoose to its onViewClicked, which switches on the view id. The three
 * clickable views are also kept in fields of this class so unbind can detach their listeners after
 * clearing the fragment's fields. unbind may run only once; a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  /**
   * Each clickable view is held here so unbind can remove its click listener.
   */
  private View view2131296819;

  private View view2131296816;

  private View view2131297578;

  @UiThread
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    // Reused holder: each clickable view is first looked up without a type, so the same reference
    // can be cast into the fragment's field and also given a listener.
    View view;
    target.storeGoodsBuisssList = Utils.findRequiredViewAsType(source, R.id.storeGoodsBuisssList, "field 'storeGoodsBuisssList'", RecyclerView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.commodityRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodityRefreshLayout, "field 'commodityRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.isSaceMoney, "field 'isSaceMoney' and method 'onViewClicked'");
    target.isSaceMoney = Utils.castView(view, R.id.isSaceMoney, "field 'isSaceMoney'", LinearLayout.class);
    view2131296819 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isSaceMoneyTv = Utils.findRequiredViewAsType(source, R.id.isSaceMoneyTv, "field 'isSaceMoneyTv'", TextView.class);
    target.isSaceMoneyIv = Utils.findRequiredViewAsType(source, R.id.isSaceMoneyIv, "field 'isSaceMoneyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.isSaceCount, "field 'isSaceCount' and method 'onViewClicked'");
    target.isSaceCount = Utils.castView(view, R.id.isSaceCount, "field 'isSaceCount'", LinearLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isSaceCountTv = Utils.findRequiredViewAsType(source, R.id.isSaceCountTv, "field 'isSaceCountTv'", TextView.class);
    target.isSaceCountIv = Utils.findRequiredViewAsType(source, R.id.isSaceCountIv, "field 'isSaceCountIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeChoose, "field 'timeChoose' and method 'onViewClicked'");
    target.timeChoose = Utils.castView(view, R.id.timeChoose, "field 'timeChoose'", TextView.class);
    view2131297578 = view;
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
    CommodityFragment target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeGoodsBuisssList = null;
    target.goodsList = null;
    target.commodityRefreshLayout = null;
    target.isSaceMoney = null;
    target.isSaceMoneyTv = null;
    target.isSaceMoneyIv = null;
    target.isSaceCount = null;
    target.isSaceCountTv = null;
    target.isSaceCountIv = null;
    target.timeChoose = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
  }
}
