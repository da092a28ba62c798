/*
 * Connects a DeskCodeLIstActivity to its layout. The constructor finds each view by id and stores
 * it in the activity's fields. It also sends clicks on the back icon, the right title text and the
 * add-code view to clickView. unbind undoes all of this and may run only once. The three view
 * fields are kept so unbind can remove the listeners.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

public class DeskCodeLIstActivity_ViewBinding implements Unbinder {
  private DeskCodeLIstActivity target;

  private View view2131296841;

  private View view2131297770;

  private View view2131297810;

  @UiThread
  public DeskCodeLIstActivity_ViewBinding(DeskCodeLIstActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskCodeLIstActivity_ViewBinding(final DeskCodeLIstActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view both fills a field and takes a click listener, so it is found as a plain View and
    // cast separately. The description text names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    view2131297770 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the current
    // one, then passes the view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.deskCodeList = Utils.findRequiredViewAsType(source, R.id.deskCodeList, "field 'deskCodeList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_code, "method 'clickView'");
    view2131297810 = view;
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
    DeskCodeLIstActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.deskCodeList = null;
    target.smartRefresh = null;

    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
  }
}
