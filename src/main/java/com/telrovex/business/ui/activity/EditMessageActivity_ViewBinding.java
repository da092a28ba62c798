/*
 * Butter Knife view binding for EditMessageActivity. The constructor assigns the title, list and
 * content editor fields, and attaches debounced listeners on the back icon and the send button.
 * Both listeners forward to the activity's clickView. unbind clears the fields and listeners and
 * may run only once.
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

import com.telrovex.business.R;

public class EditMessageActivity_ViewBinding implements Unbinder {
  private EditMessageActivity target;

  private View leftActionView;

  private View sureView;

  @UiThread
  public EditMessageActivity_ViewBinding(EditMessageActivity target) {
    // Binds against the window's decor view, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMessageActivity_ViewBinding(final EditMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_edit_list, "field 'mRvList'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_edit_content, "field 'mEtContent'", EditText.class);
    // The back icon and send button have no fields in the activity; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_sure, "method 'clickView'");
    sureView = view;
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
    EditMessageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mEtContent = null;

    // Detaching the listeners stops these views from calling clickView on the released activity.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
