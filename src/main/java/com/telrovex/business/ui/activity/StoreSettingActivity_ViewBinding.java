/*
 * Wires the views of StoreSettingActivity's layout into that activity's fields and routes every
 * clickable one to its single clickView method, then undoes all of it in unbind. The constructor
 * looks up each id under a root view, casts it to the field's widget type and keeps a private
 * reference to each view that gets a listener. unbind clears the activity fields, detaches those
 * listeners and drops the private references. It can succeed only once per binding, because it
 * nulls target first. The binding must be created after the activity's content view is set, or the
 * required lookups fail.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class StoreSettingActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private StoreSettingActivity target;

    /**
     * Views that received a click listener, kept only so unbind can remove it; each one also backs
     * an activity field with the same id.
     */
    private View tvStoresettingAreaView;
    private View ivStoresettingMainView;
    private View rlStoresettingAddMainView;
    private View sendtype1View;
    private View sendtype2View;
    private View ivStoresettingIsRechargeView;
    private View ivStoresettingPostView;
    private View etStoresettingPostDistanceView;

    /**
     * These four views are looked up only to attach a click listener and have no matching field on
     * the activity.
     */
    private View ivActivityActionbarLeftView;
    private View tvStoresettingSaveView;
    private View toruleView;
    private View etStoresettingPostDistanceLayView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window content, which must already be inflated.
     */
    @UiThread
    public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException quoting the field or method text if the id is
     * absent or, for cast lookups, the view has another widget type. Any layout change must
     * therefore keep these ids and types.
     */
    @UiThread
    public StoreSettingActivity_ViewBinding(final StoreSettingActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // The area view is both a field and a click source, so it is found once, cast for the
        // field, and that same instance is stored and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_storesetting_area, "field 'mTvArea' and method 'clickView'");
        target.mTvArea = Utils.castView(view, R.id.tv_storesetting_area, "field 'mTvArea'", TextView.class);
        tvStoresettingAreaView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has run one more message. It then forwards the clicked view to
        // clickView, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_storesetting_address, "field 'mEtAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_storesetting_main, "field 'mIvMain' and method 'clickView'");
        target.mIvMain = Utils.castView(view, R.id.iv_storesetting_main, "field 'mIvMain'", ImageView.class);
        ivStoresettingMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_storesetting_addMain, "field 'mRlAddMain' and method 'clickView'");
        target.mRlAddMain = Utils.castView(view, R.id.rl_storesetting_addMain, "field 'mRlAddMain'", RelativeLayout.class);
        rlStoresettingAddMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_storesetting_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtCoupon = Utils.findRequiredViewAsType(source, R.id.et_storesetting_coupon, "field 'mEtCoupon'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_storesetting_desc, "field 'mEtDesc'", EditText.class);
        target.mEtGive = Utils.findRequiredViewAsType(source, R.id.et_storesetting_give, "field 'mEtGive'", EditText.class);

        // The two pay-full fields are plain EditText lookups with no listener, so they do not
        // appear in unbind's listener cleanup.
        target.et_payfull_send = Utils.findRequiredViewAsType(source, R.id.et_payfull_send, "field 'et_payfull_send'", EditText.class);
        target.et_payfull_reduction = Utils.findRequiredViewAsType(source, R.id.et_payfull_reduction, "field 'et_payfull_reduction'", EditText.class);
        
        // Both send-type rows are clickable LinearLayouts; their indicator images and the
        // send_type_layout container below are bound as fields only.
        view= Utils.findRequiredView(source,R.id.sendtype1,"field 'sendtype1' and method 'clickView'");
        target.sendtype1 = Utils.castView(view, R.id.sendtype1, "field 'sendtype1'", LinearLayout.class);
        sendtype1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.sendtype2,"field 'sendtype2' and method 'clickView'");
        target.sendtype2 = Utils.castView(view, R.id.sendtype2, "field 'sendtype2'", LinearLayout.class);
        sendtype2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.sendtype1image = Utils.findRequiredViewAsType(source, R.id.sendtype1image, "field 'sendtype1image'", ImageView.class);
        target.sendtype2image = Utils.findRequiredViewAsType(source, R.id.sendtype2image, "field 'sendtype2image'", ImageView.class);
        target.send_type_layout = Utils.findRequiredViewAsType(source, R.id.send_type_layout, "field 'send_type_layout'", LinearLayout.class);

        
        view = Utils.findRequiredView(source, R.id.iv_storesetting_isRecharge, "field 'mIvIsRecharge' and method 'clickView'");
        target.mIvIsRecharge = Utils.castView(view, R.id.iv_storesetting_isRecharge, "field 'mIvIsRecharge'", ImageView.class);
        ivStoresettingIsRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_storesetting_post, "field 'mIvPost' and method 'clickView'");
        target.mIvPost = Utils.castView(view, R.id.iv_storesetting_post, "field 'mIvPost'", ImageView.class);
        ivStoresettingPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mEtStartPrice = Utils.findRequiredViewAsType(source, R.id.et_storesetting_start_price, "field 'mEtStartPrice'", EditText.class);
        target.mEtPostPrice = Utils.findRequiredViewAsType(source, R.id.et_storesetting_post_price, "field 'mEtPostPrice'", EditText.class);
        // This EditText gets a click listener as well as being a field, so tapping it reaches
        // clickView instead of only focusing the text.
        view = Utils.findRequiredView(source, R.id.et_storesetting_post_distance, "field 'mEtPostDistance' and method 'clickView'");
        target.mEtPostDistance = Utils.castView(view, R.id.et_storesetting_post_distance, "field 'mEtPostDistance'", EditText.class);
        etStoresettingPostDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // The quoted text names just the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_storesetting_save, "method 'clickView'");
        tvStoresettingSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.torule,"method 'clickView'");
        toruleView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Clicks on this layout and on the distance EditText both reach clickView, each passing
        // its own view, so the activity has to handle both ids.
        view=Utils.findRequiredView(source,R.id.et_storesetting_post_distance_lay,"method 'clickView'");
        etStoresettingPostDistanceLayView=view;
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
        // The target is copied to a local and the field is nulled before anything else, so a
        // repeat call fails the null check instead of touching the views twice.
        StoreSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the activity that reads these widget fields gets null. This lets the
        // widgets be collected with the view tree once the activity is gone.
        target.mTvTitle = null;
        target.mTvArea = null;
        target.mEtAddress = null;
        target.mIvMain = null;
        target.mRlAddMain = null;
        target.mEtMobile = null;
        target.mEtCoupon = null;
        target.mEtDesc = null;
        target.mEtGive = null;
        
        target.et_payfull_send = null;
        target.et_payfull_reduction = null;
        
        target.sendtype1 = null;
        target.sendtype2 = null;
        target.sendtype1image = null;
        target.sendtype2image = null;
        target.send_type_layout = null;
        
        target.mIvIsRecharge = null;
        target.mIvPost = null;
        target.mEtStartPrice = null;
        target.mEtPostPrice = null;
        target.mEtPostDistance = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable through the view.
        tvStoresettingAreaView.setOnClickListener(null);
        tvStoresettingAreaView = null;
        ivStoresettingMainView.setOnClickListener(null);
        ivStoresettingMainView = null;
        rlStoresettingAddMainView.setOnClickListener(null);
        rlStoresettingAddMainView = null;
        
        sendtype1View.setOnClickListener(null);
        sendtype1View = null;
        sendtype2View.setOnClickListener(null);
        sendtype2View = null;
        
        ivStoresettingIsRechargeView.setOnClickListener(null);
        ivStoresettingIsRechargeView = null;
        ivStoresettingPostView.setOnClickListener(null);
        ivStoresettingPostView = null;
        etStoresettingPostDistanceView.setOnClickListener(null);
        etStoresettingPostDistanceView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        tvStoresettingSaveView.setOnClickListener(null);
        tvStoresettingSaveView = null;

        // These last two views carry listeners but no field, so only their listener and private
        // reference are cleared.
        toruleView.setOnClickListener(null);
        toruleView=null;
        etStoresettingPostDistanceLayView.setOnClickListener(null);
        etStoresettingPostDistanceLayView=null;
    }
}
