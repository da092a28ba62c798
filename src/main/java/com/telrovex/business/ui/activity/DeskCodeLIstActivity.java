/*
 * Lists the store's desk codes and lets the user show a code's QR dialog, open a code for editing,
 * delete one after confirmation, or add a new one. The adapter is backed by mDeskCode, which
 * getCoverChargeBySid clears and refills from the server before notifying the adapter. Loading
 * runs at start when a UserInfo is stored, on pull-to-refresh, after a successful delete, and when
 * the add or edit screen posts one of the two MessageEvent codes handled in onEventBusCome. Item
 * buttons are told apart by child view id, and their position indexes into mDeskCode.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.DeskCodeAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.DeskCode;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.DeskQrCodeDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DeskCodeLIstActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.deskCodeList)
    RecyclerView deskCodeList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The adapter is given this same list, and the code only changes it in place and then calls
     * notifyDataSetChanged. Replacing the reference would leave the adapter showing a stale list.
     */
    private ArrayList<DeskCode> mDeskCode;
    private DeskCodeAdapter mDeskCodeAdapter;
    private String mUserId;
    private Context mContext;

    @Override
    protected int initView() {
        return R.layout.activity_desk_code_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("扫码点餐");
        mRight.setText("帮助说明");
        mContext = this;
        mDeskCode = new ArrayList<>();
        mDeskCodeAdapter = new DeskCodeAdapter(R.layout.layput_desk_code, mDeskCode);
        deskCodeList.setLayoutManager(new LinearLayoutManager(this));
        deskCodeList.setAdapter(mDeskCodeAdapter);
        mDeskCodeAdapter.bindToRecyclerView(deskCodeList);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_deskcode_empty, null);
        // The adapter shows this layout whenever mDeskCode has no items, including after a load
        // that returns no data.
        mDeskCodeAdapter.setEmptyView(view);
        // With no stored UserInfo nothing loads at start, and mUserId stays null for later
        // refreshes.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            mUserId = userInfo.getId() + "";
            getCoverChargeBySid();
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_add_code})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(this, WebAllShapeActivity.class).putExtra("title", "扫码下单配置说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "scan_store_config.html"));
                break;
            case R.id.tv_add_code:
                // No formType extra is passed, so DeskCodeAddActivity opens in add mode.
                startActivity(new Intent(this, DeskCodeAddActivity.class));
                break;
        }
    }

    @Override
    protected void initEvent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses the normal load. Its onFinish ends the refresh animation.
                getCoverChargeBySid();
            }
        });
        mDeskCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_qr_code) {
                    // position is used directly as an index into mDeskCode, which matches the
                    // adapter because both share the list.
                    showDeskQrCodeDialog(mDeskCode.get(position).getTableNumber(), mDeskCode.get(position).getCodeUrl());
                } else if (view.getId() == R.id.ll_edit) {
                    // formType 1 puts the form in edit mode, and the DeskCode is passed as a
                    // Serializable under "data", the key the form reads.
                    startActivity(new Intent(DeskCodeLIstActivity.this, DeskCodeAddActivity.class).putExtra("formType", 1).putExtra("data", mDeskCode.get(position)));
                } else if (view.getId() == R.id.ll_delete) {
                    showDeleteDialog(mDeskCode.get(position).getId());
                }
            }
        });
    }

    /**
     * 获取商家设置的桌位码列表
     */
    private void getCoverChargeBySid() {
        // On code 200 the list is emptied first, so a response with no "data" key or a null array
        // leaves it empty and shows the empty view. Each array element is turned back into JSON
        // text with toString and parsed into a DeskCode. Any other code shows the server message
        // in a TipDialog and keeps the old list.
        OkGo.<JSONObject>get(UrlUtil.getCoverChargeBySid()).tag(this)
                .params("sid", mUserId)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                mDeskCode.clear();
                                if (body.containsKey("data")) {
                                    JSONArray result = JSON.parseArray(body.getString("data"));
                                    if (result != null) {
                                        for (Object o : result) {
                                            mDeskCode.add(JSON.parseObject(o.toString(), DeskCode.class));
                                        }
                                    }
                                }
                                mDeskCodeAdapter.notifyDataSetChanged();
                            } else {
                                TipDialog mTipDialog = new TipDialog(mContext, body.getString("message"));
                                mTipDialog.show();
                            }
                        } catch (Exception e) {
                            // A failure can happen after clear and some adds, leaving a partly
                            // filled list, so the adapter is notified to match whatever mDeskCode
                            // now holds.
                            mDeskCodeAdapter.notifyDataSetChanged();
                            ToastUtil.showShort("解析数据发生错误");
                        }
                        // Unlike the other callbacks, clear runs here after the try, so it also
                        // runs when parsing fails.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Placed in onFinish so the refresh indicator stops after both success and
                        // error.
                        smartRefresh.finishRefresh(true);
                    }
                });
    }

    /**
     * 删除桌位码信息
     */
    private void deleteCoverChargeById(String id) {
        // Deletes by record id. On success the whole list is reloaded from the server instead of
        // removing the row locally.
        OkGo.<JSONObject>get(UrlUtil.deleteCoverChargeById()).tag(this)
                .params("id", id)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                ToastUtil.showShort(body.getString("message"));
                                getCoverChargeBySid();
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("解析数据发生错误");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    //删除二次确认框
    public void showDeleteDialog(String id) {
        // Only the right button deletes. The left button just closes the dialog.
        WarningDialog mWarningDialog = new WarningDialog(this, 44, "是否确定删除");
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // The dialog is dismissed before the request starts, and the list refreshes when
                // the delete succeeds.
                deleteCoverChargeById(id);
            }
        });
    }

    //展示二维码生成提示框
    private void showDeskQrCodeDialog(String name, String url) {
        DeskQrCodeDialog deskQrCodeDialog = new DeskQrCodeDialog(this, name, url);
        // Keeps the QR dialog open until it is closed from inside.
        deskQrCodeDialog.setCanceledOnTouchOutside(false);//点击外部Dialog不消失
        deskQrCodeDialog.show();
    }


    /**
     * Reloads the list when the add or edit screen reports success: 0x112357 is posted by
     * addCoverCharge and 0x112358 by updateCoverCharge. Any other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            case 0x112357:
            case 0x112358:
                getCoverChargeBySid();
                break;
        }
    }
}
