/*
 * Lists a store's goods categories and opens a category for detail or help. On start, on each
 * pull-to-refresh, and on an event with code 1123105, it reads the saved user and requests
 * categories with that user's id as storeId. The reply fills two lists. Custom categories go into
 * mBusinessGoodsTypes, which backs the RecyclerView. Setup categories go into oldTypes, which
 * three fixed buttons read by index. The static classAinstance refers to the live instance from
 * initData until onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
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
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.GoodTypeAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品类管理
 */
@BindEventBus
public class CategoryManagementActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.refreshTypeList)
    SmartRefreshLayout refreshTypeList;
    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    /**
     * Backs mGoodTypeAdapter directly, so every change to it needs a notify call before the screen
     * reflects it.
     */
    private ArrayList<businessGoodsType> mBusinessGoodsTypes;
    /**
     * Holds the setup categories from the latest reply; clickView reads indexes 0 to 2.
     */
    private ArrayList<businessGoodsType> oldTypes;
    private GoodTypeAdapter mGoodTypeAdapter;
    /**
     * Chooses finishRefresh when true and finishLoadMore when false. The first load from initData
     * leaves it false, so that reply ends a load-more rather than a refresh.
     */
    private boolean mUpOrDown;
    /**
     * Set in initData and reset to null in onDestroy, so other code can reach the open screen, or
     * see null once it has closed.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.activity_categorymanagement;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only this event code triggers a reload, and any other code is ignored. The list is
        // cleared first because the reply appends to it.
        if (messageEvent.getCode() == 1123105) {
            mUpOrDown = true;
            if (mBusinessGoodsTypes.size() > 0) {
                mBusinessGoodsTypes.clear();
            }
            UserInfo uerInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            // The store id sent is the saved user's id, turned into a string by prefixing "".
            getGoodsType("" + uerInfo.getId());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("品类管理");
        mRight.setText("帮助说明");
        mRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mRight.getPaint().setAntiAlias(true);//抗锯齿
        // Both lists must exist before the first request, because the reply callback adds to them.
        oldTypes = new ArrayList<>();
        mBusinessGoodsTypes = new ArrayList<>();
        mGoodTypeAdapter = new GoodTypeAdapter(R.layout.item_goodstype, mBusinessGoodsTypes,this);
        goodsTypeList.setLayoutManager(new LinearLayoutManager(CategoryManagementActivity.this));
        goodsTypeList.setAdapter(mGoodTypeAdapter);
        UserInfo uerInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getGoodsType("" + uerInfo.getId());
        // Only pull-to-refresh is offered, since the categories come in a single request with no
        // paging.
        refreshTypeList.setEnableLoadMore(false);
    }


    @Override
    protected void initEvent() {
        refreshTypeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks the request as a refresh, so the reply closes the refresh header.
                mUpOrDown = true;
                // Clearing and notifying before the request empties the screen at once. The reply
                // then appends fresh entries, so no entry shows twice.
                if (mBusinessGoodsTypes.size() > 0) {
                    mBusinessGoodsTypes.clear();
                    mGoodTypeAdapter.notifyDataSetChanged();
                }
                UserInfo uerInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getGoodsType("" + uerInfo.getId());
            }
        });
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry goes as a Serializable extra. Type 1 is sent for entries from the
                // custom list, and the setup entries in clickView send 2.
                startActivity(new Intent(CategoryManagementActivity.this
                        , CategoryManagementDetailActivity.class).putExtra("goodsType", mBusinessGoodsTypes.get(position)).putExtra("type", 1));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }

    /**
     * 获取商品品类
     *
     * @param storeId
     */
    private void getGoodsType(String storeId) {
        // tag(this) labels the request with this activity, so it can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.getGoodsType()).tag(this).params("storeId", storeId).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Runs first, on every reply that reaches onSuccess whatever its code, so the
                // refresh indicator stops; passing true reports the request as finished
                // successfully.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject data = response.body();
                Logger.d(data);
                Log.e("测试data", data.toString());
                JSONArray jsonArray;
                // Needs code 200. Any other code shows the server's message in a TipDialog and
                // leaves both lists as they were.
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    // data now refers to the inner object, which holds the "custom" and "setup"
                    // arrays.
                    data = JSON.parseObject(data.getString("data"));
                    jsonArray = JSON.parseArray(data.getString("custom"));
                    JSONArray setupArrays = JSON.parseArray(data.getString("setup"));
                    // Custom entries are appended rather than replaced, which is why each caller
                    // clears mBusinessGoodsTypes before it requests.
                    for (Object object : jsonArray) {
                        mBusinessGoodsTypes.add(JSON.parseObject(object.toString(),
                                businessGoodsType.class));
                    }
                    try {
                        // oldTypes is cleared here instead of by the callers, so the three fixed
                        // entries reflect only this reply.
                        oldTypes.clear();
                    }catch (Exception e){
                        //Nothing
                    }
                    for (Object object : setupArrays) {
                        oldTypes.add(JSON.parseObject(object.toString(),
                                businessGoodsType.class));
                    }
                    mGoodTypeAdapter.notifyDataSetChanged();
                } else {
                    new TipDialog(CategoryManagementActivity.this, data.getString("message")).show();
                }
                // Empties whatever object data refers to at this point: the inner data object
                // after a 200 reply, or the response body otherwise.
                data.clear();
            }
        });
    }


    /**
     * 判断刷新，加载更多，改变状态
     *
     * @param upOrDown
     * @param enable
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean enable) {
        if (upOrDown) {
            // enable is passed through as the success flag of whichever indicator is being
            // finished.
            refreshTypeList.finishRefresh(enable);
        } else {
            refreshTypeList.finishLoadMore(enable);
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left
            , R.id.addCategory, R.id.new1, R.id.new2, R.id.new3, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.addCategory:
                // Opens the edit screen with editType 1 and no category attached.
                startActivity(new Intent(CategoryManagementActivity.this, CategoryManagementEditActivity.class).putExtra("editType", 1));
                break;
            // The fixed entries read oldTypes by index, so they need a successful reply first.
            // Before that the list is empty and the tap does nothing.
            case R.id.new1:
                if (oldTypes.size() > 0) {
                    startActivity(new Intent(CategoryManagementActivity.this
                            , CategoryManagementDetailActivity.class).putExtra("goodsType", oldTypes.get(0)).putExtra("type", 2));
                }
                break;
            case R.id.new2:
                if (oldTypes.size() > 1) {
                    startActivity(new Intent(CategoryManagementActivity.this
                            , CategoryManagementDetailActivity.class).putExtra("goodsType", oldTypes.get(1)).putExtra("type", 2));
                }
                break;
            case R.id.new3:
                if (oldTypes.size() > 2) {
                    startActivity(new Intent(CategoryManagementActivity.this
                            , CategoryManagementDetailActivity.class).putExtra("goodsType", oldTypes.get(2)).putExtra("type", 2));
                }
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The help page address is the HTML base URL followed by the page's file name.
                startActivity(new Intent(this,WebAllActivity.class).putExtra("title","商品品类帮助说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_types_manage.html"));
                break;
        }
    }
}
