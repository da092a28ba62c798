/*
 * Shows one store's goods as two linked lists: categories on one side and goods grouped by
 * category on the other, with a floating label naming the category at the top of the goods list.
 * newReData clears both lists and starts a pull-to-refresh, whose listener calls reData. reData
 * cancels this fragment's requests and any queued category loads, then calls getGoodsType.
 * getGoodsType fetches the categories and starts queryGoodsInfo at index 0. Each successful goods
 * response schedules the next category 500 ms later, so goods arrive one category at a time.
 * setNewGoodsFragment must be called before any refresh, because reData uses that fragment, and
 * setSelectorPosition chooses which goods status is requested.
 */
package com.telrovex.business.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telrovex.business.adapter.GoodsAdapter;
import com.telrovex.business.adapter.NewGoodTypeAdapter;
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
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * When mSelectorPosition is 1 the fragment is in a single-list mode: the category list and
 * floating label are hidden and the goods list shows the response's recommendGoods array. Any
 * other value gives the grouped, category-by-category view.
 */
public class AllGoodsItemFragment extends BaseFragment {
    @BindView(R.id.ListSmartRefreshLayout)
    SmartRefreshLayout ListSmartRefreshLayout;
    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList;
    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList;
    @BindView(R.id.goodsTypeNamefloat)
    TextView goodsTypeNamefloat;

    /**
     * Kept so onScrolled can ask for the first visible position and find row views by position.
     * Without it the floating label could not track the list.
     */
    private LinearLayoutManager rightManager;
    /**
     * Shown by the goods adapter when it has no rows. Tapping it opens the goods editor in create
     * mode.
     */
    private View notDataView;
    /**
     * Sent as the "status" query parameter on every goods request. It is also read in the success
     * callback to choose between the grouped view and the single recommend list.
     */
    private int mSelectorPosition;

    private ArrayList<NewGoodsInfo> mNewGoodsInfo;
    /**
     * Holds only categories with a positive goods count, with the setup ones before the custom
     * ones. Index i here is the nowPos that queryGoodsInfo uses when loading that category, so the
     * order must not change while a load chain runs.
     */
    private ArrayList<businessGoodsType> mBusinessGoodsTypes;
    private LinkedHashMap<String, ArrayList<MultiItemEntity>> mHashMap;
    /**
     * Click handlers index this list with adapter positions, and the callbacks clear and refill
     * it, so it serves as the goods adapter's row list. It holds GoodsInfo rows, their EditGoods
     * sub-rows when expanded, and NewGoodsInfo divider rows between categories.
     */
    private ArrayList<MultiItemEntity> mItemEntityList;
    private GoodsAdapter mGoodsAdapter;
    private NewGoodTypeAdapter mNewGoodTypeAdapter;
    private GoodType1Adapter mGoodTypeAdapter;
    /**
     * reData calls getGoodsNumber on this field without a null check, so it must be set before the
     * first refresh fires.
     */
    private NewGoodsFragment mNewGoodsFragment;

    /**
     * Height of the floating label, read again on each scroll-state change. It stays 0 until the
     * first scroll-state callback, so before that the push-up offset in onScrolled is computed
     * against 0.
     */
    private int tHeight;

    /**
     * Passed as goodsFlag when a goods item is deleted through the confirmation dialog.
     */
    private int MODIFYGOODSFLAG = 0;

    /**
     * Last first-visible position that onScrolled acted on. Both reload paths reset it to 0 so the
     * label logic starts fresh on the new list.
     */
    private int first = 0;
    private int isRunning = 0;
    /**
     * Category name last sent to the floating label. The empty value means nothing has been sent
     * yet, so the next GoodsInfo row at the top always updates the label.
     */
    private String oldname = "";
    /**
     * Row position saved just before a confirmation dialog opens. The dialog's confirm handler
     * reads it when the button is pressed, so it has to refer to the EditGoods row the dialog was
     * opened for.
     */
    private int getSelectorPosition;
    private int isNew;
    /**
     * Filled from a warehouse goods row and passed as the "goodsData" intent extra.
     */
    private GoodsDepot mGoodsDepot;
    /**
     * Carries the delayed posts that chain one category load to the next. reData empties it so an
     * old chain cannot keep adding rows after a reload.
     */
    private Handler mChainHandler = new Handler();

    public void setNewGoodsFragment(NewGoodsFragment newGoodsFragment) {
        mNewGoodsFragment = newGoodsFragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return  inflater.inflate(R.layout.item_newgoods, container, false);
    }

    @Override
    protected void initData() {

        mHashMap = new LinkedHashMap<>();

        mBusinessGoodsTypes = new ArrayList<>();
        // The category adapter gets the same list object that getGoodsType fills, so
        // notifyDataSetChanged is enough after the list is edited.
        mGoodTypeAdapter = new GoodType1Adapter(R.layout.itemgoods_type, mBusinessGoodsTypes, getActivity());
        goodsTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeList.setAdapter(mGoodTypeAdapter);

        ListSmartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        ListSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        rightManager = new LinearLayoutManager(mContext);
        // Nested scrolling is off and auto-measure is on so the list measures its rows inside the
        // refresh layout rather than handling scroll gestures itself.
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);

        mItemEntityList = new ArrayList<>();
        mGoodsAdapter = new GoodsAdapter(mItemEntityList, mContext);
        rightManager.setAutoMeasureEnabled(true);
        mRvList.setLayoutManager(rightManager);
        mRvList.setAdapter(mGoodsAdapter);
        mGoodsAdapter.bindToRecyclerView(mRvList);
        // Inflated against the list's parent without attaching, so it gets layout params suited to
        // that parent. The adapter adds it when the list is empty.
        notDataView = getLayoutInflater().inflate(R.layout.layout_goods_all_empty, (ViewGroup) mRvList.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The classid is read from preferences when the view is tapped, not when it is
                // created, so later changes to the stored value are picked up.
                String classid = PreferencesUtil.getString("classid", true);
                Log.e("测试136", "classid: "+classid);

                Bundle releaseBundle = new Bundle();
                // A "type" of true together with the classid is what this fragment passes to open
                // the goods editor for a new item. The edit path passes a goodsId instead.
                releaseBundle.putBoolean("type", true);
                releaseBundle.putString("classid", classid);

                startActivity(GoodsDetailActivity.class, releaseBundle);
            }
        });
        mGoodsAdapter.setEmptyView(notDataView);
        // Starts the first load. This reaches the server only through the refresh listener that
        // initEvent installs.
        newReData();

    }

    /**
     * Brings row n to the top of the list. If n lies between the first and last visible rows, that
     * row's view is child n minus firstItem, and scrolling by its top lines it up. For example,
     * with rows 3 to 8 visible and n = 5, child 2 has top 240, so the list scrolls 240 pixels.
     * Rows above or below the visible range use scrollToPosition, which only brings them into
     * view.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Ends the refresh header (true) or the load-more footer (false), passing whether the request
     * succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            ListSmartRefreshLayout.finishRefresh(successOrFailure);
        } else {
            ListSmartRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    @Override
    protected void initEvent() {

        // Any change to the label's text, whether from scrolling, from the handler or from
        // getGoodsType, selects the category with the same name and scrolls the category list to
        // it. The loop does not stop at a match, so with duplicate names the last match ends up
        // chosen.
        goodsTypeNamefloat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < mBusinessGoodsTypes.size(); i++) {
                    if (mBusinessGoodsTypes.get(i).getName().equals(goodsTypeNamefloat.getText().toString())){
                        for (businessGoodsType type : mBusinessGoodsTypes) {
                            type.setChoose(false);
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

        // Both a manual pull and the autoRefresh call in newReData arrive here, so reData is the
        // single place where the data is rebuilt.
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
                // The label height is read here rather than in initData, when layout may not have
                // run yet.
                tHeight = goodsTypeNamefloat.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    if (mItemEntityList.size() > 0) {
                        //获取当前第一个位置
                        int firstPosition = rightManager.findFirstVisibleItemPosition();

                        // This uses the first position recorded on an earlier scroll. When the
                        // row after it is a divider row whose top is at or above the label
                        // height, the label is pushed up to sit just above it. For example, top
                        // 25 with tHeight 40 gives Y -15. Otherwise the label is pinned at 0.
                        if (first + 1 < mItemEntityList.size() && mItemEntityList.get(first + 1) instanceof NewGoodsInfo){
                            View view = rightManager.findViewByPosition(first + 1);
                            if (view != null) {
                                if (view.getTop() <= tHeight) {
                                    goodsTypeNamefloat.setY(view.getTop() - tHeight);
                                } else {
                                    goodsTypeNamefloat.setY(0);
                                }
                            }
                        }

                        // Acts only when the first visible row changes. The label is pinned back
                        // to 0 and, if the new top row is a goods row from a different category,
                        // its name is sent to the label. Divider rows and expanded EditGoods rows
                        // at the top leave the label unchanged.
                        if (first != firstPosition && firstPosition >= 0) {
                            first = firstPosition;
                            goodsTypeNamefloat.setY(0);
                            if (mItemEntityList.get(first) instanceof GoodsInfo){
                                GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);

                                // The second test also lets a goods row whose category name is
                                // empty update the label again, since oldname stays empty after
                                // it.
                                if (!oldname.equals(goodsInfo.getGoodsTypeName()) || oldname.equals("")) {
                                    oldname = goodsInfo.getGoodsTypeName();
                                    String typeName = goodsInfo.getGoodsTypeName();
                                    // For these two activity types a fixed label replaces the
                                    // category name, matching the groups those goods are shown
                                    // under.
                                    if (goodsInfo.getActivityType() == 10006) {
                                        typeName = "天天特价";
                                    }
                                    if (goodsInfo.getActivityType() == 10005) {
                                        typeName = "折扣";
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putString("GoodsTypeName", typeName);
                                    // The text is set through mHandlerChange, so it happens on a
                                    // later pass of the message queue rather than in the middle of
                                    // the scroll callback.
                                    Message message = new Message();
                                    message.what = 1;
                                    message.setData(bundle);
                                    mHandlerChange.sendMessage(message);
                                }

                            }


                        }
                    }
                }

                catch (Exception e) {
                    Log.e("测试xxx", "报错1");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // Marks the tapped category as chosen, then scrolls the goods list so the first goods row
        // of that category sits exactly at the top (offset 0). If that category has not been
        // loaded yet by the chain, no row matches and the list does not move.
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (businessGoodsType b : mBusinessGoodsTypes) {
                    b.setChoose(false);
                }

                mBusinessGoodsTypes.get(position).setChoose(true);
                mGoodTypeAdapter.notifyDataSetChanged();

                for (int i = 0; i < mItemEntityList.size() ; i++) {
                    if (mItemEntityList.get(i) instanceof GoodsInfo) {
                        GoodsInfo info2 = (GoodsInfo) mItemEntityList.get(i);
                            // Only GoodsInfo rows are compared. Dividers and sub-rows are skipped,
                            // so the target is always a goods row, not the divider above it.
                            if (info2.getGoodsTypeId().equals(mBusinessGoodsTypes.get(position).getId())) {
                                LinearLayoutManager mLayoutManager =

                                        (LinearLayoutManager) mRvList.getLayoutManager();

                                mLayoutManager.scrollToPositionWithOffset(i, 0);

                                break;
                            }
                        Log.e("测试点击",i+"");
                    }
                }
            }
        });



        // Tapping a goods row expands or collapses its single EditGoods sub-row. On divider or
        // sub-row positions the cast throws and is caught, so those taps do nothing.
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (mItemEntityList.size() > 0) {
                    if (position < mItemEntityList.size() && position >= 0) {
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
                }
            }
        });

        // Child clicks come from the buttons on an EditGoods sub-row, so the row is cast to
        // EditGoods. Goods in the two activity types 10005 and 10006 are refused with a toast
        // before any button action runs.
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (mItemEntityList.size() > 0) {
                    if (position < mItemEntityList.size() && position >= 0) {
                        EditGoods editGoods = (EditGoods) mItemEntityList.get(position);

                        if (editGoods.getmGoodsInfo().getActivityType() == 10005) {
                            ToastUtil.showLong(" 请在营销插件，商品折扣中操作");
                            return;
                        }
                        if (editGoods.getmGoodsInfo().getActivityType() == 10006) {
                            ToastUtil.showLong(" 请在营销插件，天天特价中操作");
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.rl_item_goods_share:
                                int status;
                                // The recommend flag is inverted: a current value of "1" sends
                                // status 0, and anything else sends 1. The stored user's id is
                                // sent as the store id.
                                if (editGoods.getmGoodsInfo().getIsRecommend().equals("1")) {
                                    status = 0;
                                } else {
                                    status = 1;
                                }
                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

                                modifyGoodsRecommend(status, editGoods.getmGoodsInfo().getGoodsid(), userInfo.getId() + "", position);
                                break;
                            case R.id.sellOutly:
                                // The sold-out flag is inverted the same way: 1 sends 0, and any
                                // other value sends 1.
                                modifyGoodsSellOut(editGoods.getmGoodsInfo().getGoodsid(), editGoods.getmGoodsInfo().getSellOut() == 1 ? 0 : 1, position);
                                break;
                            case R.id.rl_item_goods_lv1_edit:
                                // Ordinary goods (isWarehouse 0) open the goods editor by id.
                                // Warehouse goods are copied field by field into a GoodsDepot and
                                // opened in the warehouse detail screen instead.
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
                                    startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class).putExtra("goodsData", mGoodsDepot));
                                }
                                break;
                            case R.id.rl_item_goods_lv1_delete:
                                // The position is stored before the dialog opens because the
                                // dialog's confirm handler has no other way to know which row to
                                // update.
                                getSelectorPosition = position;
                                showWarningDialog(1, editGoods.getGoodsId());
                                break;
                            case R.id.rl_item_goods_lv1_upDown:
                                getSelectorPosition = position;
                                // Status "-1" asks to list the item again. "0" only shows a
                                // pending-review tip. "1" either asks to confirm taking the item
                                // off sale (when it is on sale) or lists it directly. Any other
                                // status does nothing.
                                if (editGoods.getGoodsstatus().equals("-1")) {
                                    //去重新上架，并提交审核
                                    modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                                } else if (editGoods.getGoodsstatus().equals("0")) {
                                    //审核中
                                    TipDialog tipDialog = new TipDialog(mContext, "商品正在审核中...");
                                    tipDialog.show();
                                } else if (editGoods.getGoodsstatus().equals("1")) {
                                    //审核通过
                                    // 在售 0 下架  1 上架
                                    if (editGoods.getIsSale().equals("1")) {
                                        //确认下架
                                        showWarningDialog(2, editGoods.getGoodsId());
                                    } else {
                                        modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    public void newReData() {
        // Cancels only the requests tagged by this fragment. Responses from an earlier chain can
        // then no longer append to the list being rebuilt.
        OkGo.getInstance().cancelTag(this);
        // Resetting the label state makes the first goods row of the new list always set the label
        // again.
        oldname="";
        first = 0;

        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        // autoRefresh shows the header and fires the refresh listener, which calls reData to do
        // the actual loading.
        ListSmartRefreshLayout.autoRefresh();
    }

    public void reData(){
        OkGo.getInstance().cancelTag(this);
        // Removing the queued posts stops a delayed queryGoodsInfo from an earlier chain from
        // running against the freshly cleared category list.
        mChainHandler.removeCallbacksAndMessages(null);
        oldname="";
        first = 0;

        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Also asks the parent fragment to reload its goods count, so counts and list refresh
        // together on each pull.
        mNewGoodsFragment.getGoodsNumber(userInfo.getId() + "");

        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        // The same user id serves as the store id for both the category and the goods requests.
        getGoodsType(userInfo.getId() + "");
    }

    public void setSelectorPosition(int selectorPosition) {
        // Takes effect on the next goods request; rows already shown are not refetched here.
        this.mSelectorPosition = selectorPosition;
    }

    /**
     * 获取店铺商品分类详情
     *
     * @param storeId 商铺id
     */
    private void getGoodsType(final String storeId) {
        OkGo.<JSONObject>get(UrlUtil.getstoreBusinessGoodsType())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试data",body.toString());
                        setRefreshOrLoadmoreState(true, true);

                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // body now points at the inner data object, so the clear at the end
                            // empties that object rather than the outer response.
                            body = JSON.parseObject(body.getString("data"));
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.clear();
                            }

                            JSONArray custom = JSON.parseArray(body.getString("custom"));
                            JSONArray setup = JSON.parseArray(body.getString("setup"));


                            for (Object o : setup) {
                                businessGoodsType b = JSON.parseObject(o.toString(), businessGoodsType.class);
                                b.setChoose(false);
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

                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.get(0).setChoose(true);
                                // Setting the label text also fires the text watcher, which
                                // selects the same first category again by name.
                                goodsTypeNamefloat.setText(mBusinessGoodsTypes.get(0).getName());

                            }
                            mGoodTypeAdapter.notifyDataSetChanged();

                            if (mBusinessGoodsTypes.size() > 0) {
                                queryGoodsInfo(storeId, mBusinessGoodsTypes.get(0).getId(), 0);
                            }


                        } else {
                            TipDialog tipDialog = new TipDialog(getActivity(), body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // A failed category request closes the header as a failure and starts no
                        // goods load.
                        setRefreshOrLoadmoreState(true, false);
                    }
                });
    }


    /**
     * Loads the goods of the category at index nowPos and, in grouped mode, schedules index nowPos
     * + 1. With three categories, index 0 clears the list and adds its goods, index 1 adds a
     * divider and its goods, and at index 2 the test 2 < 2 fails, so the chain stops. onError does
     * not post a next step, so a failed request ends the chain and later categories stay unloaded.
     */
    private void queryGoodsInfo(final String userId, final String goodsTypeId, final int nowPos) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsListsByType())
                .tag(this);
        request.params("storeId", userId);
        request.params("status", mSelectorPosition);
        request.params("goodsTypeId", goodsTypeId);

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("还在请求1", "body: " + body.toString());
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    if (mSelectorPosition != 1) {
                        goodsTypeList.setVisibility(View.VISIBLE);
                        goodsTypeNamefloat.setVisibility(View.VISIBLE);

                        JSONArray goodsList = JSON.parseArray(body.getString("data"));
                        // Only the first category clears the list. Every later response appends to
                        // it.
                        if (nowPos == 0) {
                            mItemEntityList.clear();
                            mGoodsAdapter.notifyDataSetChanged();
                        }

                        // A divider named after the first goods' category goes in before each
                        // later category's goods, but only if earlier goods exist. The first
                        // non-empty category therefore never gets a divider at the top.
                        if (goodsList.size() > 0 && nowPos != 0) {
                            if (mItemEntityList.size() > 0) {
                                NewGoodsInfo mc = new NewGoodsInfo();
                                Object o = goodsList.get(0);
                                GoodsInfo goodsInfo = JSON.parseObject(o.toString(), GoodsInfo.class);
                                mc.setName(goodsInfo.getGoodsTypeName());
                                mGoodsAdapter.addData(mc);
                            }
                        }

                        for (Object o : goodsList) {
                            GoodsInfo goodsInfo = JSON.parseObject(o.toString(), GoodsInfo.class);
                            // Each goods row starts collapsed and carries exactly one EditGoods
                            // sub-row. Row clicks expand it, and child clicks and the modify
                            // callbacks read it.
                            goodsInfo.setExpanded(false);
                            EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(), goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                            goodsInfo.addSubItem(editGoods);
                            mGoodsAdapter.addData(goodsInfo);
                        }

                        mGoodTypeAdapter.notifyDataSetChanged();
                        // The 500 ms delay goes through mChainHandler so that reData can cancel
                        // it.
                        if (nowPos < mBusinessGoodsTypes.size() - 1) {
                            // 依次加载下一个分类的商品
                            mChainHandler.postDelayed(new Runnable(){
                                public void run() {
                                    try {
                                        queryGoodsInfo(userId, mBusinessGoodsTypes.get(nowPos + 1).getId(), nowPos + 1);
                                    }
                                    catch (Exception e) {
                                    }
                                }
                            }, 500);
                        }

                        try {
                            if (mItemEntityList.size() > 0) {
                                goodsTypeNamefloat.setText(((NewGoodsInfo) mItemEntityList.get(0)).getName());
                            }
                        }
                        catch (Exception e) {
                        }

                    } else {
                        // In recommend mode the list is replaced in one step from
                        // "recommendGoods". No next request is posted, so this one response fills
                        // the list.
                        goodsTypeList.setVisibility(View.GONE);
                        goodsTypeNamefloat.setVisibility(View.GONE);
                        if (mItemEntityList.size() > 0) {
                            mItemEntityList.clear();
                        }
                        JSONArray goodsList = JSON.parseArray(body.getString("recommendGoods"));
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
                    TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                    tipDialog.show();
                }
                body.clear();
            }


            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);

            }
        });
    }

    /**
     * 删除商品
     *
     * @param goodsFlag 标记
     * @param id        id
     */
    private void modifyGoodsFlag(int goodsFlag, String id, int selectorPosition) {
        // Deletes the goods item. On success it removes the EditGoods sub-row at the given
        // position and then its parent goods row just above it. For example, parent 4 and sub-row
        // 5 remove 5 first and then 4; the higher index goes first so the lower one is still
        // valid. newReData then rebuilds the whole list from the server.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL())
                .tag(this)
                .params("goodsFlag", goodsFlag)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            mItemEntityList.remove(selectorPosition);
                            mGoodsAdapter.notifyDataSetChanged();
                            mItemEntityList.remove(selectorPosition - 1);
                            mGoodsAdapter.notifyDataSetChanged();
                            newReData();
                        } else {
                            TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                            tipDialog.show();
                        }

                        body.clear();

                    }
                });
    }

    /**
     * 上下架商品
     *
     * @param isSale 在售 0 下架  1 上架
     * @param id     id
     */

    private void modifyGoodsIsSale(final int isSale, String id, final int selectorPosition) {
        // Lists (1) or takes off sale (0) one goods item. On success a message matching isSale is
        // shown, the sub-row's issale flag is inverted locally and the whole list is reloaded.
        // selectorPosition must point at an EditGoods sub-row or the cast fails.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL())
                .tag(this)
                .params("isSale", isSale)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {

                            if (isSale == 1) {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "上架成功，请等待审核！");
                                successDialog.show();
                            } else {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "下架成功 ！");
                                successDialog.show();
                            }
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getIssale().equals("1")) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("0");
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("1");
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                            newReData();
                        } else {
                            TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 弹窗
     *
     * @param type 1为商品删除弹窗， 2为商品下架弹窗
     */
    private void showWarningDialog(final int type, final String goodsId) {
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
                if (type == 1) {
                    modifyGoodsFlag(MODIFYGOODSFLAG, goodsId, getSelectorPosition);
                } else {
                    modifyGoodsIsSale(0, goodsId, getSelectorPosition);
                }
            }

        });
    }

    /**
     * 商品    移入橱窗 和 移出橱窗
     *
     * @param status  在橱窗状态
     * @param id      商品ID
     * @param storeId 商铺id
     */
    private void modifyGoodsRecommend(int status, String id, String storeId, int selectorPosition) {
        // Adds (status 1) or removes (status 0) the item as a recommended item in the store
        // window. On success the local isRecommend flag is inverted and the list is redrawn
        // without a reload, so the scroll position and expanded rows stay as they are.
        OkGo.<JSONObject>post(UrlUtil.updateRecommend())
                .tag(this)
                .params("storeId", storeId)
                .params("goodsid", id)
                .params("status", status)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);

                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (status == 1) {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "添加橱窗推荐成功 ！");
                                successDialog.show();
                            } else {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "取消橱窗推荐成功 ！");
                                successDialog.show();
                            }

                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getIsRecommend().equals("1")) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("0");
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("1");
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                        } else {
                            TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 修改商品售罄状态
     */
    private void modifyGoodsSellOut(String id, int sellOut, final int selectorPosition) {
        // Sets the sold-out flag. The success message is chosen from the flag before it is
        // inverted: a current value of 1 shows the first message. The flag is then inverted and
        // the list redrawn without a reload.
        OkGo.<JSONObject>post(UrlUtil.modifyGoodsSellOut())
                .tag(this)
                .params("goodsIds", id)
                .params("sellOut", sellOut)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "销售成功！");
                                successDialog.show();
                            } else {
                                SuccessDialog successDialog = new
                                        SuccessDialog(mContext, "售罄成功 ！");
                                successDialog.show();
                            }
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(0);
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(1);
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                        } else {
                            TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();

                    }
                });
    }





    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the fragment. Message 1 copies the category name into the floating label, which in turn
     * fires the text watcher that selects the matching category.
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


}
