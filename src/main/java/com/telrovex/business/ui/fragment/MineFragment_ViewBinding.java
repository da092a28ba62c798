/*
 * Binds MineFragment's eight view fields from its layout and sends taps on the scanning icon to
 * clickView. The constructor fills the fields and attaches a debouncing listener. unbind drops the
 * target reference, nulls the same fields and detaches that listener, and it throws if called a
 * second time.
 */
package com.telrovex.business.ui.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the creator releases these bindings through unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the scanning icon's listener, because the fragment has no field
   * for that view.
   */
  private View mIvScanningView;

  /**
   * Must run on the main thread, because it reads the view tree and attaches a listener.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or the view has another type. The quoted text
    // names the field in the error.
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_home_mine_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_salesVolume, "field 'mTvSalesVolume'", TextView.class);
    target.mTvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_putForward, "field 'mTvPutForward'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_mine_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home_mine_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The points label is bound like the others, even though its field name does not follow the
    // m-prefix pattern.
    target.tv_home_mine_integral = Utils.findRequiredViewAsType(source, R.id.tv_home_mine_integral, "field 'tv_home_mine_integral'", TextView.class);
    // The scanning icon is looked up for its click only, so no field is assigned.
    View view = Utils.findRequiredView(source, R.id.iv_home_mine_scanning, "method 'clickView'");
    mIvScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivIcon = null;
    target.mTvNickName = null;
    target.mTvShopName = null;
    target.mTvSalesVolume = null;
    target.mTvPutForward = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.tv_home_mine_integral = null;

    // Detaching the listener releases the anonymous class that captured the fragment.
    mIvScanningView.setOnClickListener(null);
    mIvScanningView = null;
  }
}
