/*
 * Lists the user's bank cards and opens BankCardActivity to add or edit one. initData builds the
 * adapter over mBankCardInfoList, a list the adapter shares, and requests the first page of cards
 * for the user id from preferences. Each response appends parsed BankCardInfo items to that list.
 * Tapping a child view of a row opens BankCardActivity in modify mode with that card's id. The
 * right action-bar text opens bind mode only while the list is empty. Event 1119573, which
 * BankCardActivity posts after a successful save, clears the list and queries it again.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telrovex.business.adapter.BankCardAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.BankCardInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @file BankCardManageActivity
 */
@BindEventBus
public class BankCardManageActivity extends BaseActivity {

    //====================================================================
    //=BindView
    //====================================================================
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.rv_manage_list)
    RecyclerView mRvList;
    //====================================================================
    //=Variable
    //====================================================================
    private BankCardAdapter mBankCardAdapter;
    /**
     * The same instance is given to the adapter, so adding to or clearing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<BankCardInfo> mBankCardInfoList;
    private String mUserId;
    //====================================================================
    //=Methods Protected
    //====================================================================
    @Override
    protected int initView() {
        return R.layout.activity_bancarmanage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.bank_card));
        mTvRight.setText("添加");

        mBankCardInfoList = new ArrayList<>();
        mBankCardAdapter = new BankCardAdapter(R.layout.item_bankcard_item,mBankCardInfoList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mBankCardAdapter);

        mUserId = PreferencesUtil.getString("ui",true);
        queryBankInfo(mUserId);
    }

    @Override
    protected void initEvent() {
        mBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mBankCardInfoList directly, so it relies on the adapter showing
                // that list in order.
                String bankId = mBankCardInfoList.get(position).getBankid();
                Bundle bundle = new Bundle();
                bundle.putString("bankId",bankId);
                // false selects modify mode in BankCardActivity, which then loads the card by this
                // bankId.
                bundle.putBoolean("type",false);
                BankCardManageActivity.this.startActivity(BankCardActivity.class,bundle);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Only one card is allowed: size 0 opens bind mode, while size 1 or more shows the
                // tip dialog instead.
                if(mBankCardInfoList.size()==0){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("type",true);
                    this.startActivity(BankCardActivity.class,bundle);
                }else{
                    TipDialog tipDialog = new TipDialog(BankCardManageActivity.this,"暂只支持绑定一张银行卡! ");
                    tipDialog.show();
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent){
        // The list is cleared first because queryBankInfo appends rather than replaces. Without
        // it, a reload would show each card twice.
        if(messageEvent.getCode() == 1119573){
            if(mBankCardInfoList.size()>0){
                mBankCardInfoList.clear();
                mBankCardAdapter.notifyDataSetChanged();
            }
            queryBankInfo(mUserId);
        }
    }

    //====================================================================
    //=Methods Private
    //====================================================================

    /**
     * 查找银行卡集合
     */
    private void queryBankInfo(String userId){
        // Only the first page (start 1, pageSize 15) is requested; no later page is ever fetched.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryBankInfoURL()).tag(this);
        getRequest.params("userId",userId);
        getRequest.params("start", 1);
        getRequest.params("pageSize", 15);
        getRequest.execute(new JsonObjectCallback(BankCardManageActivity.this){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if(jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200){
                    // "data" is a JSON string wrapping an object; its "result" entry holds the
                    // card array.
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    // If "result" is absent, the list and rows stay as they were.
                    if(jsonObject.containsKey("result")){
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                        // Each element is turned back into a string and parsed as BankCardInfo.
                        for(Object obj:jsonArray){
                            mBankCardInfoList.add(JSON.parseObject(obj.toString(),BankCardInfo.class));
                        }
                        mBankCardAdapter.notifyDataSetChanged();
                    }
                }else{
                    TipDialog tipDialog = new TipDialog(BankCardManageActivity.this,jsonObject.getString("message"));
                    tipDialog.show();
                }
                // Clears the parsed data object on success, or the response body otherwise.
                jsonObject.clear();
            }
        });
    }
}
