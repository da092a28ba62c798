/*
 * ButterKnife binding that fills OrderItemFragment's refresh layout and order list fields from the
 * inflated view, and clears them again on unbind.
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

public class OrderItemFragment_ViewBinding implements Unbinder {
    private OrderItemFragment target;

    @UiThread
    public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type. If none is found, the quoted field
        // name appears in the error.
        target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderItemFragment target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.RefreshLayout = null;
        target.orderRecyclerView = null;
    }
}
