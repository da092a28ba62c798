/*
 * Connects PromotionPosterActivity to its layout. The constructor looks up twelve views by id and
 * stores them in the activity's fields, then sets debouncing click listeners on four views that
 * all forward to clickView, which tells them apart by id. It keeps the target and those four views
 * so that unbind can later null the activity's fields and detach the listeners. unbind can succeed
 * only once per binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class PromotionPosterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PromotionPosterActivity target;

    /**
     * These four views are held only so unbind can remove their click listeners.
     */
    private View view2131296841;
    private View view2131297394;
    private View view2131297403;
    private View view2131297456;

    @UiThread
    public PromotionPosterActivity_ViewBinding(PromotionPosterActivity target) {
        // With no explicit source the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionPosterActivity_ViewBinding(final PromotionPosterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.storePhoto = Utils.findRequiredViewAsType(source, R.id.storePhoto, "field 'storePhoto'", ImageView.class);
        target.storePhoto2 = Utils.findRequiredViewAsType(source, R.id.storePhoto2, "field 'storePhoto2'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.backCard = Utils.findRequiredViewAsType(source, R.id.backCard, "field 'backCard'", TextView.class);
        target.totalSales = Utils.findRequiredViewAsType(source, R.id.totalSales, "field 'totalSales'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
        target.ecSalt = Utils.findRequiredViewAsType(source, R.id.ecSalt, "field 'ecSalt'", TextView.class);
        target.photoUrlCode = Utils.findRequiredViewAsType(source, R.id.photoUrlCode, "field 'photoUrlCode'", ImageView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'shareView'", LinearLayout.class);
        target.storeScore = Utils.findRequiredViewAsType(source, R.id.storeScore, "field 'storeScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841 = view;
        // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double
        // tap does not save or share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveImage, "method 'clickView'");
        view2131297394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.savehaibao, "method 'clickView'");
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sharehaibao, "method 'clickView'");
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PromotionPosterActivity target = this.target;
        // A second call fails here instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTvTitle = null;
        target.storePhoto = null;
        target.storePhoto2 = null;
        target.storeName = null;
        target.backCard = null;
        target.totalSales = null;
        target.description = null;
        target.card = null;
        target.ecSalt = null;
        target.photoUrlCode = null;
        target.shareView = null;
        target.storeScore = null;

        // Removing each listener breaks the view's link back to target through the anonymous
        // listener.
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131297394.setOnClickListener(null);
        view2131297394 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
    }
}
