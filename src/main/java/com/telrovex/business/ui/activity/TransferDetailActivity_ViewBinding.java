/*
 * Binds TransferDetailActivity's title, avatar, username and amount views into its fields and
 * routes clicks on the action-bar left icon and the transfer button to clickView. Those two
 * clickable views have no fields, so private references keep them for unbind. unbind nulls the
 * four fields, removes both listeners and clears the target; a second unbind throws
 * IllegalStateException.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferDetailActivity_ViewBinding implements Unbinder {

    private TransferDetailActivity target;

    private View ivActivityActionbarLeftView;
    private View tvTransferdetailTransferView;

    /**
     * Looks up ids under the window's decor view, so the activity's content must be in place
     * first.
     */
    @UiThread
    public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type such as anything but a CircleImageView for the
        // avatar, throws an exception quoting the field name.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_transferdetail_icon, "field 'mCivIcon'", CircleImageView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_transferdetail_username, "field 'mTvUsername'", TextView.class);
        target.mEtCoupon = Utils.findRequiredViewAsType(source, R.id.et_transferdetail_coupon, "field 'mEtCoupon'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        // The debouncing listener ignores another debounced click until the main thread has
        // handled one more message, so a double tap inside that window reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transferdetail_transfer, "method 'clickView'");
        tvTransferdetailTransferView = view;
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
        TransferDetailActivity target = this.target;
        // Target is read and cleared first, so a repeated unbind fails on this null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mCivIcon = null;
        target.mTvUsername = null;
        target.mEtCoupon = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        tvTransferdetailTransferView.setOnClickListener(null);
        tvTransferdetailTransferView = null;
    }
}
