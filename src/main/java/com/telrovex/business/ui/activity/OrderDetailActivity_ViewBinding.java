/*
 * Looks up the order-detail screen's views under a root view, stores them in fields of the given
 * OrderDetailActivity, and attaches a click listener to each clickable view. Every listener
 * forwards the clicked view to the activity's single clickView method. Views that only need a
 * listener and no activity field are kept in private fields here, so unbind can detach their
 * listeners later. The constructor must run after the activity's layout is inflated, and unbind
 * must be called at most once. After unbind, every activity field filled here is null again.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

/**
 * Binding object for one activity instance; it holds the activity and the clickable views until
 * unbind releases them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released and makes a second unbind fail.
   */
  private OrderDetailActivity target;

  /**
   * Each field ending in View keeps a reference to a view that got a click listener, so unbind can
   * remove that listener; none of these is read anywhere else.
   */
  private View tvOrderdetailSureView;

  private View diziView;

  private View rtype1View;

  private View rtype2View;

  private View rtype3View;

  private View tvOrderdetailSure2View;

  private View tvOrderdetailSure3View;

  private View runPhoneView;

  private View tvOrderdetailMobileView;

  /**
   * From here on, the listener views have no matching activity field: the activity gets their
   * clicks through clickView but never holds the view itself.
   */
  private View phoneImageView;

  private View ivActivityActionbarLeftView;

  private View tvOrderdetailStoreMapView;

  private View ivOrderBonusView;

  private View ivOrderBonus2View;

  private View yesOrderView;

  private View noOrderView;

  private View yesOrder2View;

  private View noOrder2View;

  private View ivReduceDeliverMoneyView;

  private View ivRedPacketsSendAmountView;

  private View ivFullReduceAmountView;

  private View ivNewCustomerMoneyView;

  /**
   * Convenience form that searches the activity's whole window; called before setContentView, the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout and any
    // action-bar views inside the window are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener from source in one pass; the first missing id or wrong view
   * type aborts with an exception, leaving the remaining fields unset.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener, so one
    // lookup serves the cast, the stored reference and the listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is not under
    // source, and the quoted description is put into that message to name the field; a wrong view
    // class also fails here instead of later in the activity.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_total, "field 'mTvTotal'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_time, "field 'mTvTime'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_no, "field 'mTvNo'", TextView.class);
    // Two-step form for a view that is both a field and a click target: find it once, then cast
    // it, so the activity field and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_sure, "field 'mTvSure' and method 'clickView'");
    target.mTvSure = Utils.castView(view, R.id.tv_orderdetail_sure, "field 'mTvSure'", TextView.class);
    // Stored so unbind can clear this listener; the activity field mTvSure alone is nulled there
    // without touching its listener.
    tvOrderdetailSureView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable step
    // has run on the main thread, and that state is shared by all its instances, so a quick double
    // tap on two bound views reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method with the clicked view, so clickView has to tell the
        // views apart, e.g. by getId(); giving a new view a listener here without handling its id
        // there makes its taps do nothing useful.
        target.clickView(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'mTvAddress'", TextView.class);
    target.mRlPost1 = Utils.findRequiredViewAsType(source, R.id.rl_orderdetail_post1, "field 'mRlPost1'", RelativeLayout.class);
    target.mLlPost2 = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_post2, "field 'mLlPost2'", LinearLayout.class);
    // Container lookups pass LinearLayout.class, so the layout must declare each of these ids as a
    // LinearLayout or a subclass, or the cast check throws while binding.
    target.ordertype1 = Utils.findRequiredViewAsType(source, R.id.ordertype1, "field 'ordertype1'", LinearLayout.class);
    target.ordertype2 = Utils.findRequiredViewAsType(source, R.id.ordertype2, "field 'ordertype2'", LinearLayout.class);
    // rlay3 is cast to LinearLayout regardless of its name; changing its tag in the layout to
    // another layout class breaks binding.
    target.rlay3 = Utils.findRequiredViewAsType(source, R.id.rlay3, "field 'rlay3'", LinearLayout.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dizi, "field 'dizi' and method 'clickView'");
    target.dizi = Utils.castView(view, R.id.dizi, "field 'dizi'", TextView.class);
    diziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rtype1 to rtype3 are clickable containers that also stay reachable as fields; each gets its
    // own listener, but all three end up in the same clickView.
    view = Utils.findRequiredView(source, R.id.rtype1, "field 'rtype1' and method 'clickView'");
    target.rtype1 = Utils.castView(view, R.id.rtype1, "field 'rtype1'", LinearLayout.class);
    rtype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtype2, "field 'rtype2' and method 'clickView'");
    target.rtype2 = Utils.castView(view, R.id.rtype2, "field 'rtype2'", LinearLayout.class);
    rtype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtype3, "field 'rtype3' and method 'clickView'");
    target.rtype3 = Utils.castView(view, R.id.rtype3, "field 'rtype3'", LinearLayout.class);
    rtype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The three ImageViews next to the rtype containers are plain fields with no listener, so taps
    // on them only reach clickView if they fall inside a clickable parent.
    target.ritype1 = Utils.findRequiredViewAsType(source, R.id.ritype1, "field 'ritype1'", ImageView.class);
    target.ritype2 = Utils.findRequiredViewAsType(source, R.id.ritype2, "field 'ritype2'", ImageView.class);
    target.ritype3 = Utils.findRequiredViewAsType(source, R.id.ritype3, "field 'ritype3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_sure2, "field 'tv_orderdetail_sure2' and method 'clickView'");
    target.tv_orderdetail_sure2 = Utils.castView(view, R.id.tv_orderdetail_sure2, "field 'tv_orderdetail_sure2'", TextView.class);
    tvOrderdetailSure2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_sure3, "field 'tv_orderdetail_sure3' and method 'clickView'");
    target.tv_orderdetail_sure3 = Utils.castView(view, R.id.tv_orderdetail_sure3, "field 'tv_orderdetail_sure3'", TextView.class);
    tvOrderdetailSure3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Lookups from here to the next listener are display-only fields; the activity fills and shows
    // or hides them, and nothing here depends on their content.
    target.order_detail_send_name = Utils.findRequiredViewAsType(source, R.id.order_detail_send_name, "field 'order_detail_send_name'", LinearLayout.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", RelativeLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", RelativeLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", RelativeLayout.class);
    target.runName = Utils.findRequiredViewAsType(source, R.id.run_name, "field 'runName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.run_phone, "field 'runPhone' and method 'clickView'");
    target.runPhone = Utils.castView(view, R.id.run_phone, "field 'runPhone'", TextView.class);
    runPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_remarks, "field 'mTvRemarks'", TextView.class);
    // Both lists and applyReturnImages are bound only as RecyclerView references; layout managers
    // and adapters are not set here and must be attached by the activity before they show items.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_orderdetail_list, "field 'mRvList'", RecyclerView.class);
    target.mRvList2 = Utils.findRequiredViewAsType(source, R.id.rv_orderdetail_list2, "field 'mRvList2'", RecyclerView.class);
    target.mTvPostMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_post_money, "field 'mTvPostMoney'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvPostType = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_post_type, "field 'mTvPostType'", TextView.class);
    target.mTvOrderdetailPost = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_post, "field 'mTvOrderdetailPost'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_mobile, "field 'mTvMobile' and method 'clickView'");
    target.mTvMobile = Utils.castView(view, R.id.tv_orderdetail_mobile, "field 'mTvMobile'", TextView.class);
    tvOrderdetailMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_pay_type, "field 'mTvPayType'", TextView.class);
    target.tvOrderdetailGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_goods_money, "field 'tvOrderdetailGoodsMoney'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.actualPayment = Utils.findRequiredViewAsType(source, R.id.actualPayment, "field 'actualPayment'", TextView.class);
    target.actualArrival = Utils.findRequiredViewAsType(source, R.id.actualArrival, "field 'actualArrival'", TextView.class);
    target.showReturnY = Utils.findRequiredViewAsType(source, R.id.showReturnY, "field 'showReturnY'", LinearLayout.class);
    target.showReturnMoney = Utils.findRequiredViewAsType(source, R.id.showReturnMoney, "field 'showReturnMoney'", TextView.class);
    target.returnText = Utils.findRequiredViewAsType(source, R.id.returnText, "field 'returnText'", TextView.class);
    target.applyReturnImages = Utils.findRequiredViewAsType(source, R.id.applyReturnImages, "field 'applyReturnImages'", RecyclerView.class);
    target.canelOrderLy = Utils.findRequiredViewAsType(source, R.id.canelOrderLy, "field 'canelOrderLy'", RelativeLayout.class);
    target.userAuditRemark2 = Utils.findRequiredViewAsType(source, R.id.userAuditRemark2, "field 'userAuditRemark2'", TextView.class);
    target.showReturnYN = Utils.findRequiredViewAsType(source, R.id.showReturnYN, "field 'showReturnYN'", LinearLayout.class);
    target.canelOrderLy2 = Utils.findRequiredViewAsType(source, R.id.canelOrderLy2, "field 'canelOrderLy2'", RelativeLayout.class);
    target.showReturnYorN = Utils.findRequiredViewAsType(source, R.id.showReturnYorN, "field 'showReturnYorN'", LinearLayout.class);
    target.yesOrNoText = Utils.findRequiredViewAsType(source, R.id.yesOrNoText, "field 'yesOrNoText'", TextView.class);
    // ReturnRemark is the only EditText bound here, so it is the one field through which the
    // activity can read text typed by the user.
    target.ReturnRemark = Utils.findRequiredViewAsType(source, R.id.ReturnRemark, "field 'ReturnRemark'", EditText.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    target.ll_delivery_time = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'll_delivery_time'", LinearLayout.class);
    target.tv_orderdetail_order_bonus_percent = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_order_bonus_percent, "field 'tv_orderdetail_order_bonus_percent'", TextView.class);
    target.tv_orderdetail_order_bonus = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_order_bonus, "field 'tv_orderdetail_order_bonus'", TextView.class);
    target.tv_count_down_time = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tv_count_down_time'", TextView.class);
    target.tv_packagingCostsOnly = Utils.findRequiredViewAsType(source, R.id.tv_packagingCostsOnly, "field 'tv_packagingCostsOnly'", TextView.class);
    target.ly_packagingCostsOnly = Utils.findRequiredViewAsType(source, R.id.ly_packagingCostsOnly, "field 'ly_packagingCostsOnly'", RelativeLayout.class);
    target.redPacketsSendAmount = Utils.findRequiredViewAsType(source, R.id.redPacketsSendAmount, "field 'redPacketsSendAmount'", TextView.class);
    target.reduceDeliverMoney = Utils.findRequiredViewAsType(source, R.id.reduceDeliverMoney, "field 'reduceDeliverMoney'", TextView.class);
    target.tv_fullReduceAmount = Utils.findRequiredViewAsType(source, R.id.tv_fullReduceAmount, "field 'tv_fullReduceAmount'", TextView.class);
    target.newCustomerMoney = Utils.findRequiredViewAsType(source, R.id.newCustomerMoney, "field 'newCustomerMoney'", TextView.class);
    target.llOrder1 = Utils.findRequiredViewAsType(source, R.id.llOrder1, "field 'llOrder1'", LinearLayout.class);
    target.llOrder2 = Utils.findRequiredViewAsType(source, R.id.llOrder2, "field 'llOrder2'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_orderdetail_goods_money2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_goods_money2, "field 'tv_orderdetail_goods_money2'", TextView.class);
    target.tv_orderdetail_order_bonus2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_order_bonus2, "field 'tv_orderdetail_order_bonus2'", TextView.class);
    target.tv_orderdetail_total2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_total2, "field 'tv_orderdetail_total2'", TextView.class);
    target.tv_orderdetail_post_type2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_post_type2, "field 'tv_orderdetail_post_type2'", TextView.class);
    target.tv_orderdetail_remarks2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_remarks2, "field 'tv_orderdetail_remarks2'", TextView.class);
    target.tv_orderdetail_pay_type2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_pay_type2, "field 'tv_orderdetail_pay_type2'", TextView.class);
    target.ordertype4 = Utils.findRequiredViewAsType(source, R.id.ordertype4, "field 'ordertype4'", LinearLayout.class);
    target.tv_orderdetail_no2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_no2, "field 'tv_orderdetail_no2'", TextView.class);
    target.ordertime2 = Utils.findRequiredViewAsType(source, R.id.ordertime2, "field 'ordertime2'", TextView.class);
    target.tv_orderdetail_time2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_time2, "field 'tv_orderdetail_time2'", TextView.class);
    // Listener-only binding: the description names just the method, so a missing phone_image id
    // reports that clickView could not be bound rather than a field.
    view = Utils.findRequiredView(source, R.id.phone_image, "method 'clickView'");
    phoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The left action-bar icon is bound like any other view, so its click also goes through
    // clickView and is not handled by the framework's up navigation.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetail_store_map, "method 'clickView'");
    tvOrderdetailStoreMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two order-bonus icons, and the four discount icons further down, each get a listener but
    // no field, so the activity can react to taps on them but cannot change them.
    view = Utils.findRequiredView(source, R.id.iv_order_bonus, "method 'clickView'");
    ivOrderBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_bonus2, "method 'clickView'");
    ivOrderBonus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // yesOrder and noOrder, then yesOrder2 and noOrder2, are separate views with separate
    // listeners; clickView receives the exact view tapped, so each pair's choices stay apart.
    view = Utils.findRequiredView(source, R.id.yesOrder, "method 'clickView'");
    yesOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noOrder, "method 'clickView'");
    noOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesOrder2, "method 'clickView'");
    yesOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noOrder2, "method 'clickView'");
    noOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReduceDeliverMoney, "method 'clickView'");
    ivReduceDeliverMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRedPacketsSendAmount, "method 'clickView'");
    ivRedPacketsSendAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fullReduceAmount, "method 'clickView'");
    ivFullReduceAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Last listener in the constructor; a new clickable view needs its field declared above, a
    // block like this one, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ivNewCustomerMoney, "method 'clickView'");
    ivNewCustomerMoneyView = view;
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
    OrderDetailActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above trips on any later call even though this
    // one continues.
    this.target = null;

    // Uses the local copy of target, since the instance field is already null; after these
    // assignments any activity code that still reads one of these fields gets a
    // NullPointerException.
    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mTvTotal = null;
    target.mTvTime = null;
    target.mTvNo = null;
    target.mTvSure = null;
    target.mTvAddress = null;
    target.mRlPost1 = null;
    target.mLlPost2 = null;
    target.ordertype1 = null;
    target.ordertype2 = null;
    target.rlay3 = null;
    target.ordertime = null;
    target.dizi = null;
    target.rtype1 = null;
    target.rtype2 = null;
    target.rtype3 = null;
    target.ritype1 = null;
    target.ritype2 = null;
    target.ritype3 = null;
    target.tv_orderdetail_sure2 = null;
    target.tv_orderdetail_sure3 = null;
    target.order_detail_send_name = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.runName = null;
    target.runPhone = null;
    target.mTvRemarks = null;
    target.mRvList = null;
    target.mRvList2 = null;
    target.mTvPostMoney = null;
    target.mTvCoupon = null;
    target.mTvPostType = null;
    target.mTvOrderdetailPost = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvPayType = null;
    target.tvOrderdetailGoodsMoney = null;
    target.payable = null;
    target.actualPayment = null;
    target.actualArrival = null;
    target.showReturnY = null;
    target.showReturnMoney = null;
    target.returnText = null;
    target.applyReturnImages = null;
    target.canelOrderLy = null;
    target.userAuditRemark2 = null;
    target.showReturnYN = null;
    target.canelOrderLy2 = null;
    target.showReturnYorN = null;
    target.yesOrNoText = null;
    target.ReturnRemark = null;
    target.tv_delivery_time = null;
    target.ll_delivery_time = null;
    target.tv_orderdetail_order_bonus_percent = null;
    target.tv_orderdetail_order_bonus = null;
    target.tv_count_down_time = null;
    target.tv_packagingCostsOnly = null;
    target.ly_packagingCostsOnly = null;
    target.redPacketsSendAmount = null;
    target.reduceDeliverMoney = null;
    target.tv_fullReduceAmount = null;
    target.newCustomerMoney = null;
    target.llOrder1 = null;
    target.llOrder2 = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_orderdetail_goods_money2 = null;
    target.tv_orderdetail_order_bonus2 = null;
    target.tv_orderdetail_total2 = null;
    target.tv_orderdetail_post_type2 = null;
    target.tv_orderdetail_remarks2 = null;
    target.tv_orderdetail_pay_type2 = null;
    target.ordertype4 = null;
    target.tv_orderdetail_no2 = null;
    target.ordertime2 = null;
    target.tv_orderdetail_time2 = null;

    // These fields cannot be null here, because a constructor that returned normally assigned
    // every one of them; removing each listener also drops the listener's hold on the activity.
    tvOrderdetailSureView.setOnClickListener(null);
    tvOrderdetailSureView = null;
    diziView.setOnClickListener(null);
    diziView = null;
    rtype1View.setOnClickListener(null);
    rtype1View = null;
    rtype2View.setOnClickListener(null);
    rtype2View = null;
    rtype3View.setOnClickListener(null);
    rtype3View = null;
    tvOrderdetailSure2View.setOnClickListener(null);
    tvOrderdetailSure2View = null;
    tvOrderdetailSure3View.setOnClickListener(null);
    tvOrderdetailSure3View = null;
    runPhoneView.setOnClickListener(null);
    runPhoneView = null;
    tvOrderdetailMobileView.setOnClickListener(null);
    tvOrderdetailMobileView = null;
    phoneImageView.setOnClickListener(null);
    phoneImageView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvOrderdetailStoreMapView.setOnClickListener(null);
    tvOrderdetailStoreMapView = null;
    ivOrderBonusView.setOnClickListener(null);
    ivOrderBonusView = null;
    ivOrderBonus2View.setOnClickListener(null);
    ivOrderBonus2View = null;
    yesOrderView.setOnClickListener(null);
    yesOrderView = null;
    noOrderView.setOnClickListener(null);
    noOrderView = null;
    yesOrder2View.setOnClickListener(null);
    yesOrder2View = null;
    noOrder2View.setOnClickListener(null);
    noOrder2View = null;
    ivReduceDeliverMoneyView.setOnClickListener(null);
    ivReduceDeliverMoneyView = null;
    ivRedPacketsSendAmountView.setOnClickListener(null);
    ivRedPacketsSendAmountView = null;
    ivFullReduceAmountView.setOnClickListener(null);
    ivFullReduceAmountView = null;
    // Last of the listener views; after this the binding holds no reference to the activity or its
    // views.
    ivNewCustomerMoneyView.setOnClickListener(null);
    ivNewCustomerMoneyView = null;
  }
}
