/*
 * Connects MarketingPlugInActivity to its layout by storing the title text and the grid list in
 * the activity's fields, and routes taps on the back arrow to clickView through a debouncing
 * listener. unbind reverses this and may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class MarketingPlugInActivity_ViewBinding implements Unbinder {
	private MarketingPlugInActivity target;

	/**
	 * Kept so unbind can detach the listener from the back-arrow view.
	 */
	private View view2131296841;

	@UiThread
	public MarketingPlugInActivity_ViewBinding(MarketingPlugInActivity target) {
		// Searches from the window's decor view, so the activity's content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MarketingPlugInActivity_ViewBinding(final MarketingPlugInActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the view is missing or of another type, naming the field in the message.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
		target.plugInList = Utils.findRequiredViewAsType(source, R.id.plugInList, "field 'plugInList'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
		view2131296841 = view;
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
		MarketingPlugInActivity target = this.target;
		// A second call fails here instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.plugInList = null;

		view2131296841.setOnClickListener(null);
		view2131296841 = null;
	}
}
