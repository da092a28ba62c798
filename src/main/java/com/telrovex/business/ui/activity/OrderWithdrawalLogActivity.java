/*
 * Shows the logged-in user's withdrawal records in a list and lets the user open one or read its
 * remarks. initView supplies the layout. initData reads the stored user, attaches the adapter to
 * the shared mWithRecordLogs list and sends one paged GET request. initEvent then adds the tap
 * handlers, so it needs initData to have run first because it uses the adapter created there. The
 * request callback appends the parsed records to that same list and refreshes the adapter, so row
 * positions index straight into mWithRecordLogs.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.OrderWithdrawalLogAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.withRecordLog;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderWithdrawalLogActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.logList)
    RecyclerView logList;

    private OrderWithdrawalLogAdapter mOrderWithdrawalLogAdapter;

    /**
     * The adapter holds this same ArrayList instance, so adding to it and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private ArrayList<withRecordLog> mWithRecordLogs;

    /**
     * Sent as the start parameter of the record query.
     */
    private int pageNumber = 1;

    /**
     * Sent as the pageSize parameter, so each request asks for up to 20 records.
     */
    private int pageSize = 20;


    @Override
    protected int initView() {
        return R.layout.activity_with_log;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("提现记录");
        // Rebuilds the user from the JSON stored under key u; only its id is used, as the query's
        // userId.
        UserInfo mUserInfo= JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
        mWithRecordLogs = new ArrayList<>();
        mOrderWithdrawalLogAdapter = new OrderWithdrawalLogAdapter(R.layout.item_with_log, mWithRecordLogs);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mOrderWithdrawalLogAdapter);
        // The RecyclerView is bound before setEmptyView, so the empty layout can be inflated from
        // its id and shown while the list has no records.
        mOrderWithdrawalLogAdapter.bindToRecyclerView(logList);
        mOrderWithdrawalLogAdapter.setEmptyView(R.layout.layout_discount_record_empty);

        // String concatenation turns the numeric id into text, for example 42 becomes "42".
        queryGoodsInfo2(""+mUserInfo.getId());

    }

    @Override
    protected void initEvent() {

        mOrderWithdrawalLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.logTextClick:
                        // Shows the tapped record's cash remarks as the dialog text.
                        showSettingDialog(1,mWithRecordLogs.get(position).getCashRemarks());
                        break;
                    default:
                        break;
                }
            }
        });

        mOrderWithdrawalLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is passed under the extra key withdata, so withRecordLog must
                // implement Serializable or this cast throws.
                startActivity(new Intent(OrderWithdrawalLogActivity.this,OrderWithDetailActivity.class).putExtra("withdata",(Serializable)mWithRecordLogs.get(position)));
            }
        });
    }

    /**
     * 弹出设置框
     */
    private void showSettingDialog(int type, String state) {
        WarningDialog warningDialog = null;
        warningDialog = new WarningDialog(OrderWithdrawalLogActivity.this, type, state);
        warningDialog.show();
        // The anonymous listener can only capture a final variable, so this copy exists; both
        // buttons only dismiss the dialog.
        final WarningDialog finalWarningDialog = warningDialog;
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                if (finalWarningDialog != null) {

                    finalWarningDialog.dismiss();
                }
            }

            @Override
            public void onRightClick() {
                if (finalWarningDialog != null) {

                    finalWarningDialog.dismiss();
                }
            }
        });
    }


    private void queryGoodsInfo2(String id) {
        Log.e("测试代码", id+"");
        Log.e("测试代码", UrlUtil.getwithRecordLog());
//          进行网络请求
        GetRequest<JSONObject> params = OkGo.<JSONObject>get(UrlUtil.getwithRecordLog())
                .tag(this);
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        params.params("userId", id);
        params.params("start", pageNumber);
        params.params("pageSize", pageSize);
        params.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jobj = response.body();
                Logger.d(jobj);

                Log.e("测试hhgx",jobj.toString());
                //只有200才是正常返回
                if (jobj.containsKey("code") && jobj.getInteger("code") == 200) {
                    // The data field holds a JSON string that is parsed again; from here on, jobj
                    // refers to the data object, not the whole response.
                    jobj = JSON.parseObject(jobj.getString("data"));


                    if (jobj.containsKey("result")) {
                        // Each array element is turned back into text and parsed into a
                        // withRecordLog. Records are appended rather than replacing the list, so a
                        // second call adds to the existing rows.
                        JSONArray jarr = JSON.parseArray(jobj.getString("result"));
                        for (Object e : jarr) {
                            withRecordLog mo = JSON.parseObject(e.toString(), withRecordLog.class);
                            mWithRecordLogs.add(mo);
                        }
                        mOrderWithdrawalLogAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached when code is missing or not 200; the server's message field is shown
                    // in a TipDialog.
                    new TipDialog(OrderWithdrawalLogActivity.this, jobj.getString("message")).show();

                }
                // Empties whichever object jobj points to at this point, after all records have
                // been copied into the list.
                jobj.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Failures get only the base callback's handling; the list is left unchanged.
                super.onError(response);
            }
        });
    }

    /**
     * The action-bar back arrow closes the screen.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

        }
    }

}
