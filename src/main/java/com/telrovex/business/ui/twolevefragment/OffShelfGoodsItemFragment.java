/*
 * Shows a store's goods grouped by category: a category list on the left, an expandable goods list
 * on the right, and a floating label that names the category currently at the top of the goods
 * list. A refresh runs reData, which loads the category list through getGoodsType. getGoodsType
 * starts queryGoodsInfo, which then loads each category's goods in turn, spaced by a delay.
 * Scrolling the goods list sets the label text, and the label's text watcher highlights and
 * scrolls to the matching category. Buttons on an expanded goods row send updates to the server;
 * most of them then call newReData, which clears both lists and starts a new refresh.
 * mItemEntityList, mBusinessGoodsTypes and getSelectorPosition are shared by the listeners,
 * dialogs and network callbacks.
 */
package com.telrovex.business.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.GoodType1Adapter;
import com.telrovex.business.R;
import com.telrovex.business.adapter.NewGoodTypeAdapter;
import com.telrovex.business.adapter.OffShelfGoodsAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.EditGoods;
import com.telrovex.business.entity.GoodsDepot;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.NewGoodsInfo;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.CommodityStorehouseDetailActivity;
import com.telrovex.business.ui.activity.GoodsDetailActivity;
import com.telrovex.business.ui.fragment.NewGoodsFragment;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OffShelfGoodsItemFragment extends BaseFragment {
    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList;
    @BindView(R.id.ListSmartRefreshLayout)
    SmartRefreshLayout ListSmartRefreshLayout;
    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList;
    /**
     * Floating category label over the goods list. The scroll listener sets its text and moves it
     * vertically, and its text watcher drives the selection in the category list.
     */
    @BindView(R.id.goodsTypeNamefloat)
    TextView goodsTypeNamefloat;
    private NewGoodsFragment mNewGoodsFragment;

    /**
     * reData calls getGoodsNumber on this fragment without a null check, so it must be set before
     * the first refresh.
     */
    public void setNewGoodsFragment(NewGoodsFragment newGoodsFragment) {
        mNewGoodsFragment = newGoodsFragment;
    }

    private LinkedHashMap<String, ArrayList<MultiItemEntity>> mHashMap;
    private ArrayList<NewGoodsInfo> mNewGoodsInfo;
    private ArrayList<MultiItemEntity> mItemEntityList;
    private NewGoodTypeAdapter mNewGoodTypeAdapter;
    /**
     * 得到商品种类列表
     */
    private ArrayList<businessGoodsType> mBusinessGoodsTypes;
    private OffShelfGoodsAdapter mGoodsAdapter;
    private GoodType1Adapter mGoodTypeAdapter;
    /**
     * Passed as goodsFlag when deleting goods. It is never reassigned in this class, so every
     * delete request sends 0.
     */
    private int MODIFYGOODSFLAG = 0;
    /**
     * Layout manager of the goods list, kept so the scroll listener can query the first visible
     * position and find row views by position.
     */
    private LinearLayoutManager rightManager;
    /**
     * Height of the floating label, read on each scroll state change. The push-up effect measures
     * header rows against it.
     */
    private int tHeight;
    /**
     * First visible goods-list position handled so far. The scroll listener acts only when this
     * changes, and reData resets it to 0.
     */
    private int first = 0;
    /**
     * Set to 1 when queryGoodsInfo schedules the next category load and to 0 after the last
     * category loads.
     */
    private int isRunning = 0;
    /**
     * Category name the label was last told to show. An empty value forces the next scroll check
     * to post the label text again.
     */
    private String oldname = "";
    /**
     * Carries the delayed per-category loads, so reData can drop a pending chain with
     * removeCallbacksAndMessages before starting a new one.
     */
    private Handler mLoadHandler = new Handler();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_newgoods, container, false);
    }

    /**
     * Message 1 sets the label text from the "GoodsTypeName" bundle entry. The Handler is built
     * when the fragment is constructed, so the text change runs later on that thread's looper, not
     * inside the scroll callback.
     */
    private Handler mHandlerChange = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    goodsTypeNamefloat.setText(msg.getData().getString("GoodsTypeName"));
                    break;
            }
        }
    };

    /**
     * Built on each warehouse-goods edit click and sent as the "goodsData" intent extra.
     */
    private GoodsDepot mGoodsDepot;

    @Override
    protected void initData() {
        mHashMap = new LinkedHashMap<>();
        mBusinessGoodsTypes = new ArrayList<>();
        mGoodTypeAdapter = new GoodType1Adapter(R.layout.itemgoods_type, mBusinessGoodsTypes, getActivity());
        goodsTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeList.setAdapter(mGoodTypeAdapter);
        UserInfo info = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        ListSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        rightManager = new LinearLayoutManager(mContext);
        //商品列表
        mItemEntityList = new ArrayList<>();
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mGoodsAdapter = new OffShelfGoodsAdapter(mItemEntityList, mContext);
        mRvList.setLayoutManager(rightManager);
        mRvList.setAdapter(mGoodsAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, because the layout-id form
        // of setEmptyView inflates against the bound RecyclerView.
        mGoodsAdapter.bindToRecyclerView(mRvList);
        mGoodsAdapter.setEmptyView(R.layout.layout_goods_new_empty);
    }

    @Override
    protected void initEvent() {

        // Only onTextChanged does work. Whenever the label text changes, whether from the scroll
        // handler or from getGoodsType, the category with that exact name becomes the single
        // chosen one.
        goodsTypeNamefloat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every category whose name equals the label text is handled in turn. With
                // duplicate names, the last match stays chosen. A text matching no category leaves
                // the selection unchanged.
                for (int i = 0; i < mBusinessGoodsTypes.size(); i++) {
                    if (mBusinessGoodsTypes.get(i).getName().equals(goodsTypeNamefloat.getText().toString())) {
                        for (businessGoodsType b : mBusinessGoodsTypes) {
                            b.setChoose(false);
                        }
                        mBusinessGoodsTypes.get(i).setChoose(true);
                        mGoodTypeAdapter.notifyDataSetChanged();
                        goodsTypeList.smoothScrollToPosition(i);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Pull-to-refresh and autoRefresh from newReData both end here, so reData is the single
        // entry point for reloading.
        ListSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reData();
            }
        });
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The label height is read here, not in initData, because the view has a measured
                // size by the time the user scrolls.
                tHeight = goodsTypeNamefloat.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // The whole body sits in a try block, so index or cast failures during
                    // scrolling are silently ignored.
                    if (mItemEntityList.size() > 0) {
                        int firstPosition = rightManager.findFirstVisibleItemPosition();
                        // While the header row after the previous first position sits at or
                        // above the label height, the label is moved up to end at that row's top.
                        // Example: tHeight 40 and header top 25 puts the label at y = -15; a
                        // header top over 40 pins it at 0.
                        if (first + 1 < mItemEntityList.size() && mItemEntityList.get(first + 1) instanceof NewGoodsInfo) {
                            View view = rightManager.findViewByPosition(first + 1);
                            if (view != null) {
                                if (view.getTop() <= tHeight) {
                                    goodsTypeNamefloat.setY(view.getTop() - tHeight);
                                } else {
                                    goodsTypeNamefloat.setY(0);
                                }
                            }
                        }
                        Log.e("测试调整", firstPosition + "/" + first + "/" + oldname);
                        // Runs when the first visible position changes to a valid index, or on the
                        // very first check while both are 0. Example: first is 3 and the list
                        // scrolls so position 5 is on top; first becomes 5, the label resets to y
                        // 0, and if row 5 is a GoodsInfo of a new category, that name is posted to
                        // the label.
                        if ((first != firstPosition && firstPosition >= 0) || (first == 0 && firstPosition == 0)) {
                            first = firstPosition;
                            goodsTypeNamefloat.setY(0);
                            if (mItemEntityList.get(first) instanceof GoodsInfo) {
                                GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);
                                // A new name is posted only when the category differs from
                                // oldname. Scrolling within one category causes no text change and
                                // no category-list refresh.
                                if (!oldname.equals(goodsInfo.getGoodsTypeName()) || oldname.equals("")) {
                                    oldname = goodsInfo.getGoodsTypeName();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("GoodsTypeName", goodsInfo.getGoodsTypeName());
                                    Message message = new Message();
                                    message.what = 1;
                                    message.setData(bundle);
                                    mHandlerChange.sendMessage(message);
                                }
                            }

                        }
                    }
                } catch (Exception e) {

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Marks only the tapped category as chosen. It then scrolls the goods list so that
        // category's first GoodsInfo row sits at the top.
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (businessGoodsType b : mBusinessGoodsTypes) {
                    b.setChoose(false);
                }
                mBusinessGoodsTypes.get(position).setChoose(true);
                mGoodTypeAdapter.notifyDataSetChanged();
                // 商品列表滚动到所选分类的商品
                for (int i = 0; i < mItemEntityList.size(); i++) {
                    if (mItemEntityList.get(i) instanceof GoodsInfo) {
                        GoodsInfo info = (GoodsInfo) mItemEntityList.get(i);
                        // The search is linear over the goods rows, and header rows (NewGoodsInfo)
                        // are skipped by the instanceof check. If the category's goods have not
                        // loaded yet, no row matches and the list does not move.
                        if (info.getGoodsTypeName().equals(mBusinessGoodsTypes.get(position).getName())) {
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                            // An offset of 0 aligns the row's top with the list's top, which the
                            // scroll listener then reports as the new first position.
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                        Log.e("测试点击", "" + i);
                    }
                }
            }
        });
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a goods row expands it to show its single EditGoods child row, or
                // collapses it again. Rows that fail the GoodsInfo cast fall into the empty catch
                // and stay as they are.
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0)
                    try {

                        GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(position);

                        if (goodsInfo.isExpanded()) {
                            mGoodsAdapter.collapse(position);

                        } else {
                            mGoodsAdapter.expand(position);
                        }
                    } catch (Exception e) {

                    }
            }
        });


        // Child buttons live on the EditGoods rows, so the clicked position is cast to EditGoods.
        // Each action reads the goods data through its wrapped GoodsInfo.
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    EditGoods mEditGoods = (EditGoods) mItemEntityList.get(position);
                    switch (view.getId()) {

                        case R.id.rl_item_goods_share:

                            int status;
                            // Flips the window-recommend flag: a current "1" sends status 0, and
                            // any other value sends 1. The store id comes from the user info saved
                            // under preference key "u".
                            if (mEditGoods.getmGoodsInfo().getIsRecommend().equals("1")) {
                                status = 0;
                            } else {
                                status = 1;
                            }
                            //得到用户信息
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            //点击分享按钮
                            modifyGoodsRecommend(status, mEditGoods.getmGoodsInfo().getGoodsid(), userInfo.getId() + "");

                            break;

                        case R.id.rl_item_goods_lv1_edit:
                            // isWarehouse 0 opens the plain detail screen by goods id. Any other
                            // value copies the goods fields into a GoodsDepot and opens the
                            // storehouse detail screen with it.
                            if (mEditGoods.getmGoodsInfo().getIsWarehouse() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("goodsId", mEditGoods.getGoodsId());
                                startActivity(GoodsDetailActivity.class, bundle);
                            } else {

                                mGoodsDepot = new GoodsDepot();
                                //商品描述
                                mGoodsDepot.setGoodsDesc(mEditGoods.getmGoodsInfo().getGoodsdesc());
                                //商品描述图片
                                mGoodsDepot.setGoodsDescImgs(mEditGoods.getmGoodsInfo().getGoodsDescImgs());
                                //商品id
                                mGoodsDepot.setGoodsId(mEditGoods.getmGoodsInfo().getGoodsid());
                                //商品图片
                                mGoodsDepot.setGoodsImg(mEditGoods.getmGoodsInfo().getGoodsimg());
                                //商品名称
                                mGoodsDepot.setGoodsName(mEditGoods.getmGoodsInfo().getGoodsname());
                                //商品条形码
                                mGoodsDepot.setGoodsSn(mEditGoods.getmGoodsInfo().getGoodssn());
                                //商品库存
                                mGoodsDepot.setGoodsStock(mEditGoods.getmGoodsInfo().getGoodsstock());
                                //商品市场价格
                                mGoodsDepot.setMarketPrice(mEditGoods.getmGoodsInfo().getMarketprice());
                                // 商品销量
                                mGoodsDepot.setSaleCount(mEditGoods.getmGoodsInfo().getSalecount());
                                mGoodsDepot.setTypeId(mEditGoods.getmGoodsInfo().getTypeid());
                                //  商品会员价格
                                mGoodsDepot.setVipPrice(mEditGoods.getmGoodsInfo().getVipprice());
                                //排序
                                mGoodsDepot.setOrdernum(mEditGoods.getmGoodsInfo().getOrdernum());
                                mGoodsDepot.setIsWarehouse(mEditGoods.getmGoodsInfo().getIsWarehouse());
                                mGoodsDepot.setGoodsTypeName(mEditGoods.getmGoodsInfo().getGoodsTypeName());
                                mGoodsDepot.setGoodsTypeId(mEditGoods.getmGoodsInfo().getGoodsTypeId());
                                startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class).putExtra("goodsData", mGoodsDepot));
                            }
                            break;
                        case R.id.rl_item_goods_lv1_delete:
                            // The position is stored before the dialog opens, because the dialog
                            // callback reads getSelectorPosition only when the user confirms.
                            getSelectorPosition = position;

                            showWarningDialog(1, mEditGoods.getGoodsId());

                            break;
                        case R.id.rl_item_goods_lv1_upDown:


                            // As with delete, the position is kept for upGoods, which runs only
                            // after the user picks the left button of the settings dialog.
                            getSelectorPosition = position;
                            showSettingDialog(mEditGoods);
                            break;
                        case R.id.sellOutly:
                            // Sends the opposite of the current sellOut value (1 becomes 0,
                            // anything else becomes 1) and passes the row position so the callback
                            // can update that row.
                            modifyGoodsSellOut(mEditGoods.getmGoodsInfo().getGoodsid(), mEditGoods.getmGoodsInfo().getSellOut() == 1 ? 0 : 1, position);


                            break;
                    }
                }
            }
        });
    }

    /**
     * Decides the listing action from the goods' review status. Status "-1" asks for listing
     * straight away. Status "0" only shows a tip. Status "1" asks for confirmation if the goods
     * are already on sale, and otherwise asks for listing. Any other status does nothing.
     */
    private void upGoods(EditGoods editGoods, int selectorPosition) {
        if (editGoods.getGoodsstatus().equals("-1")) {
            modifyGoodsIsSale(1, editGoods.getGoodsId(), selectorPosition);
        } else if (editGoods.getGoodsstatus().equals("0")) {//审核中,不能修改

            new TipDialog(mContext, "商品正在审核中...").show();

        } else if (editGoods.getGoodsstatus().equals("1")) {//审核成功

            // When the goods are already on sale, confirming the type-2 warning dialog calls
            // modifyGoodsIsSale with 0, which takes them off sale.
            if (editGoods.getIsSale().equals("1")) {
                showWarningDialog(2, editGoods.getGoodsId());
            } else {
                modifyGoodsIsSale(1, editGoods.getGoodsId(), selectorPosition);
            }
        }
    }

    /**
     * Shows the type-14 dialog. Its left button runs upGoods for the stored position, and its
     * right button only closes it.
     */
    private void showSettingDialog(EditGoods mEditGoods) {
        WarningDialog warningDialog = new WarningDialog(getContext(), 14);

        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                upGoods(mEditGoods, getSelectorPosition);
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });
    }

    /**
     * Cancels only the OkGo requests tagged by this fragment, empties both lists and starts the
     * refresh animation. The refresh listener then calls reData, which does the actual reload.
     */
    public void newReData() {
        OkGo.getInstance().cancelTag(this);
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        ListSmartRefreshLayout.autoRefresh();
    }

    /**
     * Full reload. It cancels this fragment's tagged requests and pending delayed loads, resets
     * the scroll-tracking state, asks the parent fragment for the goods count, clears both lists
     * and fetches the categories again.
     */
    public void reData() {
        OkGo.getInstance().cancelTag(this);
        // Without this, a category load scheduled by an earlier chain could fire after the clear
        // and append goods from the old chain.
        mLoadHandler.removeCallbacksAndMessages(null);
        // Clearing oldname and first makes the next scroll check treat position 0 as new and post
        // its category name to the label.
        oldname = "";
        first = 0;
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mNewGoodsFragment.getGoodsNumber("" + userInfo.getId());
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        getGoodsType("" + userInfo.getId());

    }

    /**
     * Sent as the "status" query parameter. The value 1 also switches queryGoodsInfo to the flat
     * recommendGoods layout with the category list hidden.
     */
    private int mSelectorPosition;
    /**
     * Row position of the last clicked delete or list button, shared with the dialog callbacks and
     * the request callbacks that change that row.
     */
    private int getSelectorPosition;

    /**
     * Must be set before a load, because queryGoodsInfo reads it when it builds each request and
     * when it handles each response.
     */
    public void setSelectorPosition(int selectorPosition) {
        mSelectorPosition = selectorPosition;

    }

    /* 得到商品种类*/
    private void getGoodsType(String storeId) {


        // Fetches the store's categories. On success it marks the refresh finished even when the
        // code is not 200, so the spinner never waits on the goods requests.
        OkGo.<JSONObject>get(UrlUtil.getstoreBusinessGoodsType()).tag(this)
                .params("storeId", storeId).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试data", body.toString());
                setRefreshOrLoadmoreState(true, true);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));

                    if (mBusinessGoodsTypes.size() > 0) {
                        mBusinessGoodsTypes.clear();
                    }
                    // The "setup" categories are added first and the "custom" ones after them.
                    // That order sets the order in which goods load and the order of the goods
                    // list.
                    JSONArray custom = JSON.parseArray(body.getString("custom"));
                    JSONArray setup = JSON.parseArray(body.getString("setup"));
                    for (Object o : setup) {
                        businessGoodsType b = JSON.parseObject(o.toString(), businessGoodsType.class);
                        b.setChoose(false);

                        // Categories with no goods are dropped. Example: setup [A:3, B:0] and
                        // custom [C:2] give the list A, C.
                        if (b.getGoodsNumber() > 0) {
                            mBusinessGoodsTypes.add(b);
                        }
                    }
                    for (Object o : custom) {
                        businessGoodsType b = JSON.parseObject(o.toString(), businessGoodsType.class);
                        b.setChoose(false);
                        if (b.getGoodsNumber() > 0) {
                            mBusinessGoodsTypes.add(b);
                        }
                    }
                    // The first remaining category is chosen and its name goes on the label. If no
                    // categories remain, no goods request is made, and the goods list keeps
                    // showing its empty view.
                    if (mBusinessGoodsTypes.size() > 0) {

                        mBusinessGoodsTypes.get(0).setChoose(true);
                        goodsTypeNamefloat.setText(mBusinessGoodsTypes.get(0).getName());
                    }
                    mGoodTypeAdapter.notifyDataSetChanged();
                    if (mBusinessGoodsTypes.size() > 0) {
                        queryGoodsInfo(storeId, mBusinessGoodsTypes.get(0).getId(), 0);
                    }
                } else {
                    new TipDialog(getActivity(), body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A failed category request finishes the refresh as failed, and the lists stay
                // cleared.
                super.onError(response);
                setRefreshOrLoadmoreState(true, false);
            }
        });
    }

    /**
     * Loads the goods of the category at index nowPos, appends them, then schedules the load of
     * index nowPos + 1. Example: with categories A, B, C, index 0 loads A into a cleared list; 500
     * ms later index 1 adds a "B" header row and B's goods, then index 2 does the same for C and
     * the chain stops.
     */
    private void queryGoodsInfo(final String userId, final String goodsTypeId, final int nowPos) {
        final GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsListsByType()).tag(this);
        request.params("storeId", userId);
        request.params("status", mSelectorPosition);
        request.params("goodsTypeId", goodsTypeId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    Log.e("还在请求3", "body: " + body.toString());
                    Logger.d(body);
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        // Any status other than 1 uses the grouped layout: category list and label
                        // shown, goods appended per category.
                        if (mSelectorPosition != 1) {
                            goodsTypeList.setVisibility(View.VISIBLE);
                            goodsTypeNamefloat.setVisibility(View.VISIBLE);
                            JSONArray goodsList = JSON.parseArray(body.getString("data"));
                            Log.e("还在请求4", "body: " + mItemEntityList.size());

                            // Index 0 starts a new chain, so the goods list is cleared before the
                            // first category's rows are added.
                            if (nowPos == 0) {
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            // A NewGoodsInfo header carrying the category name goes before each
                            // later category's goods. The first category gets none, and an empty
                            // result adds no header. The scroll listener uses these header rows
                            // for the label push-up effect.
                            if (goodsList.size() > 0 && nowPos != 0 && mItemEntityList.size() > 0) {
                                NewGoodsInfo mc = new NewGoodsInfo();
                                Object o = goodsList.get(0);
                                GoodsInfo goodsInfo = JSON.parseObject(o.toString(), GoodsInfo.class);
                                mc.setName(goodsInfo.getGoodsTypeName());
                                mGoodsAdapter.addData(mc);
                            }
                            // Each goods item is added collapsed, with one EditGoods child holding
                            // its id, sale flag and review status plus the item itself. Expanding
                            // the row inserts this child right after it.
                            for (Object o : goodsList) {
                                GoodsInfo goodsInfo = JSON.parseObject(o.toString(), GoodsInfo.class);
                                goodsInfo.setExpanded(false);
                                EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(), goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                                goodsInfo.addSubItem(editGoods);
                                mGoodsAdapter.addData(goodsInfo);
                            }
                            mGoodTypeAdapter.notifyDataSetChanged();

                            // The 500 ms delay goes through mLoadHandler so reData can cancel it.
                            // The runnable reads mBusinessGoodsTypes when it runs, and the catch
                            // absorbs an index that is gone after the list was cleared.
                            if (nowPos < mBusinessGoodsTypes.size() - 1) {
                                // 延时加载下一个分类的商品
                                mLoadHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            queryGoodsInfo(userId, mBusinessGoodsTypes.get(nowPos + 1).getId(), nowPos + 1);
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 500);
                                isRunning = 1;
                            } else {
                                isRunning = 0;
                            }
                            try {
                                if (mItemEntityList.size() > 0) {
                                    goodsTypeNamefloat.setText(((NewGoodsInfo) mItemEntityList.get(0)).getName());
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            // In status 1 the list is rebuilt in one step from "recommendGoods",
                            // with no category headers, and the category list and label are
                            // hidden.
                            goodsTypeList.setVisibility(View.GONE);
                            goodsTypeNamefloat.setVisibility(View.GONE);
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                            }
                            JSON.parseArray(body.getString("recommendGoods"));
                            // If the response has no "recommendGoods" key, the list stays cleared
                            // and the adapter is not told about the change.
                            if (body.containsKey("recommendGoods")) {
                                for (Object o : JSON.parseArray(body.getString("recommendGoods"))) {
                                    GoodsInfo goodsInfo = JSON.parseObject(o.toString(), GoodsInfo.class);
                                    goodsInfo.setExpanded(false);
                                    EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(), goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                                    goodsInfo.addSubItem(editGoods);
                                    mItemEntityList.add(goodsInfo);
                                }
                                mGoodsAdapter.setNewData(mItemEntityList);
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                    body.clear();
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Only the base error handling runs. The chain stops, because the next category is
                // scheduled only from a successful response.
                super.onError(response);


            }
        });
    }

    /**
     * Sends the delete request for one goods id. On success it drops the clicked child row and its
     * parent row, then reloads everything through newReData.
     */
    private void modifyGoodsFlag(int goodsFlag, String id, int selectorPosition) {
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL()).tag(this)
                .params("goodsFlag", goodsFlag).params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // The child row at selectorPosition is removed first, so its parent
                            // just above it, at selectorPosition - 1, keeps its index. Example:
                            // child at 5 and parent at 4 are removed in that order.
                            mItemEntityList.remove(selectorPosition);
                            mGoodsAdapter.notifyDataSetChanged();
                            mItemEntityList.remove(selectorPosition - 1);
                            mGoodsAdapter.notifyDataSetChanged();
                            //清空商品
                            newReData();
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Sends the sale flag (1 to list, 0 to take off sale) for one goods id. On success it flips
     * the row's cached sale flag, then reloads.
     */
    private void modifyGoodsIsSale(int isSale, String id, int selectorPosition) {
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL()).tag(this)
                .params("isSale", isSale).params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (isSale == 1) {
                                new SuccessDialog(mContext, "上架成功，请等待审核！").show();
                            } else {
                                new SuccessDialog(mContext, "下架成功 ！").show();
                            }
                            // The flag is flipped on the GoodsInfo wrapped by the EditGoods row,
                            // based on the row's own isSale value: "1" becomes "0", and anything
                            // else becomes "1".
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getIsSale().equals("1")) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("0");
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("1");
                            }
                            mGoodsAdapter.notifyDataSetChanged();
                            //清空商品
                            newReData();

                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Warning dialog where the right button confirms and the left only closes. Type 1 confirms a
     * delete. Any other type confirms taking the goods off sale. Both read getSelectorPosition at
     * confirm time.
     */
    private void showWarningDialog(int type, String goodsId) {
        WarningDialog warningDialog = new WarningDialog(mContext, type);

        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                if (type == 1) {
                    modifyGoodsFlag(MODIFYGOODSFLAG, goodsId, getSelectorPosition);
                } else {
                    modifyGoodsIsSale(0, goodsId, getSelectorPosition);
                }
            }
        });
    }

    //推荐
    private void modifyGoodsRecommend(int status, String id, String storeId) {
        // POST request that turns window recommendation on (status 1) or off (status 0) for one
        // goods item in this store. On success both lists are cleared before newReData, which
        // clears them again and starts the refresh.
        OkGo.<JSONObject>post(UrlUtil.updateRecommend()).tag(this)
                .params("storeId", storeId)
                .params("goodsid", id)
                .params("status", status)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {

                            if (status == 1) {
                                new SuccessDialog(mContext, "添加橱窗推荐成功 ！").show();
                            } else {
                                new SuccessDialog(mContext, "取消橱窗推荐成功 ！").show();
                            }
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.clear();
                            }
                            //清空商品
                            newReData();

                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 设置刷新
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // true finishes the pull-to-refresh and false finishes load-more. Every call in this class
        // passes true.
        if (upOrDown) {
            ListSmartRefreshLayout.finishRefresh(successOrFailure);
        } else {
            ListSmartRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    /**
     * POST request that sets or clears the sold-out flag for one goods item. Unlike the other
     * updates, success only flips the row's local sellOut value and redraws the list, with no
     * reload.
     */
    private void modifyGoodsSellOut(String id, int sellOut, final int selectorPosition) {
        OkGo.<JSONObject>post(UrlUtil.modifyGoodsSellOut()).tag(this)
                .params("goodsIds", id)
                .params("sellOut", sellOut)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // The success message is chosen from the value before the flip. A row
                            // that was 1 shows the first message and becomes 0; any other value
                            // shows the second and becomes 1.
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {
                                new SuccessDialog(mContext, "销售成功！").show();
                            } else {
                                new SuccessDialog(mContext, "售罄成功 ！").show();
                            }
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(0);
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(1);
                            }
                            // The row is redrawn in place, so the list keeps its scroll position
                            // and the category chain is not restarted.
                            mGoodsAdapter.notifyDataSetChanged();
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

}
