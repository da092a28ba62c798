/*
 * Wires an AddCouponActivity to its layout. The constructor finds each view by id in the source
 * tree, type-checks it and assigns it to the matching activity field. It gives twelve views click
 * listeners that all forward to the activity's clickView. Those twelve views are also held in this
 * object's own fields so that unbind can remove their listeners. Three of them, the left action
 * bar icon and the lvIssue1 and lvIssue2 views, have no activity field at all. Construction runs
 * once on the UI thread, and unbind reverses it exactly once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class AddCouponActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null doubles as the
   * already-unbound marker.
   */
  private AddCouponActivity target;

  /**
   * Each View field below mirrors one view that got a click listener, so unbind can detach
   * listeners even from views the activity does not store.
   */
  private View mIvRightView;

  private View tvEndTimeView;

  private View addCouponSureView;

  private View titleNameView;

  private View edFullMoneyView;

  private View edMoneyView;

  private View tvDescribeView;

  private View edIssueAmountView;

  private View edFullGetView;

  private View leftView;

  /**
   * These views are bound for clicks only; the ivIssue1 and ivIssue2 image fields on the activity
   * come from different ids.
   */
  private View lvIssue1View;

  private View lvIssue2View;

  @UiThread
  public AddCouponActivity_ViewBinding(AddCouponActivity target) {
    // Uses the decor view as the root, so setContentView must already have run or every required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCouponActivity_ViewBinding(final AddCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, with a message naming both the field and
    // clickView, and castView then rejects any view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores clicks arriving in
    // quick succession, before doClick hands the clicked view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'clickView'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivIssue1 = Utils.findRequiredViewAsType(source, R.id.ivIssue1, "field 'ivIssue1'", ImageView.class);
    target.ivIssue2 = Utils.findRequiredViewAsType(source, R.id.ivIssue2, "field 'ivIssue2'", ImageView.class);
    target.tiaojianLy = Utils.findRequiredViewAsType(source, R.id.tiaojianLy, "field 'tiaojianLy'", LinearLayout.class);
    target.tishiTv = Utils.findRequiredViewAsType(source, R.id.tishiTv, "field 'tishiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addCouponSure, "field 'addCouponSure' and method 'clickView'");
    target.addCouponSure = Utils.castView(view, R.id.addCouponSure, "field 'addCouponSure'", TextView.class);
    addCouponSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'clickView'");
    // titleName and the other input fields below are cast to EditText but also route taps to
    // clickView, so clickView receives taps on these inputs as well as on plain buttons.
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", EditText.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edFullMoney, "field 'edFullMoney' and method 'clickView'");
    target.edFullMoney = Utils.castView(view, R.id.edFullMoney, "field 'edFullMoney'", EditText.class);
    edFullMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edMoney, "field 'edMoney' and method 'clickView'");
    target.edMoney = Utils.castView(view, R.id.edMoney, "field 'edMoney'", EditText.class);
    edMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDescribe, "field 'tvDescribe' and method 'clickView'");
    target.tvDescribe = Utils.castView(view, R.id.tvDescribe, "field 'tvDescribe'", EditText.class);
    tvDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edIssueAmount, "field 'edIssueAmount' and method 'clickView'");
    target.edIssueAmount = Utils.castView(view, R.id.edIssueAmount, "field 'edIssueAmount'", EditText.class);
    edIssueAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edFullGet, "field 'edFullGet' and method 'clickView'");
    target.edFullGet = Utils.castView(view, R.id.edFullGet, "field 'edFullGet'", EditText.class);
    edFullGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The fields from here on get no listener, but a missing id or wrong type still throws during
    // construction, before the activity can use any field.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.lvResidualAmount = Utils.findRequiredViewAsType(source, R.id.lvResidualAmount, "field 'lvResidualAmount'", LinearLayout.class);
    target.lvgetAmount = Utils.findRequiredViewAsType(source, R.id.lvgetAmount, "field 'lvgetAmount'", LinearLayout.class);
    target.lvUseAmount = Utils.findRequiredViewAsType(source, R.id.lvUseAmount, "field 'lvUseAmount'", LinearLayout.class);
    target.tvResidualAmount = Utils.findRequiredViewAsType(source, R.id.tvResidualAmount, "field 'tvResidualAmount'", TextView.class);
    target.tvgetAmount = Utils.findRequiredViewAsType(source, R.id.tvgetAmount, "field 'tvgetAmount'", TextView.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tvUseAmount, "field 'tvUseAmount'", TextView.class);
    // For click-only bindings the description names just the method, and the view reference lives
    // only in this object.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvIssue1, "method 'clickView'");
    lvIssue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvIssue2, "method 'clickView'");
    lvIssue2View = view;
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
    AddCouponActivity target = this.target;
    // Reading target into a local and nulling the field first means a repeated unbind fails here
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, so it must not touch them
    // once unbind has run.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.tvEndTime = null;
    target.ivIssue1 = null;
    target.ivIssue2 = null;
    target.tiaojianLy = null;
    target.tishiTv = null;
    target.addCouponSure = null;
    target.titleName = null;
    target.edFullMoney = null;
    target.edMoney = null;
    target.tvDescribe = null;
    target.edIssueAmount = null;
    target.edFullGet = null;
    target.tvStartTime = null;
    target.lvResidualAmount = null;
    target.lvgetAmount = null;
    target.lvUseAmount = null;
    target.tvResidualAmount = null;
    target.tvgetAmount = null;
    target.tvUseAmount = null;

    // Each listener captured the activity, so removing it breaks the reference from view to
    // activity; the view field is then nulled so this object holds no views either.
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    addCouponSureView.setOnClickListener(null);
    addCouponSureView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    edFullMoneyView.setOnClickListener(null);
    edFullMoneyView = null;
    edMoneyView.setOnClickListener(null);
    edMoneyView = null;
    tvDescribeView.setOnClickListener(null);
    tvDescribeView = null;
    edIssueAmountView.setOnClickListener(null);
    edIssueAmountView = null;
    edFullGetView.setOnClickListener(null);
    edFullGetView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    lvIssue1View.setOnClickListener(null);
    lvIssue1View = null;
    lvIssue2View.setOnClickListener(null);
    lvIssue2View = null;
  }
}
