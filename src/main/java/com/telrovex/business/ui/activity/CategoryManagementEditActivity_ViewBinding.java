/*
 * Connects CategoryManagementEditActivity's annotated fields to its layout and sends clicks on the
 * right icon, the left icon and the submit button to clickView. Views are found under the given
 * root, and a missing or mistyped id raises an error at bind time. unbind clears the fields and
 * listeners and fails if called twice.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class CategoryManagementEditActivity_ViewBinding implements Unbinder {
  private CategoryManagementEditActivity target;

  /**
   * Keeps the three clickable views so that unbind can remove their listeners.
   */
  private View ivRightView;

  private View ivLeftView;

  private View addCategoryView;

  @UiThread
  public CategoryManagementEditActivity_ViewBinding(CategoryManagementEditActivity target) {
    // Binds against the decor view, which covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManagementEditActivity_ViewBinding(
      final CategoryManagementEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Both the field and the click method use this view, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'ivRight' and method 'clickView'");
    target.ivRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Debounced, so a click arriving while another is still being dispatched is dropped, and a
    // fast double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", EditText.class);
    target.typeSeq = Utils.findRequiredViewAsType(source, R.id.typeSeq, "field 'typeSeq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The submit button has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.addCategory, "method 'clickView'");
    addCategoryView = view;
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
    CategoryManagementEditActivity target = this.target;
    // Calling unbind a second time fails here instead of reaching released references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivRight = null;
    target.typeName = null;
    target.typeSeq = null;

    // Removing the listeners releases their references to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
  }
}
