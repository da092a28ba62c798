/*
 * Lists a store's customer reviews in pages and lets the merchant filter them by star rating,
 * reply to a review or file an appeal against one. A header request fills the review counts, and
 * the list request appends pages of pageSize rows into the adapter. pageNumber, currentPosition
 * and mUpOrDown are shared by the list request, its callbacks and every handler that triggers it.
 * Pull-to-refresh, a filter change, a successful reply and a successful appeal all run the same
 * reset: go back to page 1, clear the rows and the end footer, then fetch again. Each network
 * callback closes the refresh or load-more indicator that mUpOrDown selects.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.EvaluateAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.EvaluateBean;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.ComplaintDialog;
import com.telrovex.business.view.LookReasonDialog;
import com.telrovex.business.view.ReplyDialog;
import com.telrovex.business.view.SpinnerPopuwindow;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class StoreEvaluateActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.smartre_fresh)
    SmartRefreshLayout mSmartreFresh;
    private SpinnerPopuwindow mSpinnerPopuwindow;
    /**
     * Filter labels. A label's index in this list is the value later sent as the score parameter:
     * 0 means all reviews and 1 to 5 are the star levels. For example, picking the three-star
     * label at index 3 sends score=3.
     */
    private List<String> testData;
    private String type;
    private static String EVALUATE_TYPE_0 = "全部";
    private static String EVALUATE_TYPE_1 = "一星差评";
    private static String EVALUATE_TYPE_2 = "二星差评";
    private static String EVALUATE_TYPE_3 = "三星一般评价";
    private static String EVALUATE_TYPE_4 = "四星满意评价";
    private static String EVALUATE_TYPE_5 = "五星非常满意";
    @BindView(R.id.tv_evaluate_type)
    TextView tvOrderType;
    /**
     * Rows given to mEvaluateAdapter. The item handlers read this list by adapter position, so it
     * must stay in step with the adapter's rows.
     */
    private ArrayList<EvaluateBean> mEvaluateBean;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private EvaluateAdapter mEvaluateAdapter;
    private Context mContext;
    /**
     * Page index starting at 1, sent as start. It is raised before each load-more and lowered
     * again if that load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    /**
     * Index of the chosen filter, sent as score. It stays 0 (all reviews) until the user picks
     * another label.
     */
    private int currentPosition = 0;
    private String mStoreId;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_history_evaluate_count)
    TextView tvHistoryEvaluateCount;
    private ComplaintDialog mComplaintDialog;
    private ReplyDialog mReplyDialog;
    /**
     * True while a refresh or reset fetch is running, false for a load-more. It decides which
     * indicator setRefreshOrLoadmoreState closes and whether a failed fetch rolls pageNumber back.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_store_evaluate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mStoreId = PreferencesUtil.getString("ui", true);
        mTvTitle.setText("店铺评价");
        initSpinner();
        //刷新视图
        mSmartreFresh.setRefreshHeader(new ClassicsHeader(this));
        mSmartreFresh.setRefreshFooter(new ClassicsFooter(this));
        //初始化这个arraylist
        mEvaluateBean = new ArrayList<>();
        //创建适配器
        mEvaluateAdapter = new EvaluateAdapter(R.layout.item_evaluate, mEvaluateBean);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.bindToRecyclerView(rvList);
        // The empty layout shows whenever the list has no rows, for example right after a reset or
        // when a filter matches nothing.
        mEvaluateAdapter.setEmptyView(R.layout.layout_evaluate_empty);
        mEvaluateAdapter.setEnableLoadMore(true);
        // The counts and the first page are requested separately, so their responses may arrive in
        // either order.
        getEvaluateStoreOrderHead();
        getEvaluateStoreOrderList(currentPosition);
    }

    @Override
    protected void initEvent() {
        mEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reply:
                        mReplyDialog = new ReplyDialog(mContext);
                        mReplyDialog.setComplaintClickListener(new ReplyDialog.OnComplaintClickListener() {
                            @Override
                            public void onComplaintClick(String content) {
                                // The reply goes to the id of the row that was tapped; position is
                                // captured from this click.
                                storeReplyEvaluate(mEvaluateBean.get(position).getId(), content);
                            }
                        });
                        mReplyDialog.show();
                        break;
                    case R.id.tv_complain:
                        // Status 1 means an appeal is already under review, so a second one is
                        // refused with a toast and no dialog opens.
                        if (mEvaluateBean.get(position).getAppealStatus() == 1) {
                            ToastUtils.showShort("您的申诉已提交审核，请耐心等待！");
                        } else {
                            mComplaintDialog = new ComplaintDialog(mContext);
                            mComplaintDialog.setComplaintClickListener(new ComplaintDialog.OnComplaintClickListener() {
                                @Override
                                public void onComplaintClick(String content) {
                                    evaluateAppealStoreOrder(mEvaluateBean.get(position).getId(), content);
                                }
                            });
                            mComplaintDialog.show();
                        }
                        break;
                    case R.id.tv_reason:
                        // A null or empty appeal list shows an error toast instead of a dialog.
                        if (mEvaluateBean.get(position).getAppealEntityVOS() != null && mEvaluateBean.get(position).getAppealEntityVOS().size() > 0) {
                            int reviseTime = mEvaluateBean.get(position).getAppealEntityVOS().size();
                            // Only the latest appeal is shown: with three entries this reads index
                            // 2.
                            EvaluateBean.AppealEntityVOSBean appealBean = mEvaluateBean.get(position).getAppealEntityVOS().get(reviseTime - 1);
                            LookReasonDialog mLookReasonDialog = new LookReasonDialog(mContext, appealBean.getExamineRemarks(), "商家描述：" + appealBean.getContent());
                            mLookReasonDialog.show();
                        } else {
                            ToastUtil.showShort("获取申诉数据失败");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mSmartreFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // Load-more asks for the next page with the current filter. For example, after
                // pages 1 and 2 are shown, page 3 is fetched and appended.
                pageNumber++;
                getEvaluateStoreOrderList(currentPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // A refresh resets to page 1 and empties the rows and the end footer before
                // fetching, so stale rows or a stale footer never sit above the new first page.
                pageNumber = 1;
                mEvaluateBean.clear();
                mEvaluateAdapter.removeAllFooterView();
                mEvaluateAdapter.notifyDataSetChanged();
                getEvaluateStoreOrderList(currentPosition);
            }
        });
    }

    /**
     * 初始化评价筛选类型
     */
    private void initSpinner() {
        testData = new ArrayList<>();
        testData.add(EVALUATE_TYPE_0);
        testData.add(EVALUATE_TYPE_1);
        testData.add(EVALUATE_TYPE_2);
        testData.add(EVALUATE_TYPE_3);
        testData.add(EVALUATE_TYPE_4);
        testData.add(EVALUATE_TYPE_5);
    }

    /**
     * <p> 获取评价统计数量
     */
    private void getEvaluateStoreOrderHead() {
        String userStr = PreferencesUtil.getString("u", true);
        // The user is parsed from the JSON stored under key u, so that entry must be present
        // before any request here runs.
        final UserInfo userInfo = JSON.parseObject(userStr, UserInfo.class);
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getEvaluateStoreOrderHead())
                .tag(this)
                .params("userId", userInfo.getId() + "");
        request.execute(new JsonObjectCallback(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // This also closes whichever indicator mUpOrDown names, even though this request
                // loads no page.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject object = response.body();
                Logger.d(object);
                if (object.containsKey("code") && object.getInteger("code") == 200){
                    // data is a nested JSON string, parsed again into the object that holds the
                    // counts. A missing key leaves its text view unchanged. For example,
                    // historyEvaluate 12 shows as 历史评价12条.
                    object = JSON.parseObject(object.getString("data"));
                    if (object.containsKey("evaluateOrder")) tvEvaluateCount.setText(object.getInteger("evaluateOrder")+"");
                    if (object.containsKey("historyEvaluate")) tvHistoryEvaluateCount.setText("历史评价"+object.getInteger("historyEvaluate")+"条");
                } else {
                    TipDialog mTipDialog = new TipDialog(StoreEvaluateActivity.this, object.getString("message"));
                    mTipDialog.show();
                }
                object.clear();
            }
            @Override
            public void onError(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, false);
                super.onError(response);
            }
        });
    }

    /**
     * <p> 申诉评价
     */
    private void evaluateAppealStoreOrder(String orderId, String content) {
        String userStr = PreferencesUtil.getString("u", true);
        final UserInfo userInfo = JSON.parseObject(userStr, UserInfo.class);
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.evaluateAppealStoreOrder())
                .tag(this)
                .params("userId", userInfo.getId() + "")
                .params("evaluateId", orderId)
                .params("content", content)
                .params("isDisplay", 1);
        request.execute(new JsonObjectCallback(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject object = response.body();
                Logger.d(object);
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    // Only a non-null data message counts as done. It is toasted, the dialog is
                    // closed, and the list is reset to page 1 so the row's new appeal state is
                    // reloaded.
                    if (object.getString("data") != null){
                        ToastUtil.showShort(object.getString("data"));
                        mComplaintDialog.dismiss();
                        mUpOrDown = true;
                        pageNumber = 1;
                        mEvaluateBean.clear();
                        mEvaluateAdapter.removeAllFooterView();
                        mEvaluateAdapter.notifyDataSetChanged();
                        getEvaluateStoreOrderList(currentPosition);
                    }
                }else {
                    TipDialog mTipDialog = new TipDialog(StoreEvaluateActivity.this, object.getString("message"));
                    mTipDialog.show();
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, false);
                super.onError(response);
            }
        });
    }

    /**
     * <p> 回复评价
     */
    private void storeReplyEvaluate(String id, String content) {
        String userStr = PreferencesUtil.getString("u", true);
        final UserInfo userInfo = JSON.parseObject(userStr, UserInfo.class);
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.storeReplyEvaluate())
                .tag(this)
                .params("id", id)
                .params("storeReplyContent", content)
                .params("storeReplyImageUrl", "");
        request.execute(new JsonObjectCallback(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject object = response.body();
                try {
                    Logger.d(object);
                    // The reply dialog is closed only on code 200, followed by the same reset to
                    // page 1. Otherwise the dialog stays open and the server message is shown.
                    if (object.containsKey("code") && object.getInteger("code") == 200) {
                        ToastUtil.showShort(object.getString("message"));
                        mReplyDialog.dismiss();
                        mUpOrDown = true;
                        pageNumber = 1;
                        mEvaluateBean.clear();
                        mEvaluateAdapter.removeAllFooterView();
                        mEvaluateAdapter.notifyDataSetChanged();
                        getEvaluateStoreOrderList(currentPosition);
                    } else {
                        TipDialog mTipDialog = new TipDialog(StoreEvaluateActivity.this, object.getString("message"));
                        mTipDialog.show();
                    }
                    object.clear();
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, false);
                super.onError(response);
            }
        });
    }

    /**
     * <p> 获取评价的门店订单评论
     */
    private void getEvaluateStoreOrderList(int qSelectType) {
        String userStr = PreferencesUtil.getString("u", true);
        final UserInfo userInfo = JSON.parseObject(userStr, UserInfo.class);
        // start carries the page number, not a row offset: page 3 with pageSize 10 sends start=3
        // and pageSize=10.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getEvaluateStoreOrderList())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("userId", userInfo.getId() + "")
                .params("score", qSelectType);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject object = response.body();
                Logger.d(object);
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    // When nextPage is false, the end-of-list footer is added and load-more is
                    // disabled. The next reset removes that footer, and a later page with nextPage
                    // true turns load-more back on.
                    if (object.getBoolean("nextPage")) {
                        mSmartreFresh.setEnableLoadMore(true);
                    } else {
                        View footerview = LayoutInflater.from(StoreEvaluateActivity.this).inflate(R.layout.layout_flooter, null);
                        mEvaluateAdapter.addFooterView(footerview);
                        mSmartreFresh.setEnableLoadMore(false);
                    }

                    if (object.containsKey("result")) {
                        List<EvaluateBean> listResult = JSON.parseArray(object.getString("result"), EvaluateBean.class);
                        // Rows are appended, so page 1 after a reset lands in an emptied list and
                        // later pages follow it.
                        if (listResult != null) mEvaluateAdapter.addData(listResult);
                    }

                } else {
                    // A failed load-more undoes its increment so the next pull asks for the same
                    // page. If page 3 fails, pageNumber goes back to 2 and the next load-more
                    // tries 3 again. Refreshes stay at 1.
                    if (!mUpOrDown && pageNumber > 1) pageNumber--;
                    TipDialog mTipDialog = new TipDialog(StoreEvaluateActivity.this, object.getString("message"));
                    mTipDialog.show();
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Network errors roll back a load-more page the same way an error code does.
                if (!mUpOrDown && pageNumber > 1) pageNumber--;
                setRefreshOrLoadmoreState(mUpOrDown, false);
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_select_type})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_select_type:
                // The label currently shown is passed to the popup along with all filter labels.
                type = tvOrderType.getText().toString();
                mSpinnerPopuwindow = new SpinnerPopuwindow(this, type, testData, itemsOnClick);
                mSpinnerPopuwindow.showAsDropDown(llSelectType);
                mSpinnerPopuwindow.setTitleText("全部");
                break;
            default:
                break;
        }
    }

    private AdapterView.OnItemClickListener itemsOnClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // On a filter change, the chosen label is shown, the popup is closed, the clicked
            // index is stored as the new score filter, and the list is reset to page 1 and fetched
            // again.
            String value = testData.get(mSpinnerPopuwindow.getText());
            tvOrderType.setText(value);
            mSpinnerPopuwindow.dismissPopupWindow();
            currentPosition = position;
            mUpOrDown = true;
            pageNumber = 1;
            mEvaluateBean.clear();
            mEvaluateAdapter.removeAllFooterView();
            mEvaluateAdapter.notifyDataSetChanged();
            getEvaluateStoreOrderList(currentPosition);
        }
    };

    /**
     * Closes the refresh header when UpOrDown is true and the load-more footer otherwise, passing
     * whether the request succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean UpOrDown, boolean SuccessOrFailure){
        if (UpOrDown) {
            mSmartreFresh.finishRefresh(SuccessOrFailure);//传入false表示刷新失败
        } else {
            mSmartreFresh.finishLoadMore(SuccessOrFailure);//传入false表示刷新失败
        }
    }
}
