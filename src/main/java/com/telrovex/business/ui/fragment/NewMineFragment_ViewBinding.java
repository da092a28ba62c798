/*
 * Connects NewMineFragment to its inflated layout. The constructor looks up views in the source
 * hierarchy and writes eleven of them into fields of the fragment. It attaches a click listener to
 * thirty-two views, and every one of those listeners calls the fragment's single clickView method.
 * The binder keeps each clicked view in its own field, because the fragment holds references to
 * only three of them. unbind reverses all of this, and it may be called only once per binder.
 */
package com.telrovex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the clickable views between construction and unbind. Binding happens only
 * in the constructor, so one instance serves one fragment with one layout.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. A null value means the bindings are already
   * cleared, and a second unbind then throws.
   */
  private NewMineFragment target;

  /**
   * Each view field below holds one clickable view found in the constructor. It is set exactly
   * once there and read only in unbind to remove its listener.
   */
  private View view2131296813;

  private View view2131297116;

  private View view2131296366;

  private View view2131296292;

  private View view2131296863;

  private View view2131296290;

  private View view2131297972;

  private View view2131296902;

  private View view2131296526;

  private View view2131297081;

  private View view2131297117;

  private View view2131297115;

  private View view2131297114;

  private View view2131297111;

  private View view2131296271;

  private View view2131297112;

  private View view2131297628;

  private View view2131296381;

  private View view2131297626;

  private View view2131297973;

  private View view2131297389;

  private View view2131296267;

  private View view2131297113;

  private View view2131297199;

  private View view2131297118;

  private View view2131297862;

  private View view2131297119;

  private View view2131296286;

  private View view2131297179;

  private View view2131297021;

  private View view2131296407;

  private View view2131297031;

  /**
   * Must run on the UI thread, since it reads the view hierarchy and sets listeners. If a required
   * id is absent from source, or present with the wrong view type, the Utils lookups throw
   * IllegalStateException partway through. The fragment is then left half-bound, and no binder
   * exists to unbind it.
   */
  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // Reused for each click-bound lookup below; after each lookup its value is also copied into
    // that block's own field.
    View view;
    // findRequiredViewAsType both looks up the id and checks the type. The quoted text is used
    // only to name the field in the exception message.
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_home_mine_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_salesVolume, "field 'mTvSalesVolume'", TextView.class);
    target.mTvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_putForward, "field 'mTvPutForward'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_mine_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home_mine_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.tv_home_mine_integral = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_integral, "field 'tv_home_mine_integral'", TextView.class);
    // These three views are both fields and click targets, so the lookup is split.
    // findRequiredView finds the view and castView checks it against TextView. The description
    // names both the field and the method, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.isRecharge, "field 'isRecharge' and method 'clickView'");
    target.isRecharge = Utils.castView(view, R.id.isRecharge, "field 'isRecharge'", TextView.class);
    // Kept in the binder's own field so unbind can still detach the listener, even though it nulls
    // target.isRecharge first.
    view2131296813 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // tap disables the flag and posts a re-enable to the main thread. A second tap on this or any
    // other bound view before that post runs is therefore dropped, and clickView is not called
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty-two listeners land here, so clickView must tell the sources apart by p0. For
        // example, a tap on the myCoupon view passes that view, whose getId() is R.id.myCoupon.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myShopTemo, "field 'myShopTemo' and method 'clickView'");
    target.myShopTemo = Utils.castView(view, R.id.myShopTemo, "field 'myShopTemo'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoOrderTaking, "field 'autoOrderTaking' and method 'clickView'");
    target.autoOrderTaking = Utils.castView(view, R.id.autoOrderTaking, "field 'autoOrderTaking'", ImageView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on the views are bound for clicks only. No fragment field is assigned, so this
    // binder's field is the only reference kept, and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.PaymentCode, "method 'clickView'");
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_mine_scanning, "method 'clickView'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyWithdrawal, "method 'clickView'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucherCenter, "method 'clickView'");
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_money, "method 'clickView'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsOfReceipts, "method 'clickView'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketingStatistics, "method 'clickView'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myUserSettings, "method 'clickView'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySetupShop, "method 'clickView'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myMessage, "method 'clickView'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myAbout, "method 'clickView'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommodityStorehouse, "method 'clickView'");
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCode, "method 'clickView'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tvRecharge is a different id from isRecharge above, yet both forward to the same clickView,
    // so both must be handled there.
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'clickView'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseSetting, "method 'clickView'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tvHomeMinePutForward is a separate id from tv_home_mine_putForward, which is bound to
    // mTvPutForward. Only this one receives clicks; mTvPutForward gets no listener.
    view = Utils.findRequiredView(source, R.id.tvHomeMinePutForward, "method 'clickView'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucherLay, "method 'clickView'");
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesVolumely, "method 'clickView'");
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CategoryManagement, "method 'clickView'");
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCoupon, "method 'clickView'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherOrder, "method 'clickView'");
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_evaluate, "method 'clickView'");
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_description, "method 'clickView'");
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_poster_ly, "method 'clickView'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MarketingPlugIn, "method 'clickView'");
    view2131296286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPush, "method 'clickView'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'clickView'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessStatisticsLy, "method 'clickView'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Last binding. Adding a click target needs a new view field, a block like this one, and a
    // matching clear-and-null pair at the end of unbind. Without that pair, the listener and the
    // target it captures are never detached.
    view = Utils.findRequiredView(source, R.id.ll_scan_dining, "method 'clickView'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation. Otherwise
   * the fragment fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    NewMineFragment target = this.target;
    // A second unbind on the same binder throws here before anything is changed, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so this binder counts as cleared from this point on.
    this.target = null;

    // Only the eleven fields the constructor assigned are cleared. The click-only views were never
    // written into the fragment.
    target.mCivIcon = null;
    target.mTvNickName = null;
    target.mTvShopName = null;
    target.mTvSalesVolume = null;
    target.mTvPutForward = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.tv_home_mine_integral = null;
    // These last three views also carry listeners. Those are removed below through the binder's
    // own fields, not through these fragment fields.
    target.isRecharge = null;
    target.myShopTemo = null;
    target.autoOrderTaking = null;

    // Each listener is an anonymous class that captures target, so a view left holding one would
    // keep the fragment reachable. Clearing the listener and then the field undoes each of the
    // thirty-two constructor blocks, in the same order.
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    // Last pair. Its count matches the thirty-two view fields and the thirty-two click blocks, one
    // pair for each.
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
