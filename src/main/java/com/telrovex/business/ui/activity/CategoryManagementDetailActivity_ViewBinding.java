/*
 * Connects CategoryManagementDetailActivity's annotated fields to the views of its layout and
 * sends clicks on the two action-bar controls to clickView. The constructor finds each view under
 * the given root and assigns it to the activity, attaching click listeners as it goes. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class CategoryManagementDetailActivity_ViewBinding implements Unbinder {
  private CategoryManagementDetailActivity target;

  /**
   * Holds the left action-bar view so that unbind can detach its listener. The right view is kept
   * in the next field for the same reason.
   */
  private View view2131296841;

  private View view2131297643;

  @UiThread
  public CategoryManagementDetailActivity_ViewBinding(
      CategoryManagementDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManagementDetailActivity_ViewBinding(
      final CategoryManagementDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    view2131297643 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a quick double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.seq = Utils.findRequiredViewAsType(source, R.id.seq, "field 'seq'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.seqLy = Utils.findRequiredViewAsType(source, R.id.seqLy, "field 'seqLy'", LinearLayout.class);
    target.createTimeLy = Utils.findRequiredViewAsType(source, R.id.createTimeLy, "field 'createTimeLy'", LinearLayout.class);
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
    CategoryManagementDetailActivity target = this.target;
    // A second unbind fails here instead of touching references that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.name = null;
    target.seq = null;
    target.goodsNum = null;
    target.sale = null;
    target.createTime = null;
    target.seqLy = null;
    target.createTimeLy = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the views.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
