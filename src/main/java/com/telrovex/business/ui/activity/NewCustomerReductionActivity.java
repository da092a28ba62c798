/*
 * Screen that shows and edits a store's new-customer discount: an on/off switch and an amount.
 * When the screen opens, a GET keyed by the stored user's id fills both views and sets
 * newCustomerLoaded. Tapping the switch changes it only in memory, and the edit button opens a
 * grid dialog offering 1 to 8. Save posts both values only after a successful load, then reloads
 * from the server so the views match what was stored.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.MomeyListAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.NewCustomerDialog;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

public class NewCustomerReductionActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.ivNewCustomerSwitch)
    ImageView ivNewCustomerSwitch;
    @BindView(R.id.tvNewCustomerMoney)
    TextView tvNewCustomerMoney;

    /**
     * 0 means off and draws site_select_default; any other value draws site_select_hig.
     */
    private int newCustomerSwitch;//新客立减开关状态
    /**
     * Stays 0 if loading fails, and saving stays disabled until a load succeeds.
     */
    private int newCustomerMoney;//下单立减多少钱
    /**
     * Becomes true only after a load succeeds and never goes back to false, so it decides whether
     * save is allowed.
     */
    private boolean newCustomerLoaded;//是否已成功获取新客立减信息
    /**
     * Parsed from the stored "u" preference and used only for its id, which is the storeId.
     */
    private UserInfo userInfo; //商户信息
    private Context mContext;//上下文

    @Override
    protected int initView() {
        return R.layout.activity_newcustomerreduction;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("新客立减");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();

        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The id is turned into a String by concatenation before it is sent.
        getStoreNewCustomerOrderReductionMoney(userInfo.getId() + "");
    }

    @Override
    protected void initEvent() {
    }

    private void showNewCustomerDialog() {
        NewCustomerDialog mNewCustomerDialog = new NewCustomerDialog(this);
        mNewCustomerDialog.setCanceledOnTouchOutside(true);
        mNewCustomerDialog.show();

        // The allowed amounts, fixed at 1 to 8.
        ArrayList<Integer> mydata = new ArrayList<>();              //可选的立减金额
        //添加数据
        mydata.clear();
        mydata.add(1);
        mydata.add(2);
        mydata.add(3);
        mydata.add(4);
        mydata.add(5);
        mydata.add(6);
        mydata.add(7);
        mydata.add(8);

        RecyclerView momeyList = mNewCustomerDialog.findViewById(R.id.momeyList);
        MomeyListAdapter mMomeyListAdapter = new MomeyListAdapter(R.layout.item_momeylist, mydata);
        // Four columns lay the eight amounts out in two rows.
        momeyList.setLayoutManager(new GridLayoutManager(mContext, 4)); // 网格布局，每行4个
        momeyList.setAdapter(mMomeyListAdapter);
        mMomeyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so tapping position 2
                // picks 3. Picking an amount only changes the local value until save is pressed.
                newCustomerMoney = mydata.get(position);
                tvNewCustomerMoney.setText(newCustomerMoney + "");
                mNewCustomerDialog.dismiss();
            }
        });
        //关闭弹窗
        mNewCustomerDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewCustomerDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.ivNewCustomerSwitch, R.id.saveSub, R.id.editMoney})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:                           //返回
                finish();
                break;
            case R.id.ivNewCustomerSwitch://新客立减开关
                // Only 0 turns the switch on; any other value, including one loaded from the
                // server, turns it off.
                if (newCustomerSwitch == 0) {
                    newCustomerSwitch = 1;
                } else {
                    newCustomerSwitch = 0;
                }
                ivNewCustomerSwitch.setImageResource(newCustomerSwitch == 0 ? R.drawable.site_select_default : R.drawable.site_select_hig);
                break;
            case R.id.saveSub://保存
                // Saving before a load succeeds would send the default 0 values, so the tap is
                // ignored until then.
                if (userInfo != null && newCustomerLoaded) {
                    updateStoreNewCustomerOrderReductionMoney(userInfo.getId() + "");
                }
                break;
            case R.id.editMoney://编辑--金额
                showNewCustomerDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 获取新客立减信息
     *
     * @param storeId
     */
    private void getStoreNewCustomerOrderReductionMoney(String storeId) {
        GetRequest<JSONObject> mRequest = OkGo.get(UrlUtil.getStoreNewCustomerOrderReductionMoney()).tag(this);
        mRequest.params("storeId", storeId);
        mRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Any failure is reported and the views keep their previous values. This
                // includes a missing "data" or a null field, since getInteger returns an Integer
                // that is unboxed.
                try {
                    JSONObject mObject = response.body();
                    Log.e("还在请求4", "body: " + mObject.toString());
                    Logger.d(mObject);
                    if (mObject.containsKey("code") && mObject.getInteger("code") == 200) {
                        // The "data" field is read as a string and parsed again, and mObject now
                        // refers to that inner object.
                        mObject = JSON.parseObject(mObject.getString("data"));
                        newCustomerSwitch = mObject.getInteger("newCustomerSwitch");
                        ivNewCustomerSwitch.setImageResource(newCustomerSwitch == 0 ? R.drawable.site_select_default : R.drawable.site_select_hig);
                        newCustomerMoney = mObject.getInteger("newCustomerMoney");
                        tvNewCustomerMoney.setText(newCustomerMoney + "");
                        // Set last, so a failure in any earlier step leaves save disabled.
                        newCustomerLoaded = true;
                    } else {
                        new TipDialog(mContext, mObject.getString("message")).show();
                    }
                    // Clears whichever object mObject refers to at this point: the inner data
                    // object on success, the whole body otherwise.
                    mObject.clear();
                } catch (Exception e) {
                    Log.e("NewCustomerReduction", "load failed", e);
                    new TipDialog(mContext, "获取新客立减信息失败").show();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Handling here is left entirely to JsonObjectCallback.
                super.onError(response);
            }
        });
    }

    /**
     * 修改新客立减信息
     *
     * @param storeId
     */
    private void updateStoreNewCustomerOrderReductionMoney(String storeId) {
        PostRequest<JSONObject> mRequest = OkGo.post(UrlUtil.updateStoreNewCustomerOrderReductionMoney()).tag(this);
        mRequest.params("storeId", storeId);
        // Sends whatever is in memory: the switch value after any taps and the amount last loaded
        // or picked.
        mRequest.params("newCustomerSwitch", newCustomerSwitch);
        mRequest.params("newCustomerMoney", newCustomerMoney);
        mRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject mObject = response.body();
                    Log.e("还在请求4", "body: " + mObject.toString());
                    Logger.d(mObject);
                    if (mObject.containsKey("code") && mObject.getInteger("code") == 200) {
                        new TipDialog(mContext, "保存成功").show();
                        // Reloading after saving shows the values the server stored, not just the
                        // local ones.
                        getStoreNewCustomerOrderReductionMoney(userInfo.getId() + "");
                    } else {
                        new TipDialog(mContext, mObject.getString("message")).show();
                    }
                    mObject.clear();
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a body without "code", shows
                    // this message instead of ending the screen.
                    new TipDialog(mContext, "数据解析异常").show();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
}
