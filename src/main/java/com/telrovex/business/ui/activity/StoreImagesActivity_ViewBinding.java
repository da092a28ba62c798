/*
 * Binds the store images screen: finds each required view under a root, assigns it to the
 * activity's fields, and forwards clicks on the main image, the add tiles, the three delete icons,
 * the back icon and the confirm button to the activity's single clickView, which tells them apart
 * by view id. Views that also get a listener are kept in this object's fields so unbind can detach
 * them and null the activity's fields, once, after construction.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class StoreImagesActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which uses a null here to reject a second unbind.
     */
    private StoreImagesActivity target;

    @UiThread
    public StoreImagesActivity_ViewBinding(StoreImagesActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreImagesActivity_ViewBinding(StoreImagesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time with the quoted field name when the id is
        // missing or has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // The main image is both a field and a click source; the activity gives it the same
        // handling as the add-main tile, so tapping a shown main image picks a new one.
        View view = Utils.findRequiredView(source, R.id.iv_storeimages_main, "field 'mIvMain' and method 'clickView'");
        target.mIvMain = Utils.castView(view, R.id.iv_storeimages_main, "field 'mIvMain'", ImageView.class);
        view2131296917 = view;
        // Each DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_storeimages_addMain, "field 'mRlAddMain' and method 'clickView'");
        target.mRlAddMain = Utils.castView(view, R.id.rl_storeimages_addMain, "field 'mRlAddMain'", RelativeLayout.class);
        view2131297332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mIvBanner1 = Utils.findRequiredViewAsType(source, R.id.iv_storeimages_banner1, "field 'mIvBanner1'", ImageView.class);
        // The delete icons are stored as fields as well as wired for clicks because the activity
        // passes them back into clickView when a banner upload fails.
        view = Utils.findRequiredView(source, R.id.iv_storeimages_delete1, "field 'mIvDelete1' and method 'clickView'");
        target.mIvDelete1 = Utils.castView(view, R.id.iv_storeimages_delete1, "field 'mIvDelete1'", ImageView.class);
        view2131296914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mRlBanner1 = Utils.findRequiredViewAsType(source, R.id.rl_storeimages_banner1, "field 'mRlBanner1'", RelativeLayout.class);
        target.mIvBanner2 = Utils.findRequiredViewAsType(source, R.id.iv_storeimages_banner2, "field 'mIvBanner2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_storeimages_delete2, "field 'mIvDelete2' and method 'clickView'");
        target.mIvDelete2 = Utils.castView(view, R.id.iv_storeimages_delete2, "field 'mIvDelete2'", ImageView.class);
        view2131296915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mRlBanner2 = Utils.findRequiredViewAsType(source, R.id.rl_storeimages_banner2, "field 'mRlBanner2'", RelativeLayout.class);
        target.mIvBanner3 = Utils.findRequiredViewAsType(source, R.id.iv_storeimages_banner3, "field 'mIvBanner3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_storeimages_delete3, "field 'mIvDelete3' and method 'clickView'");
        target.mIvDelete3 = Utils.castView(view, R.id.iv_storeimages_delete3, "field 'mIvDelete3'", ImageView.class);
        view2131296916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mRlBanner3 = Utils.findRequiredViewAsType(source, R.id.rl_storeimages_banner3, "field 'mRlBanner3'", RelativeLayout.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_storeimages_count, "field 'mTvCount'", TextView.class);
        // The add-banner tile is a field because the activity hides it when slot 3 fills and shows
        // it again after a delete.
        view = Utils.findRequiredView(source, R.id.rl_storeimages_addBanner, "field 'mRlAddBanner' and method 'clickView'");
        target.mRlAddBanner = Utils.castView(view, R.id.rl_storeimages_addBanner, "field 'mRlAddBanner'", RelativeLayout.class);
        view2131297331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The back icon and the confirm button have no fields; they get only a listener, and the
        // views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_storeimages_sure, "method 'clickView'");
        view2131297883 = view;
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
        // Taking the target into a local and nulling the field first makes a repeated unbind throw
        // IllegalStateException instead of running again.
        StoreImagesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.mTvTitle = null;
        target.mIvMain = null;
        target.mRlAddMain = null;
        target.mIvBanner1 = null;
        target.mIvDelete1 = null;
        target.mRlBanner1 = null;
        target.mIvBanner2 = null;
        target.mIvDelete2 = null;
        target.mRlBanner2 = null;
        target.mIvBanner3 = null;
        target.mIvDelete3 = null;
        target.mRlBanner3 = null;
        target.mTvCount = null;
        target.mRlAddBanner = null;

        // The listeners capture the target, so clearing them removes each view's reference to the
        // activity.
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131297332.setOnClickListener(null);
        view2131297332 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131296916.setOnClickListener(null);
        view2131296916 = null;
        view2131297331.setOnClickListener(null);
        view2131297331 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
    }

    /**
     * One entry per view given a listener, eight in all, each cleared in unbind.
     */
    private View view2131296917;
    private View view2131297332;
    private View view2131296914;
    private View view2131296915;
    private View view2131296916;
    private View view2131297331;
    private View view2131296841;
    private View view2131297883;
}
