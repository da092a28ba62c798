/*
 * Wires a CommodityStorehouseDetailActivity to its layout. The constructor looks up each required
 * view under a source view, casts it to the field's widget type and stores it on the activity. It
 * also attaches debounced click listeners that send the storeClass text, the action-bar back icon
 * and the upLoadGoods view to the activity's single clickView handler. Those three clicked views
 * are kept in fields so unbind can detach their listeners. unbind clears the stored target along
 * with every bound field, so it works once after construction and a second call throws.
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

public class CommodityStorehouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private CommodityStorehouseDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the two fields below serve
   * the same purpose.
   */
  private View view2131297536;

  private View view2131296841;

  private View view2131297928;

  @UiThread
  public CommodityStorehouseDetailActivity_ViewBinding(CommodityStorehouseDetailActivity target) {
    // Searches from the window's decor view, so every id below only has to exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityStorehouseDetailActivity_ViewBinding(final CommodityStorehouseDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view is of another type; the
    // quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_right, "field 'tvRight'", TextView.class);
    target.GoodsName = Utils.findRequiredViewAsType(source, R.id.GoodsName, "field 'GoodsName'", TextView.class);
    target.goodType = Utils.findRequiredViewAsType(source, R.id.goodType, "field 'goodType'", TextView.class);
    target.goodsSn = Utils.findRequiredViewAsType(source, R.id.goodsSn, "field 'goodsSn'", TextView.class);
    target.goodImage = Utils.findRequiredViewAsType(source, R.id.goodImage, "field 'goodImage'", ImageView.class);
    target.goodsImages = Utils.findRequiredViewAsType(source, R.id.goodsImages, "field 'goodsImages'", LinearLayout.class);
    target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goodsDesc, "field 'goodsDesc'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.marketprice, "field 'marketprice'", EditText.class);
    target.vipprice = Utils.findRequiredViewAsType(source, R.id.vipprice, "field 'vipprice'", EditText.class);
    target.vipprice1 = Utils.findRequiredViewAsType(source, R.id.vipprice1, "field 'vipprice1'", EditText.class);
    target.goodsstock = Utils.findRequiredViewAsType(source, R.id.goodsstock, "field 'goodsstock'", EditText.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", EditText.class);
    // storeClass is both a bound field and a click source, so the raw view is found once, then
    // cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.storeClass, "field 'storeClass' and method 'clickView'");
    target.storeClass = Utils.castView(view, R.id.storeClass, "field 'storeClass'", TextView.class);
    view2131297536 = view;
    // The debouncing listener ignores clicks that arrive right after another handled click, so
    // rapid taps reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.goodsDetails = Utils.findRequiredViewAsType(source, R.id.goodsDetails, "field 'goodsDetails'", TextView.class);
    target.lay0 = Utils.findRequiredViewAsType(source, R.id.lay0, "field 'lay0'", LinearLayout.class);
    // The back icon and upLoadGoods only trigger clickView; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upLoadGoods, "method 'clickView'");
    view2131297928 = view;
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
    CommodityStorehouseDetailActivity target = this.target;
    // The target is cleared right after this check, so the check is what makes a second unbind
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvRight = null;
    target.GoodsName = null;
    target.goodType = null;
    target.goodsSn = null;
    target.goodImage = null;
    target.goodsImages = null;
    target.goodsDesc = null;
    target.lay1 = null;
    target.lay2 = null;
    target.marketprice = null;
    target.vipprice = null;
    target.vipprice1 = null;
    target.goodsstock = null;
    target.ordernum = null;
    target.storeClass = null;
    target.goodsDetails = null;
    target.lay0 = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field itself is cleared.
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
  }
}
