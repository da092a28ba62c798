/*
 * Shows a store's daily-special goods in a pull-to-refresh list, lets the merchant edit or delete
 * entries, and limits additions to five. initData reads the stored user, wires the adapter and
 * empty view, then calls queryGoodsInfo for the first load. A pull, a successful delete and a
 * matching EventBus event all reload through the same refresh listener and so through the same
 * query. queryGoodsInfo refills the shared mNewGoodsInfo list, which the adapter, the delete
 * dialog, the edit launch and the add button all read. Editing passes the selected item to
 * EditDailySpecialActivity as JSON, while deleting posts its activity id and reloads on success.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.DailyGoodsAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.NewTitleDialog;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 *  Function：天天特价
 */
@BindEventBus
public class DailySpecialActivity extends BaseActivity {
    @BindView(R.id.batchModificationLy)
    LinearLayout batchModificationLy;//批量编辑商品
    @BindView(R.id.discountGoodsList)
    RecyclerView discountGoodsList;//特价商品列表
    @BindView(R.id.discountGoodsRefreshLayout)
    SmartRefreshLayout discountGoodsRefreshLayout;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.adddiscount)
    TextView adddiscount;
    /**
     * Shared backing list: the adapter renders it, click handlers index into it by row position,
     * and its size decides whether the add button is enabled.
     */
    private ArrayList<GoodsInfo> mNewGoodsInfo;//全部商品
    private View mView;//空试图
    private Context mContext;
    private Dialog editDialog;
    private DailyGoodsAdapter mDiscountGoodsAdapter;
    private Activity mActivity;
    //获取用户信息
    private UserInfo userInfo;

    @Override
    protected int initView() {
        return R.layout.activity_dailyspecial;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("天天特价活动设置");//设置主标题
        mTvRight.setText("功能须知");
        mTvRight.setTextColor(0xffffffff);
        mContext = this;
        mActivity = this;
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_AF31AF).statusBarDarkFont(true).init();
        mNewGoodsInfo = new ArrayList<>();//全部商品
        //1.获取用户信息
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The adapter wraps this same list instance, so clearing or filling the list and then
        // calling notifyDataSetChanged updates the rows without building a new adapter.
        mDiscountGoodsAdapter = new DailyGoodsAdapter(R.layout.layout_dailygoods, mNewGoodsInfo, mContext);
        discountGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        discountGoodsList.setAdapter(mDiscountGoodsAdapter);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_discountgoods, null);
        TextView content = mView.findViewById(R.id.content);
        content.setText("您当前尚未创建特价商品，特价商品有利商家营销哦~快去创建吧");
        mDiscountGoodsAdapter.setEmptyView(mView);
        mDiscountGoodsAdapter.bindToRecyclerView(discountGoodsList);
        // The placeholder starts hidden so its text does not appear before the first reply
        // arrives; queryGoodsInfo makes it visible only when a successful reply holds zero goods.
        mView.setVisibility(View.INVISIBLE);
        // Load-more is turned off because one request returns the whole list.
        discountGoodsRefreshLayout.setEnableLoadMore(false);
        // The numeric user id is converted to a string for the storeId request parameter.
        queryGoodsInfo(userInfo.getId() + "");
    }

    @Override
    protected void initEvent() {
        discountGoodsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared at once so old rows are not shown while the reload runs.
                mNewGoodsInfo.clear();
                mDiscountGoodsAdapter.notifyDataSetChanged();
                queryGoodsInfo(userInfo.getId() + "");
            }
        });
        // Child clicks are told apart by the clicked view's id, and position is used directly as
        // an index into mNewGoodsInfo.
        mDiscountGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delectGoods://删除商品
                        showNewTitleDialog(position);
                        break;
                    case R.id.editGoods://编辑商品
                        // Both extras come from the same row: the activity id as a string and the
                        // whole GoodsInfo serialized to JSON.
                        startActivity(new Intent(mContext, EditDailySpecialActivity.class).putExtra("ActivityId",mNewGoodsInfo.get(position).getActivityId()+"").putExtra("goodsInfo", JSON.toJSONString(mNewGoodsInfo.get(position))));
                        break;
                }
            }
        });
    }

    /**
     * Opens a confirmation dialog; the item is looked up from the list only when Yes is tapped,
     * not when the dialog opens.
     */
    private void showNewTitleDialog(int position) {
        NewTitleDialog mNewTitleDialog = new NewTitleDialog(mContext);
        mNewTitleDialog.setCanceledOnTouchOutside(true);
        mNewTitleDialog.show();
        TextView title = mNewTitleDialog.findViewById(R.id.title);
        TextView content = mNewTitleDialog.findViewById(R.id.content);
        title.setText("是否确定删除？");
        content.setText("删除特价商品仅删除特价，商品本身不受影响。删除特价后，商品将被移除天天特价专区。");
        mNewTitleDialog.findViewById(R.id.cancelD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewTitleDialog.dismiss();
            }
        });
        mNewTitleDialog.findViewById(R.id.yesD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewTitleDialog.dismiss();
                deleteGoodsActivityConfiguration(mNewGoodsInfo.get(position));
            }
        });
    }

    /**
     * Posts the store id and the item's activity id. A reply with code 200 calls autoRefresh,
     * which fires the refresh listener and reloads the list; any other code shows the server's
     * message in a TipDialog.
     */
    private void deleteGoodsActivityConfiguration(GoodsInfo upGoodsActivityConfiguration) {
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.deleteGoodsActivityConfiguration()).tag(this);
        postRequest.params("storeId", userInfo.getId() + "", new boolean[0]);
        postRequest.params("activityIds", upGoodsActivityConfiguration.getActivityId(), new boolean[0]);
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("图片上传", body.toString());
                // The containsKey check sends a reply without a code to the else branch instead of
                // unboxing a null Integer in the comparison.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    discountGoodsRefreshLayout.autoRefresh();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }

    /**
     * Fetches the store's goods, filtered by fixed status and goodsTypeId values, and replaces the
     * list contents with the reply.
     */
    private void queryGoodsInfo(String userId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsListsByType()).tag(this);
        request.params("storeId", userId, new boolean[0]);
        request.params("status", 2, new boolean[0]);
        request.params("goodsTypeId", 10006, new boolean[0]);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                discountGoodsRefreshLayout.finishRefresh(true);
                JSONObject body = response.body();
                Log.e("还在请求1", "body: " + body.toString());
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // The data field is parsed as an array, and each element is turned back into
                    // JSON text and then into a GoodsInfo.
                    JSONArray parseArray = JSON.parseArray(body.getString("data"));
                    // The list is cleared before the reply is added, so overlapping queries
                    // cannot leave duplicate rows.
                    mNewGoodsInfo.clear();
                    for (Object o : parseArray) {
                        mNewGoodsInfo.add(JSON.parseObject(o.toString(), GoodsInfo.class));
                    }
                    mDiscountGoodsAdapter.notifyDataSetChanged();
                    // For example, a reply with an empty data array leaves the list at size 0 and
                    // reveals the placeholder text.
                    if (mNewGoodsInfo.size() == 0) {
                        mView.setVisibility(View.VISIBLE);
                    }
                    // For example, five goods give the grey shape_8_cccccc background, matching
                    // clickView's rule that no more can be added; four give shape_8_af31af.
                    adddiscount.setBackgroundResource(mNewGoodsInfo.size()>=5?R.drawable.shape_8_cccccc:R.drawable.shape_8_af31af);
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                discountGoodsRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // finishRefresh is called here as well as in onSuccess and onError, so the refresh
                // spinner stops whichever way the request ends.
                discountGoodsRefreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_activity_actionbar_right, R.id.iv_activity_actionbar_left, R.id.adddiscount})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left://返回
                finish();
                break;
            case R.id.adddiscount://添加天天特价商品
                // Same five-item limit as the button colour: with five or more goods the tap does
                // nothing.
                if (mNewGoodsInfo.size()<5){
                    startActivity(AddDailySpecialActivity.class);
                }
                break;
            case R.id.tv_activity_actionbar_right://跳转天天特价说明界面
                // The help page address is built from the shared HTML base URL plus a fixed file
                // name.
                startActivity(new Intent(mContext, WebAllActivity.class).putExtra("title", "特价商品说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "daily_special_explain.html"));
                break;
        }
    }

    /**
     * Delivered on the main thread because autoRefresh changes views; events with any other code
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent mMessageEvent) {
        switch (mMessageEvent.getCode()) {
            case 1123161://刷新商品
                // Reloads through the same path as a pull-to-refresh.
                discountGoodsRefreshLayout.autoRefresh();
                break;
        }
    }
}
