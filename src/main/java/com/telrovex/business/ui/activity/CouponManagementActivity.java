/*
 * Shows a store's coupons in a pull-to-refresh list and lets the user create a coupon, open one,
 * or switch its status. initData attaches the adapter to the mStoreCoupons list, installs an empty
 * view, reads the stored user record and runs the first query. initEvent then attaches the
 * refresh, item, child-view and floating-button handlers, and it needs the adapter that initData
 * creates, so it must run after initData. queryCoupons refills the list, updateCouponStatus
 * re-queries after a successful change, and a matching bus event also re-queries.
 * AddCouponActivity receives "type" 1 for a new coupon, or "type" 2 with an "id" to open an
 * existing one.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.StoreCouponAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.StoreCoupon;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.CustomViews;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CouponManagementActivity extends BaseActivity implements CancelAdapt {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.couponList)
    RecyclerView couponList;
    @BindView(R.id.addIcon)
    CustomViews addIcon;
    @BindView(R.id.couponSmartRefresh)
    SmartRefreshLayout couponSmartRefresh;
    /**
     * Passed to the adapter when it is built; queryCoupons clears and refills this same instance,
     * and the click handlers read coupons from it by adapter position.
     */
    private ArrayList<StoreCoupon> mStoreCoupons;
    private StoreCouponAdapter mStoreCouponAdapter;
    /**
     * Sent to the server as storeId; it stays null when no user record was stored, because
     * initData assigns it only inside the null check.
     */
    private String mUserId;
    private Context mContext;

    @Override
    protected int initView() {
        return R.layout.activity_couponmanagementactivity;
    }

    /**
     * The back arrow closes the screen; taps on addIcon open the editor through the
     * draggable-click listener set in initEvent.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.addIcon})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("优惠券管理");
        mRight.setText("功能说明");

        mContext = this;
        mStoreCoupons = new ArrayList<>();
        mStoreCouponAdapter = new StoreCouponAdapter(R.layout.layput_storecoupon, mStoreCoupons);
        couponList.setLayoutManager(new LinearLayoutManager(this));
        couponList.setAdapter(mStoreCouponAdapter);
        mStoreCouponAdapter.bindToRecyclerView(couponList);

        // The empty view is inflated without a parent and shown by the adapter when the list has
        // no rows; its button opens a new coupon, just as the floating button does.
        View view = LayoutInflater.from(this).inflate(R.layout.no_coupon, null);
        view.findViewById(R.id.goToCenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(AddCouponActivity.class, bundle);
            }
        });
        mStoreCouponAdapter.setEmptyView(view);

        // The user record is stored as JSON under key "u"; if parsing yields null, no id is set
        // and no first query is sent.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            // Appending "" turns the numeric id into text, so an id of 42 is sent as "42".
            mUserId = userInfo.getId() + "";
            queryCoupons(mUserId);
        }

    }


    @Override
    protected void initEvent() {
        // Pull-to-refresh re-runs the same query; onFinish in queryCoupons ends the refresh
        // animation.
        couponSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryCoupons(mUserId);
            }
        });
        mStoreCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", mStoreCoupons.get(position).getId());
                startActivity(AddCouponActivity.class, bundle);
            }
        });

        mStoreCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1 sends "0", and any other status, 0 included, sends "1". The row is not
                // changed locally; the new state shows only after updateCouponStatus reloads the
                // list.
                if (view.getId() == R.id.imageCheck) {
                    String tempstatus;
                    if (mStoreCoupons.get(position).getStatus() == 1) {
                        tempstatus = "0";
                    } else {
                        tempstatus = "1";
                    }
                    updateCouponStatus(mStoreCoupons.get(position).getId() + "", tempstatus);
                }

                // Shows the coupon's check-no-pass text, passing the id so the dialog can open
                // that coupon in the editor.
                if (view.getId() == R.id.reson) {
                    showReson(mStoreCoupons.get(position).getCheckNoPass(), mStoreCoupons.get(position).getId());
                }
            }
        });
        addIcon.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(AddCouponActivity.class, bundle);
            }
        });
    }

    /**
     * 优惠券列表查询
     */
    private void queryCoupons(String userId) {
        // Sends the stored id as storeId in a GET request tagged with this activity.
        OkGo.<JSONObject>get(UrlUtil.getStoreCouponList())
                .tag(this)
                .params("storeId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseData = response.body();
                        Logger.d(responseData);
                        Log.e("商品库参数", responseData.toString() + "");

                        // Only code 200 replaces the list; any other code, or a reply without one,
                        // shows the server's message and leaves the rows as they were.
                        if (responseData.containsKey("code") && responseData.getInteger("code") == 200) {
                            mStoreCoupons.clear();
                            if (responseData.containsKey("data")) {
                                // The data value is read back as a string and parsed into an
                                // array; each element is then serialized again and parsed into a
                                // StoreCoupon.
                                JSONArray array = JSON.parseArray(responseData.getString("data"));
                                if (array != null) {
                                    for (Object object : array) {
                                        mStoreCoupons.add(JSON.parseObject(object.toString(), StoreCoupon.class));
                                    }
                                    mStoreCouponAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new TipDialog(mContext, responseData.getString("message")).show();
                        }
                        responseData.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either onSuccess or onError, so the refresh
                        // indicator stops whether or not the request succeeded.
                        couponSmartRefresh.finishRefresh(true);
                    }
                });
    }

    /**
     * 修改优惠券状态
     */
    private void updateCouponStatus(String userId, String status) {

        // Posts the coupon id as couponId together with the new status. On code 200 it reloads the
        // whole list instead of patching one row.
        OkGo.<JSONObject>post(UrlUtil.updateCouponStatus())
                .tag(this)
                .params("couponId", userId)
                .params("status", status)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseData = response.body();
                        Logger.d(responseData);
                        Log.e("商品库参数", responseData.toString() + "");

                        if (responseData.containsKey("code") && responseData.getInteger("code") == 200) {
                            queryCoupons(mUserId);
                        } else {
                            new TipDialog(mContext, responseData.getString("message")).show();
                        }
                        responseData.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Reloads the list when a MessageEvent with this code reaches the main thread.
        if (messageEvent.getCode() == 1123076) {
            queryCoupons(mUserId);
        }
    }

    public void showReson(String content, String id) {

        // The left button only dismisses the dialog; the right one dismisses it and opens the
        // coupon with type 2 and the given id.
        WarningDialog mWarningDialog = new WarningDialog(this, 13, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", id);
                startActivity(AddCouponActivity.class, bundle);
            }
        });
    }

}
