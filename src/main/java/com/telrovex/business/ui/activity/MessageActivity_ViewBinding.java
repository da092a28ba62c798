/*
 * Connects MessageActivity to its layout by storing the title, help text, search box, message list
 * and refresh layout in the activity's fields. Taps on the help text, back arrow and add button go
 * to clickView through debouncing listeners. The three clickable views are kept in fields so
 * unbind can remove their listeners; unbind clears every field and may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class MessageActivity_ViewBinding implements Unbinder {
	private MessageActivity target;

	/**
	 * Back-arrow view, kept so unbind can detach its listener.
	 */
	private View view2131296841;

	/**
	 * Help-text view, which is both a bound field and a click target.
	 */
	private View view2131297643;

	/**
	 * Add-button view, kept so unbind can detach its listener.
	 */
	private View view2131296889;

	@UiThread
	public MessageActivity_ViewBinding(MessageActivity target) {
		// Searches from the window's decor view, so the activity's content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageActivity_ViewBinding(final MessageActivity target, View source) {
		this.target = target;

		View view;
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
		// Found once as a plain View for the listener, then cast to TextView for the field; either
		// step throws if the view is missing or of the wrong type.
		view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
		target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
		view2131297643 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		// The search box and the other bound fields here get no listener.
		target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_message_search, "field 'mEtSearch'", EditText.class);
		target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvList'", RecyclerView.class);
		target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_message_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
		view2131296841 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_message_add, "method 'clickView'");
		view2131296889 = view;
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
		MessageActivity target = this.target;
		// A second call fails here instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mRight = null;
		target.mEtSearch = null;
		target.mRvList = null;
		target.mSrlRefresh = null;

		// Listeners are removed before the references are dropped, so these views no longer call
		// back into the activity.
		view2131297643.setOnClickListener(null);
		view2131297643 = null;
		view2131296841.setOnClickListener(null);
		view2131296841 = null;
		view2131296889.setOnClickListener(null);
		view2131296889 = null;
	}
}
