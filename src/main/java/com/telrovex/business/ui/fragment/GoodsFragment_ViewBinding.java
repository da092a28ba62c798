/*
 * Binds the views of the goods fragment's layout to fields on the fragment and sends taps on six
 * of them to the fragment's clickView. The constructor looks up each view by resource ID in the
 * given root and stores it on the target. For each clickable view it also keeps a private
 * reference here, so that unbind can detach the listener later. unbind undoes the work: it drops
 * the target reference first, nulls every injected field and then removes the listeners. A second
 * unbind call throws.
 */
package com.telrovex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.business.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created this binding can release it later through
 * unbind.
 */
public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call; unbind checks it to reject a repeated call.
   */
  private GoodsFragment target;

  /**
   * The click-source views are kept here only so unbind can remove their listeners.
   */
  private View mTvRightView;

  private View mLlAllView;

  /**
   * The on-shelf, lower-shelf, unaudited and release views have no matching field on the fragment,
   * so these fields hold the only references to them.
   */
  private View mLlOnShelfView;

  private View mLlLowerShelfView;

  private View mLlUnauditedView;

  private View mIvReleaseView;

  /**
   * Must run on the main thread, because it reads the view tree and attaches listeners.
   */
  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has the
    // wrong type. The quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The view is looked up once and then cast, because it serves both as the mTvRight field and
    // as a click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_fragment_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_fragment_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // ButterKnife's debouncing listener ignores a quick repeat tap, so a double tap reaches
    // clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click source calls the same clickView and passes the tapped view, which is the
        // only thing that tells the sources apart.
        target.clickView(v);
      }
    });
    // Each status tab is bound as a label plus a separate indicator view.
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_home_commodity_all, "field 'mTvAll'", TextView.class);
    target.mViewAll = Utils.findRequiredView(source, R.id.view_home_commodity_all, "field 'mViewAll'");
    view = Utils.findRequiredView(source, R.id.ll_home_commodity_all, "field 'mLlAll' and method 'clickView'");
    target.mLlAll = Utils.castView(view, R.id.ll_home_commodity_all, "field 'mLlAll'", LinearLayout.class);
    mLlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.mTvOnShelf = Utils.findRequiredViewAsType(source, R.id.tv_home_commodity_onShelf, "field 'mTvOnShelf'", TextView.class);
    target.mViewOnShelf = Utils.findRequiredView(source, R.id.view_home_commodity_onShelf, "field 'mViewOnShelf'");
    target.mTvLowerShelf = Utils.findRequiredViewAsType(source, R.id.tv_home_commodity_lowerShelf, "field 'mTvLowerShelf'", TextView.class);
    target.mViewLowerShelf = Utils.findRequiredView(source, R.id.view_home_commodity_lowerShelf, "field 'mViewLowerShelf'");
    target.mTvUnaudited = Utils.findRequiredViewAsType(source, R.id.tv_home_commodity_unaudited, "field 'mTvUnaudited'", TextView.class);
    target.mViewUnaudited = Utils.findRequiredView(source, R.id.view_home_commodity_unaudited, "field 'mViewUnaudited'");
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_home_commodity_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home_commodity_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // These three rows and the release image are wired for clicks only, so only their listeners
    // are set.
    view = Utils.findRequiredView(source, R.id.ll_home_commodity_onShelf, "method 'clickView'");
    mLlOnShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_commodity_lowerShelf, "method 'clickView'");
    mLlLowerShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_commodity_unaudited, "method 'clickView'");
    mLlUnauditedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_goods_release, "method 'clickView'");
    mIvReleaseView = view;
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
    GoodsFragment target = this.target;
    // Reading target into a local before clearing it lets the method keep using the fragment after
    // this.target becomes null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views from a discarded layout.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvAll = null;
    target.mViewAll = null;
    target.mLlAll = null;
    target.mTvOnShelf = null;
    target.mViewOnShelf = null;
    target.mTvLowerShelf = null;
    target.mViewLowerShelf = null;
    target.mTvUnaudited = null;
    target.mViewUnaudited = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Removing each listener also drops the anonymous class, which captured the fragment as
    // target.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mLlAllView.setOnClickListener(null);
    mLlAllView = null;
    mLlOnShelfView.setOnClickListener(null);
    mLlOnShelfView = null;
    mLlLowerShelfView.setOnClickListener(null);
    mLlLowerShelfView = null;
    mLlUnauditedView.setOnClickListener(null);
    mLlUnauditedView = null;
    mIvReleaseView.setOnClickListener(null);
    mIvReleaseView = null;
  }
}
