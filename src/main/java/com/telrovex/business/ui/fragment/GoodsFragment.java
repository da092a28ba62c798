/*
 * Shows a merchant's goods as a paged, filterable, expandable list with edit, shelve/unshelve and
 * delete actions, and a count on each filter tab. The four tab clicks set the mIsSale/mGoodsStatus
 * pair. Each full reload (tab click, pull-to-refresh, onHiddenChanged, a successful modify call,
 * the EventBus event) follows the same order: reset mPageNumber to 1, clear mItemEntityList, then
 * call queryGoodsInfo, mostly together with getGoodsNumber. Load-more instead increments
 * mPageNumber and appends to the same list. mQueryToken ties each response to the page-1 request
 * that began its sequence, so responses from an earlier filter or refresh are dropped.
 */
package com.telrovex.business.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.GoodsAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.EditGoods;
import com.telrovex.business.entity.GoodsDepot;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.CommodityStorehouseDetailActivity;
import com.telrovex.business.ui.activity.GoodsDetailActivity;
import com.telrovex.business.ui.activity.GoodsManageActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模    块： 商品模块
 * 描    述： 首页商品列表分类管理
 */

@BindEventBus
public class GoodsFragment extends BaseFragment {

    /**
     * Built in initData over mItemEntityList, so the adapter and the fragment share one list;
     * every clear or add on the list is followed by a notify call.
     */
    private GoodsAdapter mGoodsAdapter;
    @BindView(R.id.tv_fragment_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_fragment_actionbar_right)
    TextView mTvRight;

    // 所有
    @BindView(R.id.tv_home_commodity_all)
    TextView mTvAll;
    @BindView(R.id.ll_home_commodity_all)
    LinearLayout mLlAll;
    @BindView(R.id.view_home_commodity_all)
    View mViewAll;

    // 已上架
    @BindView(R.id.tv_home_commodity_onShelf)
    TextView mTvOnShelf;
    @BindView(R.id.view_home_commodity_onShelf)
    View mViewOnShelf;

    // 已下架
    @BindView(R.id.tv_home_commodity_lowerShelf)
    TextView mTvLowerShelf;
    @BindView(R.id.view_home_commodity_lowerShelf)
    View mViewLowerShelf;

    // 待审核
    @BindView(R.id.tv_home_commodity_unaudited)
    TextView mTvUnaudited;
    @BindView(R.id.view_home_commodity_unaudited)
    View mViewUnaudited;

    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_home_commodity_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Holds GoodsInfo rows and, for expanded rows, their EditGoods child rows, so an adapter
     * position can point to either type.
     */
    private ArrayList<MultiItemEntity> mItemEntityList;
    /**
     * Rebuilt on each edit click of a warehouse goods row and passed as the "goodsData" extra.
     */
    private GoodsDepot mGoodsDepot;

    /**
     * Decides whether setRefreshOrLoadmoreState finishes the refresh header or the load-more
     * footer; only the pull listener sets it, so other reloads finish whichever mode was used
     * last.
     */
    private boolean mUpOrDown; // true - 刷新，false - 加载
    private String mUserId;
    /**
     * Paired with mGoodsStatus per tab by clickView, e.g. tab 2 is isSale 0 with goodsStatus 1.
     */
    private int mIsSale = -1; // 商家是否上架 0：下架，1：上架，-1：全部
    /**
     * queryGoodsInfo sends this only when mIsSale is not -1 or when it is 0, so the "all" tab's
     * -1/-1 sends no status filter.
     */
    private int mGoodsStatus = -1;// 商品状态 -1：未上架，0：未审核，1：已发布
    /**
     * Index of the selected tab: 0 all, 1 on shelf, 2 off shelf, 3 awaiting review; also handed to
     * GoodsManageActivity.
     */
    private int mSelectorPosition;
    /**
     * Next page to request; starts at 1, is pre-incremented by load-more and stepped back if that
     * page fails.
     */
    private int mPageNumber = 1;
    /**
     * Changes each time the list is requested from page 1, so older responses can be told apart.
     */
    private int mQueryToken;
    /**
     * Page size used by every list request.
     */
    private int PAGESIZE = 10;
    /**
     * Value sent as goodsFlag when the delete dialog is confirmed.
     */
    private int MODIFYGOODSFLAG = 0; // 删除商品时提交的标记

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_tab_goods, container, false);
    }

    @Override
    protected void initData() {
        mTvTitle.setText(mContext.getResources().getString(R.string.tab_commodity));
        mTvRight.setText("编辑");
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        // 初始化筛选标题(默认显示全部)
        showSelectorTitle(mSelectorPosition);

        // 初始化Adapter（首页商品列表）
        mItemEntityList = new ArrayList<>();
        //解决RecyclerView item闪烁问题
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter has to exist before initEvent registers its click listeners on it.
        mGoodsAdapter = new GoodsAdapter(mItemEntityList, mContext);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mGoodsAdapter);

        // Binding comes before setEmptyView, which inflates the empty layout using the bound
        // RecyclerView.
        mGoodsAdapter.bindToRecyclerView(mRvList);
        mGoodsAdapter.setEmptyView(R.layout.layout_goods_empty);

        // Store id read from preference key "ui"; sent as storeId for the list and as userId for
        // the counts.
        mUserId = PreferencesUtil.getString("ui", true);

        // 请求商品数量
        getGoodsNumber(mUserId);
        // 加载列表数据
        queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
    }

    @Override
    protected void initEvent() {
        // 下拉刷新、上拉加载
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps mQueryToken unchanged, so its response is accepted only if no
                // page-1 request started in between.
                mUpOrDown = false;
                queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, ++mPageNumber, PAGESIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties the list first so the new page is not
                // appended to old rows.
                mUpOrDown = true;
                mPageNumber = 1;
                if (mItemEntityList.size() > 0) {
                    mItemEntityList.clear();
                    mGoodsAdapter.notifyDataSetChanged();
                }
                queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);

                // 请求商品数量
                getGoodsNumber(mUserId);
            }
        });

        //item点击
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Bounds check guards against a position left over after the list was cleared.
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    try {
                        // Only GoodsInfo rows expand; clicking an EditGoods child row fails this
                        // cast and the empty catch ignores it.
                        GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(position);
                        if (goodsInfo.isExpanded()) {
                            // expand inserts the row's single EditGoods child right below it and
                            // collapse removes it, so later positions shift by one.
                            mGoodsAdapter.collapse(position);
                        } else {
                            mGoodsAdapter.expand(position);
                        }
                    } catch (Exception e) {

                    }
                }

            }
        });

        // 子项编辑、上下架、删除
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    // Child clicks come from the action buttons of an EditGoods row, so the row at
                    // this position is treated as EditGoods.
                    EditGoods editGoods = (EditGoods) mItemEntityList.get(position);
                    switch (view.getId()) {

                        case R.id.rl_item_goods_lv1_edit: // 编辑
                            // isWarehouse 0 opens the ordinary detail screen by goods id; any
                            // other value copies the goods fields into a GoodsDepot and opens the
                            // storehouse detail screen with it.
                            if (editGoods.getmGoodsInfo().getIsWarehouse() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("goodsId", editGoods.getGoodsId());
                                startActivity(GoodsDetailActivity.class, bundle);
                            } else {
                                mGoodsDepot = new GoodsDepot();
                                mGoodsDepot.setGoodsDesc(editGoods.getmGoodsInfo().getGoodsdesc());
                                mGoodsDepot.setGoodsDescImgs(editGoods.getmGoodsInfo().getGoodsDescImgs());
                                mGoodsDepot.setGoodsId(editGoods.getmGoodsInfo().getGoodsid());
                                mGoodsDepot.setGoodsImg(editGoods.getmGoodsInfo().getGoodsimg());
                                mGoodsDepot.setGoodsName(editGoods.getmGoodsInfo().getGoodsname());
                                mGoodsDepot.setGoodsSn(editGoods.getmGoodsInfo().getGoodssn());
                                mGoodsDepot.setGoodsStock(editGoods.getmGoodsInfo().getGoodsstock());
                                mGoodsDepot.setMarketPrice(editGoods.getmGoodsInfo().getMarketprice());
                                mGoodsDepot.setSaleCount(editGoods.getmGoodsInfo().getSalecount());
                                mGoodsDepot.setTypeId(editGoods.getmGoodsInfo().getTypeid());
                                mGoodsDepot.setVipPrice(editGoods.getmGoodsInfo().getVipprice());
                                mGoodsDepot.setOrdernum(editGoods.getmGoodsInfo().getOrdernum());
                                mGoodsDepot.setIsWarehouse(editGoods.getmGoodsInfo().getIsWarehouse());
                                mGoodsDepot.setGoodsTypeName(editGoods.getmGoodsInfo().getGoodsTypeName());
                                mGoodsDepot.setGoodsTypeId(editGoods.getmGoodsInfo().getGoodsTypeId());
                                startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class)
                                        .putExtra("goodsData", mGoodsDepot));
                            }
                            break;
                        case R.id.rl_item_goods_lv1_upDown: // 上下架

                            // Status strings decide the action: "-1" goes straight on sale, "0"
                            // only shows a tip, "1" toggles by the sale flag.
                            if (editGoods.getGoodsstatus().equals("-1")) {     // 未上架

                                modifyGoodsIsSale(1, editGoods.getGoodsId());

                            } else if (editGoods.getGoodsstatus().equals("0")) {    // 待审核

                                new TipDialog(mContext, "商品正在审核中...").show();

                            } else if (editGoods.getGoodsstatus().equals("1")) {    // 已发布

                                if ((editGoods.getIsSale()).equals("1")) {  // 1: 上架  应该提示下架

                                    // Taking published goods off sale needs confirmation through
                                    // the type 2 dialog, while putting them on sale does not.
                                    showWarningDialog(2, editGoods.getGoodsId());

                                } else {    // 未上架，直接上架

                                    modifyGoodsIsSale(1, editGoods.getGoodsId());

                                }

                            }


                            break;
                        case R.id.rl_item_goods_lv1_delete: // 删除
                            // Deletion always goes through the type 1 confirmation dialog.
                            showWarningDialog(1, editGoods.getGoodsId());
                            break;
                    }
                }

            }
        });
    }

    @OnClick({R.id.ll_home_commodity_all,
            R.id.ll_home_commodity_onShelf,
            R.id.ll_home_commodity_lowerShelf,
            R.id.ll_home_commodity_unaudited,
            R.id.tv_fragment_actionbar_right,
            R.id.iv_home_goods_release})
    public void clickView(View view) {
        // The four tabs set the filter pair; the edit button and the release icon open other
        // screens and leave the list alone.
        switch (view.getId()) {

            case R.id.ll_home_commodity_all:
                mSelectorPosition = 0;
                mIsSale = -1;
                mGoodsStatus = -1;
                break;
            case R.id.ll_home_commodity_onShelf:
                mSelectorPosition = 1;
                mIsSale = 1;
                mGoodsStatus = 1;
                break;
            case R.id.ll_home_commodity_lowerShelf:
                mSelectorPosition = 2;
                mIsSale = 0;
                mGoodsStatus = 1;
                break;
            case R.id.ll_home_commodity_unaudited:
                mSelectorPosition = 3;
                mIsSale = -1;
                mGoodsStatus = 0; // 未审核
                break;
            case R.id.tv_fragment_actionbar_right:
                Bundle bundle = new Bundle();
                // Passes the current tab index so the management screen can start on the same
                // filter.
                bundle.putInt("position", mSelectorPosition);
                startActivity(GoodsManageActivity.class, bundle);
                break;
            case R.id.iv_home_goods_release:// 跳转商品详情页（发布商品）
                String classid = PreferencesUtil.getString("classid", true);
                Log.e("测试136","classid: " + classid);
                Bundle releaseBundle = new Bundle();
                // "type" true with the stored classid opens the detail screen for releasing new
                // goods instead of editing one by id.
                releaseBundle.putBoolean("type", true);
                releaseBundle.putString("classid", classid);
                startActivity(GoodsDetailActivity.class, releaseBundle);
        }

        // Only tab clicks reach here: they move the tab highlight and reload page 1 under the new
        // filter.
        if (view.getId() != R.id.tv_fragment_actionbar_right && view.getId() != R.id.iv_home_goods_release) {
            showSelectorTitle(mSelectorPosition);

            mPageNumber = 1;
            if (mItemEntityList.size() > 0) {
                mItemEntityList.clear();
                mGoodsAdapter.notifyDataSetChanged();
            }

            queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, reloading page 1 and the counts each time.
        mPageNumber = 1;
        if (mItemEntityList.size() > 0) {
            mItemEntityList.clear();
            mGoodsAdapter.notifyDataSetChanged();
        }

        queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
        // 请求商品数量
        getGoodsNumber(mUserId);
    }

    /**
     * 显示筛选的View
     *
     * @param position 位置
     */
    private void showSelectorTitle(int position) {
        // Each tab's text is selected and its underline shown only for the matching position; the
        // others are INVISIBLE so the row keeps its spacing.
        mTvAll.setSelected(position == 0);
        mViewAll.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        mTvOnShelf.setSelected(position == 1);
        mViewOnShelf.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        mTvLowerShelf.setSelected(position == 2);
        mViewLowerShelf.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

        mTvUnaudited.setSelected(position == 3);
        mViewUnaudited.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);

        // The edit button appears for tabs 1 to 3 only.
        mTvRight.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE); // 当选择项不是全部时，显示右侧按钮
    }

    /**
     * 删除或者下架弹框
     * type: 1 - 删除  2 - 下架
     */
    private void showWarningDialog(int type, final String goodsId) {
        // type 1 confirms deletion, any other value confirms taking goods off sale; the left
        // button just cancels.
        final WarningDialog warningDialog = new WarningDialog(mContext, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();

                // The dialog is dismissed before the request; the request's success handler then
                // reloads counts and list.
                if (type == 1) { // 删除
                    modifyGoodsFlag(MODIFYGOODSFLAG, goodsId);
                } else { // 下架
                    modifyGoodsIsSale(0, goodsId);
                }
            }
        });
    }

    private void queryGoodsInfo(String userId, int isSale, int goodsStatus, int pageNumber,
                                int pageSize) {
        // Every list request asks for typeId -1, is tagged with this fragment, and sends the page
        // number under the name "start".
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getQueryGoodsInfoURL())  // 请求方式为get请求
                .tag(this)
                .params("storeId", userId)
                .params("isSale", isSale)          // 商家是否上架  0：下架，1：上架，-1：全部
                .params("start", pageNumber)       // 页码
                .params("pageSize", pageSize)      // 每页显示条数
                .params("typeId", -1);             // 商品类别id

        // Example: the "all" tab sends no goodsStatus, "awaiting review" sends isSale -1 with
        // goodsStatus 0, and the shelf tabs send isSale 1 or 0 with goodsStatus 1.
        if (isSale == -1) {
            if (goodsStatus == 0) {
                request.params("goodsStatus", goodsStatus);    // 商品状态 -1：全部，0：未审核，1：已发布
            }
        } else {
            request.params("goodsStatus", goodsStatus);// 商品状态 -1：全部，0：未审核，1：已发布
        }

        // Page-1 requests start a new sequence by bumping the token; later pages reuse it.
        // Example: load-more for page 2 runs under token 3, the user taps a tab which bumps it to
        // 4, so the late page 2 response is discarded instead of being appended to the new tab's
        // rows.
        final int token = pageNumber == 1 ? ++mQueryToken : mQueryToken;
        request.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // A stale response returns before touching the spinner or the list.
                if (token != mQueryToken) {
                    return;
                }
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                Log.e("测试","body: "+body.toString());

                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // body is replaced by the "data" object; its nextPage decides whether the
                    // footer may load more.
                    body = (JSONObject) JSON.parseObject(body.getString("data"));

                    mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));

                    if (body.containsKey("result")) {
                        // Each result entry becomes a collapsed GoodsInfo with exactly one
                        // EditGoods child carrying its id, sale flag and status, and is appended,
                        // so page 2 extends page 1.
                        for (Object object : JSON.parseArray(body.getString("result"))) {

                            GoodsInfo goodsInfo = JSON.parseObject(object.toString(), GoodsInfo.class);
                            goodsInfo.setExpanded(false);

                            EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(),
                                    goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                            goodsInfo.addSubItem(editGoods);

                            mItemEntityList.add(goodsInfo);
                        }

                        // setNewData receives the same list instance the adapter already holds.
                        mGoodsAdapter.setNewData(mItemEntityList);
                        mGoodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed load-more steps the page back so the next pull asks for the same
                    // page; the equality check skips this if the counter has moved since, e.g.
                    // reset to 1 by a refresh.
                    if (pageNumber > 1 && mPageNumber == pageNumber) {
                        mPageNumber--;
                    }
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // The spinner is finished whatever the token, while the page rollback below
                // applies only to the current sequence.
                setRefreshOrLoadmoreState(mUpOrDown, false);
                if (token == mQueryToken && pageNumber > 1 && mPageNumber == pageNumber) {
                    mPageNumber--;
                }
                super.onError(response);
            }
        });
    }

    /**
     * 设置刷新或者加载数据的状态
     *
     * @param upOrDown           true - 刷新，false - 加载
     * @param successOrFailure   true - 成功，false - 失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // The success flag goes to the header on refresh and to the footer on load-more.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    /**
     * 统计商家所有商品总数
     *
     * @param userId 商家
     */
    private void getGoodsNumber(String userId) {
        // Sends the merchant id as userId and fills the four tab labels from the reply.
        OkGo.<JSONObject>get(UrlUtil.getGoodsNumberURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            Log.e("测试===》", "body.getString(\"data\"): " + body.getString("data"));

                            body = (JSONObject) JSON.parseObject(body.getString("data"));

                            // Each count from data (allGoods, upGoods, dowGoods, notAuditGoods) is
                            // formatted into its label's string resource, e.g. an upGoods of 5
                            // goes into title_onshelf as "5".
                            mTvAll.setText(String.format(mContext.getResources().getString(R.string.title_all),
                                    String.valueOf(body.getInteger("allGoods"))));
                            mTvOnShelf.setText(String.format(mContext.getResources().getString(R.string.title_onshelf),
                                    String.valueOf(body.getInteger("upGoods"))));
                            mTvLowerShelf.setText(String.format(mContext.getResources().getString(R.string.title_lowershelf),
                                    String.valueOf(body.getInteger("dowGoods"))));
                            mTvUnaudited.setText(String.format(mContext.getResources().getString(R.string.title_unaudited),
                                    String.valueOf(body.getInteger("notAuditGoods"))));
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 删除商品
     *
     * @param goodsFlag 商品标记
     * @param id        商品ID
     */
    private void modifyGoodsFlag(int goodsFlag, String id) {
        // Sends the flag and a single id under goodsIds; on success the counts and page 1 are
        // reloaded under the current filter.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL())
                .tag(this)
                .params("goodsFlag", goodsFlag)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Finishes whichever refresh mode mUpOrDown points to before the reload
                        // below.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            getGoodsNumber(mUserId);

                            mPageNumber = 1;
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 上下架商品
     *
     * @param isSale 1:上架，0：下架
     * @param id     商品ID
     */
    private void modifyGoodsIsSale(int isSale, String id) {
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL())
                .tag(this)
                .params("isSale", isSale)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Putting on sale says review follows; taking off sale just confirms.
                            if (isSale == 1)
                                new SuccessDialog(mContext, "上架成功，请等待审核！").show();
                            else {
                                new SuccessDialog(mContext, "下架成功 ！").show();
                            }

                            getGoodsNumber(mUserId);

                            // Reloading from page 1 lets the changed goods move to its new tab and
                            // updates the counts.
                            mPageNumber = 1;
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);

                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 设置弹框
     *
     * @param type 弹框类型
     */
    private void showSettingDialog(int type) {
        final WarningDialog warningDialog = new WarningDialog(getContext(), type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                if (type == 11){

                }
                if (type == 12){

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Delivered on the main thread, so views can be touched directly; only this event code
        // reloads counts and page 1, and other MessageEvents are ignored.
        if (messageEvent.getCode() == 1119027) {
            // 请求商品数量
            getGoodsNumber(mUserId);

            mPageNumber = 1;
            if (mItemEntityList.size() > 0) {
                mItemEntityList.clear();
                mGoodsAdapter.notifyDataSetChanged();
            }
            queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
        }
    }

}
