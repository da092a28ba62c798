/*
 * Connects the views of a GoodsDetailActivity layout to that activity's fields and sends clicks on
 * 23 of those views to its single clickView method, using ButterKnife's helpers. The constructor
 * looks up each view under a root view, checks its type, and stores it on the activity. For every
 * clickable view it also keeps its own reference, so that unbind can later detach the listener.
 * The layout must already be inflated when a binding is built. unbind is meant to run once, when
 * the views are torn down; it nulls every bound field and throws if it is called again.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding keeps it and calls unbind to
 * release the activity's views and listeners.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, and also the "still bound" flag: unbind sets it to null and
     * refuses to run again once it is null.
     */
    private GoodsDetailActivity target;

    private View view2131296963;
    private View view2131297907;
    private View view2131296568;
    private View view2131296569;
    private View view2131297696;
    private View view2131296991;
    private View view2131297676;
    private View view2131296995;
    private View view2131296597;
    private View view2131296587;
    private View view2131297147;
    private View view2131296994;
    private View view2131296841;
    private View view2131297869;
    private View view2131297148;
    private View view2131297695;
    private View view2131297477;
    private View view2131296538;
    private View view2131296725;
    private View view2131296485;
    private View view2131297483;
    private View view2131296766;
    private View view2131296856;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     * Otherwise the first required lookup fails and throws.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Passes the work on to the two-argument constructor; all lookups below search under this
        // root.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field and listener in one pass. Any missing id or wrong view type throws, so the
     * layout and the activity's field types must stay in step.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        // Stored first so unbind can find the activity even if it is the only later call made.
        this.target = target;

        // Scratch variable reused for each view that both fills a field and takes a click
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a TextView. The quoted text only feeds that exception message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_name, "field 'mEtName'", EditText.class);
        // Clickable fields take two steps: find the view once, then cast it, so one View instance
        // is both the activity's field and the holder of the listener.
        view = Utils.findRequiredView(source, R.id.le_goods_detail_type_name, "field 'mLtName' and method 'clickView'");
        target.mLtName = Utils.castView(view, R.id.le_goods_detail_type_name, "field 'mLtName'", LinearLayout.class);
        // Kept so unbind can remove this listener; the activity's own field is nulled separately.
        view2131296963 = view;
        // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
        // step has run. A quick double tap, even across two different bound views, therefore
        // reaches clickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method. The View passed in is the
                // only thing that tells the clicks apart.
                target.clickView(v);
            }
        });
        target.mTtName = Utils.findRequiredViewAsType(source, R.id.text_goods_detail_type_name, "field 'mTtName'", TextView.class);
        // Bound as a TextView field and also made clickable, so text the activity sets here stays
        // tappable.
        view = Utils.findRequiredView(source, R.id.type2data, "field 'type2data' and method 'clickView'");
        target.type2data = Utils.castView(view, R.id.type2data, "field 'type2data'", TextView.class);
        view2131297907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.mIndexLay = Utils.findRequiredViewAsType(source, R.id.goodsdetails_index_layout, "field 'mIndexLay'", LinearLayout.class);
        target.goodsdetails_main_layout = Utils.findRequiredViewAsType(source, R.id.goodsdetails_main_layout, "field 'goodsdetails_main_layout'", LinearLayout.class);
        target.mIndexLay2 = Utils.findRequiredViewAsType(source, R.id.goodsdetails_index_layout2, "field 'mIndexLay2'", LinearLayout.class);
        target.mNoIndexLay2 = Utils.findRequiredViewAsType(source, R.id.goodsdetails_index2_layout, "field 'mNoIndexLay2'", LinearLayout.class);
        target.mNoIndexLay3 = Utils.findRequiredViewAsType(source, R.id.goodsdetails_index3_layout, "field 'mNoIndexLay3'", LinearLayout.class);
        // Clickable container, cast to LinearLayout. If the layout changes this view to another
        // type, castView throws here.
        view = Utils.findRequiredView(source, R.id.enddata1, "field 'enddata1' and method 'clickView'");
        target.enddata1 = Utils.castView(view, R.id.enddata1, "field 'enddata1'", LinearLayout.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.vipprice2 = Utils.findRequiredViewAsType(source, R.id.vipprice2, "field 'vipprice2'", LinearLayout.class);
        target.et_goodsdetail_coupon_lay = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_coupon_lay, "field 'et_goodsdetail_coupon_lay'", LinearLayout.class);
        target.ett_goodsdetail_price = Utils.findRequiredViewAsType(source, R.id.ett_goodsdetail_price, "field 'ett_goodsdetail_price'", EditText.class);
        target.et_goodsdetail_gzl = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_gzl, "field 'et_goodsdetail_gzl'", LinearLayout.class);
        target.et_goodsdetail_gz = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_gz, "field 'et_goodsdetail_gz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.enddata2, "field 'enddata2' and method 'clickView'");
        target.enddata2 = Utils.castView(view, R.id.enddata2, "field 'enddata2'", LinearLayout.class);
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // Plain ImageView lookups; clicks on these images are not routed to clickView here.
        target.endtimeimage1 = Utils.findRequiredViewAsType(source, R.id.endtimeimage1, "field 'endtimeimage1'", ImageView.class);
        target.endtimeimage2 = Utils.findRequiredViewAsType(source, R.id.endtimeimage2, "field 'endtimeimage2'", ImageView.class);
        target.et_goodsdetail_m = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_m, "field 'et_goodsdetail_m'", EditText.class);
        target.mEtNo = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_no, "field 'mEtNo'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_desc, "field 'mEtDesc'", EditText.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_price, "field 'mEtPrice'", EditText.class);
        target.mEtCoupon = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_coupon, "field 'mEtCoupon'", EditText.class);
        target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_old, "field 'mEtOld'", EditText.class);
        target.mEtStock = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_stock, "field 'mEtStock'", EditText.class);
        target.mvipprice = Utils.findRequiredViewAsType(source, R.id.vipprice, "field 'mvipprice'", EditText.class);
        target.et_goodsdetail_vip = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_vip, "field 'et_goodsdetail_vip'", EditText.class);
        target.et_goodsdetail_ml = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_ml, "field 'et_goodsdetail_ml'", LinearLayout.class);
        // Clickable TextView; a tap here reaches clickView just like the container taps above.
        view = Utils.findRequiredView(source, R.id.tv_goodsdetail_release, "field 'mTvRelease' and method 'clickView'");
        target.mTvRelease = Utils.castView(view, R.id.tv_goodsdetail_release, "field 'mTvRelease'", TextView.class);
        view2131297696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // Both RecyclerViews are only bound. Nothing here attaches item-level clicks.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_goodsdetail_list, "field 'mRvList'", RecyclerView.class);
        target.mRvIndexList = Utils.findRequiredViewAsType(source, R.id.rv_goods_index_detail_list, "field 'mRvIndexList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_delivery_time, "field 'll_delivery_time' and method 'clickView'");
        target.ll_delivery_time = Utils.castView(view, R.id.ll_delivery_time, "field 'll_delivery_time'", LinearLayout.class);
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tv_delivery_time' and method 'clickView'");
        target.tv_delivery_time = Utils.castView(view, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
        view2131297676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.rv_goodsdetail_add_image = Utils.findRequiredViewAsType(source, R.id.rv_goodsdetail_add_image, "field 'rv_goodsdetail_add_image'", RecyclerView.class);
        target.et_goodsdetail_sore = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_sore, "field 'et_goodsdetail_sore'", EditText.class);
        target.et_goodsdetail_start_up_ales = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_start_up_ales, "field 'et_goodsdetail_start_up_ales'", EditText.class);
        target.ll_goodsdetail_start_up_ales = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_start_up_ales, "field 'll_goodsdetail_start_up_ales'", LinearLayout.class);
        target.et_goodsdetail_type_ly = Utils.findRequiredViewAsType(source, R.id.et_goodsdetail_type_ly, "field 'et_goodsdetail_type_ly'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_eatin_y, "field 'll_eatin_y' and method 'clickView'");
        target.ll_eatin_y = Utils.castView(view, R.id.ll_eatin_y, "field 'll_eatin_y'", LinearLayout.class);
        view2131296995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });

        target.ll_eatin = Utils.findRequiredViewAsType(source, R.id.ll_eatin, "field 'll_eatin'", LinearLayout.class);
        // Declared a TextView although its id name starts with "et_"; findRequiredView plus
        // castView require a TextView or a subclass.
        view = Utils.findRequiredView(source, R.id.et_goodsdetail_type, "field 'et_goodsdetail_type' and method 'clickView'");
        target.et_goodsdetail_type = Utils.castView(view, R.id.et_goodsdetail_type, "field 'et_goodsdetail_type'", TextView.class);
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_goodsdetail_html, "field 'et_goodsdetail_html' and method 'clickView'");
        target.et_goodsdetail_html = Utils.castView(view, R.id.et_goodsdetail_html, "field 'et_goodsdetail_html'", TextView.class);
        view2131296587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.note_property_description, "field 'note_property_description' and method 'clickView'");
        target.note_property_description = Utils.castView(view, R.id.note_property_description, "field 'note_property_description'", ImageView.class);
        view2131297147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.ry_note_property_description = Utils.findRequiredViewAsType(source, R.id.ry_note_property_description, "field 'ry_note_property_description'", RecyclerView.class);
        target.singleSkuRy = Utils.findRequiredViewAsType(source, R.id.singleSkuRy, "field 'singleSkuRy'", RecyclerView.class);
        target.noSkuEdit = Utils.findRequiredViewAsType(source, R.id.noSkuEdit, "field 'noSkuEdit'", LinearLayout.class);
        target.skuEdit = Utils.findRequiredViewAsType(source, R.id.skuEdit, "field 'skuEdit'", LinearLayout.class);
        target.et_packingAmount = Utils.findRequiredViewAsType(source, R.id.et_packingAmount, "field 'et_packingAmount'", EditText.class);
        target.ll_packingAmount = Utils.findRequiredViewAsType(source, R.id.ll_packingAmount, "field 'll_packingAmount'", LinearLayout.class);
        target.iv_eatin_y = Utils.findRequiredViewAsType(source, R.id.iv_eatin_y, "field 'iv_eatin_y'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_eatin_n, "field 'll_eatin_n' and method 'clickView'");
        target.ll_eatin_n = Utils.castView(view, R.id.ll_eatin_n, "field 'll_eatin_n'", LinearLayout.class);
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });

        target.iv_eatin_n = Utils.findRequiredViewAsType(source, R.id.iv_eatin_n, "field 'iv_eatin_n'", ImageView.class);
        target.et_good_tag = Utils.findRequiredViewAsType(source, R.id.et_good_tag, "field 'et_good_tag'", EditText.class);
        // From here on the views have no activity field, only a listener. This binding holds the
        // only reference to them, and unbind is the only place their listener is removed.
        view2131296841 = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131296841.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131297869 = Utils.findRequiredView(source, R.id.tv_select_delivery_time, "method 'clickView'");
        view2131297869.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131297148 = Utils.findRequiredView(source, R.id.note_property_description_text, "method 'clickView'");
        view2131297148.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131297695 = Utils.findRequiredView(source, R.id.tv_goods_type_explain, "method 'clickView'");
        view2131297695.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // The single and double add buttons both forward here. The View argument is the only
        // difference between them.
        view2131297477 = Utils.findRequiredView(source, R.id.single_add_sku, "method 'clickView'");
        view2131297477.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131296538 = Utils.findRequiredView(source, R.id.double_add_sku, "method 'clickView'");
        view2131296538.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131296725 = Utils.findRequiredView(source, R.id.goEditSku, "method 'clickView'");
        view2131296725.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // The copy, pause and help views follow the same listener-only pattern.
        view2131296485 = Utils.findRequiredView(source, R.id.copySku, "method 'clickView'");
        view2131296485.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131297483 = Utils.findRequiredView(source, R.id.skuPuase, "method 'clickView'");
        view2131297483.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131296766 = Utils.findRequiredView(source, R.id.helpsku, "method 'clickView'");
        view2131296766.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view2131296856 = Utils.findRequiredView(source, R.id.iv_good_tag, "method 'clickView'");
        view2131296856.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can be cleared even after the instance field is reset.
        GoodsDetailActivity target = this.target;
        // A second unbind ends here with "Bindings already cleared." and touches no fields, so
        // callers must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later line throws, a repeated unbind is
        // still refused.
        this.target = null;

        // After this block, activity code that reads any of these fields gets null. Any code that
        // runs after unbind, such as callbacks, must check for null.
        target.mTvTitle = null;
        target.mEtName = null;
        target.mLtName = null;
        target.mTtName = null;
        target.type2data = null;
        target.mIndexLay = null;
        target.goodsdetails_main_layout = null;
        target.mIndexLay2 = null;
        target.mNoIndexLay2 = null;
        target.mNoIndexLay3 = null;
        target.enddata1 = null;
        target.vipprice2 = null;
        target.et_goodsdetail_coupon_lay = null;
        target.ett_goodsdetail_price = null;
        target.et_goodsdetail_gzl = null;
        target.et_goodsdetail_gz = null;
        target.enddata2 = null;
        target.endtimeimage1 = null;
        target.endtimeimage2 = null;
        target.et_goodsdetail_m = null;
        target.mEtNo = null;
        target.mEtDesc = null;
        target.mEtPrice = null;
        target.mEtCoupon = null;
        target.mEtOld = null;
        target.mEtStock = null;
        target.mvipprice = null;
        target.et_goodsdetail_vip = null;
        target.et_goodsdetail_ml = null;
        target.mTvRelease = null;
        target.mRvList = null;
        target.mRvIndexList = null;
        target.ll_delivery_time = null;
        target.tv_delivery_time = null;
        target.rv_goodsdetail_add_image = null;
        target.et_goodsdetail_sore = null;
        target.et_goodsdetail_start_up_ales = null;
        target.ll_goodsdetail_start_up_ales = null;
        target.et_goodsdetail_type_ly = null;
        target.ll_eatin_y = null;
        target.ll_eatin = null;
        target.et_goodsdetail_type = null;
        target.et_goodsdetail_html = null;
        target.note_property_description = null;
        target.ry_note_property_description = null;
        target.singleSkuRy = null;
        target.noSkuEdit = null;
        target.skuEdit = null;
        target.et_packingAmount = null;
        target.ll_packingAmount = null;
        target.iv_eatin_y = null;
        target.ll_eatin_n = null;
        target.iv_eatin_n = null;
        target.et_good_tag = null;
        // Each anonymous listener holds the activity through the final target parameter. Setting
        // the listener to null breaks that link from the view back to the activity, and nulling
        // the field drops the binding's hold on the view.
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
        view2131297907.setOnClickListener(null);
        view2131297907 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131297696.setOnClickListener(null);
        view2131297696 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131297676.setOnClickListener(null);
        view2131297676 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131297147.setOnClickListener(null);
        view2131297147 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131297869.setOnClickListener(null);
        view2131297869 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131297695.setOnClickListener(null);
        view2131297695 = null;
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
    }
}
