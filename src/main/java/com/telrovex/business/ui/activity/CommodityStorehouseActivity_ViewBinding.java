/*
 * Binds the views of the commodity storehouse screen to fields of CommodityStorehouseActivity and
 * sends clicks on three action-bar controls to its clickView method. The constructor looks up each
 * view by id under the source view, which is the window's decor view by default. ButterKnife's
 * required lookups throw when an id is missing. It keeps the clickable views so that unbind can
 * later detach their listeners and null the target's fields, and unbind may run only once per
 * binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.business.R;

public class CommodityStorehouseActivity_ViewBinding implements Unbinder {
    /**
     * This reference is nulled by unbind, and it also serves as the flag that detects a second
     * unbind call.
     */
    private CommodityStorehouseActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners; the title, tab
     * and pager views get no listener and so have no such field.
     */
    private View viewIvRight;
    private View viewIvLeft;
    private View viewTvRight;

    @UiThread
    public CommodityStorehouseActivity_ViewBinding(CommodityStorehouseActivity target) {
        // Binding against the decor view means ids are searched across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityStorehouseActivity_ViewBinding(final CommodityStorehouseActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // This view is both stored on the target and given a listener, so it is found once and
        // then cast separately with castView.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
        target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
        viewIvRight = view;
        // The right icon, left icon and right text all forward to the same target.clickView,
        // passing the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
        target.goodsViewpager = Utils.findRequiredViewAsType(source, R.id.goodsViewpager, "field 'goodsViewpager'", ViewPager.class);
        // The left icon and the right text are bound only for clicks and are not stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "method 'clickView'");
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityStorehouseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a repeated call hits the guard above even
        // if a later step throws.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.typeTab = null;
        target.goodsViewpager = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity through
        // the final target parameter.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
