/*
 * Connects an AddAttributeActivity to views in its layout. The constructor finds each view by
 * resource id, stores it in a field of the activity and attaches click listeners that all forward
 * to the activity's clickView. The View fields of this class keep the clickable views so that
 * unbind can detach their listeners later. Binding happens once on the UI thread, and unbind
 * undoes both steps and may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class AddAttributeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind nulls it, and that null also marks the binding as
   * already cleared.
   */
  private AddAttributeActivity target;

  private View mRightView;

  private View tvNameAtterView;

  private View tvDelectView;

  /**
   * The left action bar icon is bound for clicks only and has no field on the activity, so this is
   * the only reference that lets unbind reach it.
   */
  private View leftView;

  @UiThread
  public AddAttributeActivity_ViewBinding(AddAttributeActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttributeActivity_ViewBinding(final AddAttributeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    // The anonymous listener captures target, so this view holds a reference to the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ry_attribute_name = Utils.findRequiredViewAsType(source, R.id.ry_attribute_name, "field 'ry_attribute_name'", RecyclerView.class);
    target.fast_input = Utils.findRequiredViewAsType(source, R.id.fast_input, "field 'fast_input'", RecyclerView.class);
    target.fast_input_second = Utils.findRequiredViewAsType(source, R.id.fast_input_second, "field 'fast_input_second'", RecyclerView.class);
    target.ed_name_atter = Utils.findRequiredViewAsType(source, R.id.ed_name_atter, "field 'ed_name_atter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name_atter, "field 'tv_name_atter' and method 'clickView'");
    target.tv_name_atter = Utils.castView(view, R.id.tv_name_atter, "field 'tv_name_atter'", TextView.class);
    tvNameAtterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ly_fast_input = Utils.findRequiredViewAsType(source, R.id.ly_fast_input, "field 'ly_fast_input'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delect, "field 'tv_delect' and method 'clickView'");
    target.tv_delect = Utils.castView(view, R.id.tv_delect, "field 'tv_delect'", TextView.class);
    tvDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftView = view;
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
    AddAttributeActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here rather than run again
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.ry_attribute_name = null;
    target.fast_input = null;
    target.fast_input_second = null;
    target.ed_name_atter = null;
    target.tv_name_atter = null;
    target.ly_fast_input = null;
    target.tv_delect = null;

    // Removing the listeners drops the captured activity references, so views that outlive the
    // activity no longer keep it reachable.
    mRightView.setOnClickListener(null);
    mRightView = null;
    tvNameAtterView.setOnClickListener(null);
    tvNameAtterView = null;
    tvDelectView.setOnClickListener(null);
    tvDelectView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
