/*
 * Shows one store's goods as two linked lists: categories on the left and, on the right, goods
 * grouped by category under a floating category title. Loading starts with getGoodsType, which
 * keeps categories with a positive goods count, selects the first and calls queryGoodsInfo at
 * index 0. Each successful query appends its goods and schedules the next category on
 * mHandlerRequs after 500 ms, so categories load one after another in list order. Scrolling the
 * goods list moves and renames the title, and a title change selects the matching category. Clicks
 * on a goods row's action buttons send edit, delete, sale, recommend or sell-out requests; most
 * successful requests then call newReData, which cancels this fragment's tagged requests and
 * pending queries before reloading.
 */
package com.telrovex.business.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.lzy.okgo.request.PostRequest;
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
 * Every list, adapter and position field below is shared between the network callbacks and the
 * click and scroll listeners, all of which run on the main thread.
 */
public class GoodsItemFragment extends BaseFragment  {

    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList;

    @BindView(R.id.ListSmartRefreshLayout)
    SmartRefreshLayout ListSmartRefreshLayout;

    /**
     * Binds mBusinessGoodsTypes to the left-hand list; each item's choose flag decides which
     * category is highlighted.
     */
    private GoodType1Adapter mGoodTypeAdapter;

    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList;
    @BindView(R.id.goodsTypeNamefloat)
    TextView goodsTypeNamefloat;
    /**
     * Categories in display order: all "setup" entries, then all "custom" ones, minus any with
     * zero goods. Index i here is the nowPos passed to queryGoodsInfo for that category.
     */
    private ArrayList<businessGoodsType> mBusinessGoodsTypes;

    private GoodsAdapter mGoodsAdapter;

    /**
     * Sent as goodsFlag by the delete confirmation in showWarningDialog.
     */
    private int MODIFYGOODSFLAG = 0;
    /**
     * Row position saved when the delete or sale button is clicked and read only when the warning
     * dialog's right button is pressed, since the dialog answers later than the click.
     */
    private int getSelectorPosition;

    /**
     * Sent as the status parameter of every goods query; the value 1 switches queryGoodsInfo to
     * the recommended-goods layout with no category list. It is only read when a query is built,
     * so a change takes effect on the next load.
     */
    private int mSelectorPosition;
    /**
     * The first visible goods position last seen by the scroll listener; reset to 0 on each reload
     * so tracking restarts from the top.
     */
    private int first = 0;
    private int isRunning = 0;

    /**
     * reData calls getGoodsNumber on this without a null check, so it must be set before the first
     * pull-to-refresh or newReData.
     */
    private NewGoodsFragment mNewGoodsFragment;

    public void setNewGoodsFragment(NewGoodsFragment mNewGoodsFragment) {
        this.mNewGoodsFragment = mNewGoodsFragment;
    }

    /**
     * Built from the clicked goods only for warehouse goods and handed to the storehouse detail
     * screen as the "goodsData" extra.
     */
    private GoodsDepot mGoodsDepot;
    /**
     * Measured from the floating title in onScrollStateChanged, so it stays 0 until the first
     * scroll state change.
     */
    private int tHeight;// 标题栏的的高度
    /**
     * Rows of the goods list: GoodsInfo goods rows, NewGoodsInfo category headers, and an
     * EditGoods action row directly below each expanded goods row. Rows are added through
     * mGoodsAdapter yet read back from this list by position, so the two are expected to hold the
     * same rows.
     */
    private ArrayList<MultiItemEntity> mItemEntityList;
    private ArrayList<NewGoodsInfo> mNewGoodsInfo;
    private LinkedHashMap<String, ArrayList<MultiItemEntity>> mHashMap;
    private NewGoodTypeAdapter mNewGoodTypeAdapter;
    /**
     * Layout manager of the goods list, kept so the scroll listener can ask for the first visible
     * position and for the view of a given row.
     */
    private LinearLayoutManager rightManager;
    /**
     * Category name last posted to the floating title; an empty value makes the next goods row at
     * the top update the title even when the name matches.
     */
    private String oldname = "";

    /**
     * Message 1 carries the category name in the "GoodsTypeName" bundle key and sets it on the
     * floating title. That text change fires the TextWatcher in initEvent, which highlights the
     * matching category.
     */
    private android.os.Handler mHandlerChange = new android.os.Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    goodsTypeNamefloat.setText(msg.getData().getString("GoodsTypeName"));
                    break;
            }
        }
    };

    /**
     * Handles no messages; it only runs the delayed next-category queries, so reData and newReData
     * can drop them with removeCallbacksAndMessages(null).
     */
    private android.os.Handler mHandlerRequs = new android.os.Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the fragment machinery adds the view to the container itself.
        return inflater.inflate(R.layout.item_newgoods, container, false);
    }

    @Override
    protected void initData() {
        // Builds both adapters, empties the lists and requests the categories, which in turn start
        // the chained goods queries.
        mHashMap = new LinkedHashMap<>();
        mBusinessGoodsTypes = new ArrayList<>();
        mGoodTypeAdapter=new GoodType1Adapter(R.layout.itemgoods_type,mBusinessGoodsTypes,getActivity());
        goodsTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeList.setAdapter(mGoodTypeAdapter);
        // The logged-in user stored under "u"; its id is used as the store id for the category and
        // goods requests.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);

        ListSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-to-refresh is used, so each refresh reloads every category from the start
        // instead of paging.
        ListSmartRefreshLayout.setEnableLoadMore(false);
        rightManager = new LinearLayoutManager(mContext);
        mItemEntityList = new ArrayList<MultiItemEntity>();
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The goods adapter gets mItemEntityList itself, which lets the click handlers look rows
        // up by adapter position.
        mGoodsAdapter = new GoodsAdapter(mItemEntityList,mContext);
        mRvList.setLayoutManager(rightManager);
        mRvList.setAdapter(mGoodsAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding comes
        // first; the empty layout shows while the list has no rows, as between a reload and the
        // first reply.
        mGoodsAdapter.bindToRecyclerView(mRvList);
        mGoodsAdapter.setEmptyView(R.layout.layout_goods_new_empty);

        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        // Starts the load chain: categories first, then goods for each category in turn.
        getGoodsType(userInfo.getId()+"");
    }


    @Override
    protected void initEvent() {

        // Keeps the left-hand highlight in step with the floating title, whether the text was set
        // by a load or by mHandlerChange.
        goodsTypeNamefloat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The outer loop keeps going after a match, so with duplicate category names the
                // last matching one stays chosen and is the final scroll target.
                for (int i = 0; i < mBusinessGoodsTypes.size(); i++) {
                    if (mBusinessGoodsTypes.get(i).getName().equals(goodsTypeNamefloat.getText().toString())){
                        for (businessGoodsType type:mBusinessGoodsTypes) {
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

        // getGoodsType ends the refresh animation on both success and error, so a pull never stays
        // spinning after a reply.
        ListSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reData();
            }
        });

        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The title height is the distance over which a header row below pushes the title
                // up.
                tHeight = goodsTypeNamefloat.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try{
                    if (mItemEntityList.size()>0){
                        // Goods positions include headers and action rows, so firstPosition counts
                        // every row kind.
                        final int firstPosition = rightManager.findFirstVisibleItemPosition();
                        // Uses the row after first, the previous top position, and acts only when
                        // that row is a category header whose view is still laid out.
                        if (first + 1 < mItemEntityList.size() && mItemEntityList.get(first + 1) instanceof NewGoodsInfo) {
                            View view = rightManager.findViewByPosition(first + 1);
                            if (view != null) {
                                // Sets the title's bottom edge on the top of the header row
                                // below row first. With tHeight 60 and that header's top at 20,
                                // the title sits at Y -40; while the header top is below 60, the
                                // title stays pinned at 0.
                                if (view.getTop() <= tHeight) {
                                    goodsTypeNamefloat.setY(view.getTop() - tHeight);
                                } else {
                                    goodsTypeNamefloat.setY(0);
                                }
                            }
                        }
                        // Runs only when the top row changes; firstPosition -1, returned while
                        // nothing is laid out, is skipped. The title snaps back to Y 0 because the
                        // row that pushed it is now the top row.
                        if (first != firstPosition && firstPosition >= 0) {
                            first = firstPosition;
                            goodsTypeNamefloat.setY(0);

                            // Header and action rows at the top leave the title as it is; only a
                            // goods row can rename it.
                            if (mItemEntityList.get(first) instanceof GoodsInfo) {
                                GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);
                                // Example: scrolling from the last goods of category A to the
                                // first of B finds oldname "A" and name "B", so "B" is posted;
                                // further rows of B post nothing.
                                if (!oldname.equals(goodsInfo.getGoodsTypeName()) || oldname.equals("")){
                                    oldname = goodsInfo.getGoodsTypeName();
                                    Bundle bundle=new Bundle();
                                    bundle.putString("GoodsTypeName",goodsInfo.getGoodsTypeName());
                                    android.os.Message msg=new android.os.Message();
                                    msg.what=1;
                                    msg.setData(bundle);
                                    // Posting defers the setText, and with it the TextWatcher's
                                    // category scroll, until after this scroll callback returns.
                                    mHandlerChange.sendMessage(msg);
                                }
                            }
                        }
                    }

                }catch (Exception e ){
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Highlights the tapped category and scrolls the goods list so that category's first goods
        // row sits at the top with zero offset.
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (businessGoodsType b:mBusinessGoodsTypes) {
                    b.setChoose(false);
                }

                mBusinessGoodsTypes.get(position).setChoose(true);
                mGoodTypeAdapter.notifyDataSetChanged();
                // Scans for the first GoodsInfo of that category; if its goods have not arrived
                // yet from the chained queries, no row matches and the list does not move.
                for (int i=0;i<mItemEntityList.size();i++){

                    if(mItemEntityList.get(i) instanceof GoodsInfo){
                        GoodsInfo info2 = (GoodsInfo) mItemEntityList.get(i);
                        if (info2.getGoodsTypeName().equals(mBusinessGoodsTypes.get(position).getName())){
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;

                        }


                        Log.e("测试点击",""+i);
                    }
                }

            }
        });


        // A tap on a goods row inserts or removes its single EditGoods sub-row right below it. A
        // tap on a header or action row fails the GoodsInfo cast, and the catch makes it do
        // nothing.
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemEntityList.size()>0 && position < mItemEntityList.size() && position >= 0){
                    try{
                        GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(position);
                        if (goodsInfo.isExpanded()){
                            mGoodsAdapter.collapse(position);
                        }else {
                            mGoodsAdapter.expand(position);
                        }
                    }catch (Exception e){


                    }
                }

            }
        });



        //点击事件
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Child buttons belong to EditGoods action rows, so position here is that row's own
            // position, one more than its goods row.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (mItemEntityList.size()>0 && position < mItemEntityList.size() && position >= 0){
                    EditGoods editGoods = (EditGoods) mItemEntityList.get(position);
                    // Goods with either of these two activity types show a toast and skip every
                    // button in the switch.
                    if (editGoods.getmGoodsInfo().getActivityType() == 10005){
                        ToastUtil.showLong(" 请在营销插件，商品折扣中操作");
                        return;
                    }
                    if(editGoods.getmGoodsInfo().getActivityType() == 10006){
                        ToastUtil.showLong(" 请在营销插件，天天特价中操作");
                        return;
                    }
                    switch (view.getId()) {
                        // Goods with isWarehouse 0 open the goods detail screen by id; any other
                        // value copies the goods fields into a GoodsDepot for the storehouse
                        // detail screen.
                        case R.id.rl_item_goods_lv1_edit://修改商品
                            if (editGoods.getmGoodsInfo().getIsWarehouse() == 0){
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

                                startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class).putExtra("goodsData",mGoodsDepot));
                            }
                            break;
                        case R.id.rl_item_goods_lv1_delete://商品逻辑删除
                            // Delete runs only after the warning dialog confirms it, using this
                            // saved position.
                            getSelectorPosition = position;
                            showWarningDialog(1, editGoods.getGoodsId());
                            break;
                        case R.id.rl_item_goods_lv1_upDown://商品是否上下架
                            getSelectorPosition = position;
                            // A status other than "-1", "0" or "1" does nothing. For approved
                            // goods, isSale "1" asks for confirmation before taking them off sale,
                            // and any other value puts them on sale at once.
                            if (editGoods.getGoodsstatus().equals("-1")) {//审核不通过
                                modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                            } else if (editGoods.getGoodsstatus().equals("0")) {//审核中
                                new TipDialog(mContext, "商品正在审核中...").show();
                            } else if (editGoods.getGoodsstatus().equals("1")) {//审核通过
                                if(editGoods.getIsSale().equals("1")){
                                    showWarningDialog(2, editGoods.getGoodsId());
                                }else{
                                    modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                                }
                            }
                            break;
                        case R.id.rl_item_goods_share://是否推荐
                            // Requests the opposite of the current flag: isRecommend "1" sends 0,
                            // anything else sends 1.
                            int Recommend =0;
                            if (editGoods.getmGoodsInfo().getIsRecommend().equals("1")){
                                Recommend =0;
                            }else {
                                Recommend =1;
                            }
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);

                            modifyGoodsRecommend(Recommend,editGoods.getmGoodsInfo().getGoodsid(),userInfo.getId()+"",position);
                            break;

                        case R.id.sellOutly:

                            // Sends the opposite sell-out state: sellOut 1 sends 0, any other
                            // value sends 1.
                            modifyGoodsSellOut(editGoods.getmGoodsInfo().getGoodsid(),editGoods.getmGoodsInfo().getSellOut()==1?0:1,position);
                            break;
                        default:
                            break;
                    } // end of switch
                }

            }
        });
    }


    /**
     * Does not fetch anything itself: autoRefresh fires the refresh listener, which calls reData,
     * and reData clears the lists again and refetches the categories.
     */
    public void newReData(){
        // Cancels this fragment's pending requests, so answers from the earlier load cannot add
        // rows to the cleared lists.
        OkGo.getInstance().cancelTag(this);
        // Drops a scheduled next-category query so it cannot append goods for the old load.
        mHandlerRequs.removeCallbacksAndMessages(null);
        // Resetting oldname and first makes the scroll listener rebuild the title from scratch on
        // the new rows.
        oldname = "";
        first = 0 ;
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        ListSmartRefreshLayout.autoRefresh();
    }

    /**
     * Refreshes the parent's goods counts, empties both lists, then refetches the categories,
     * which restarts the chained goods queries at index 0.
     */
    public void reData(){
        OkGo.getInstance().cancelTag(this);
        mHandlerRequs.removeCallbacksAndMessages(null);
        oldname = "";
        first = 0 ;
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
        mNewGoodsFragment.getGoodsNumber(userInfo.getId()+"");
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        getGoodsType(userInfo.getId()+"");
    }
    /**
     * Ends the refresh header when upOrDown is true, otherwise the load-more footer;
     * successOrFailure picks the finished state shown.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            ListSmartRefreshLayout.finishRefresh(successOrFailure);
        } else {
            ListSmartRefreshLayout.finishLoadMore(successOrFailure);
        }

    }
    /**
     * Ends the refresh as successful on any reply, before checking the code, so a non-200 body
     * still stops the spinner. Example: setup [A count 3, B count 0] and custom [C count 2] give
     * [A, C]; A is chosen, becomes the title, and queryGoodsInfo(storeId, A's id, 0) starts the
     * chain.
     */
    private void getGoodsType(final String storeId){

        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getstoreBusinessGoodsType()).tag(this);

        request.params("storeId",storeId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试data",body.toString());
                setRefreshOrLoadmoreState(true, true);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // The reply's data field holds a JSON object whose "setup" and "custom" fields
                    // are the two category arrays.
                    body = JSON.parseObject(body.getString("data"));
                    if (mBusinessGoodsTypes.size()>0){
                        mBusinessGoodsTypes.clear();
                    }

                    JSONArray custom=JSON.parseArray(body.getString("custom"));
                    JSONArray setup=JSON.parseArray(body.getString("setup"));

                    for (Object o : setup) {
                        businessGoodsType b = JSON.parseObject(o.toString(),businessGoodsType.class);
                        b.setChoose(false);
                        if (b.getGoodsNumber()>0){
                            mBusinessGoodsTypes.add(b);
                        }
                    }

                    for (Object o : custom) {
                        businessGoodsType b = JSON.parseObject(o.toString(),businessGoodsType.class);
                        b.setChoose(false);
                        if (b.getGoodsNumber()>0){
                            mBusinessGoodsTypes.add(b);
                        }
                    }

                    // With no category left after filtering, nothing is chosen and no goods query
                    // starts, so the list keeps its empty view.
                    if (mBusinessGoodsTypes.size()>0){
                        mBusinessGoodsTypes.get(0).setChoose(true);
                        goodsTypeNamefloat.setText(mBusinessGoodsTypes.get(0).getName());
                    }

                    mGoodTypeAdapter.notifyDataSetChanged();

                    if (mBusinessGoodsTypes.size()>0){
                        queryGoodsInfo(storeId,mBusinessGoodsTypes.get(0).getId(),0);
                    }
                } else {
                    // Non-200 replies show the server message and start no goods query.
                    new TipDialog(getActivity(), body.getString("message")).show();
                }

                // Clearing the parsed body drops its entries once they have been read.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                setRefreshOrLoadmoreState(true, false);
            }
        });

    }

    /**
     * Only read when a goods query is built, so it affects the next load, not rows already shown.
     */
    public void setSelectorPosition(int selectorPosition) {
        mSelectorPosition = selectorPosition;
    }

    /**
     * 商品查询
     */
    private void queryGoodsInfo(final String userId, final String goodsTypeId,final int nowPos) {

        // userId is the store id handed on by getGoodsType, and goodsTypeId is the category at
        // index nowPos of mBusinessGoodsTypes.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsListsByType()).tag(this);
        request.params("storeId", userId);
        request.params("status", mSelectorPosition);
        request.params("goodsTypeId", goodsTypeId);

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
               try{
                    JSONObject body = response.body();
                    Log.e("还在请求2","body: " + body.toString());
                    Logger.d(body);
                    if (body.containsKey("code") && body.getInteger("code") == 200) {

                        // Category layout: shows the category list and title, then appends this
                        // category's goods after those already loaded.
                        if (mSelectorPosition != 1){
                            goodsTypeList.setVisibility(View.VISIBLE);
                            goodsTypeNamefloat.setVisibility(View.VISIBLE);

                            JSONArray goodsList = JSON.parseArray(body.getString("data"));
                            // Index 0 begins a fresh load, so any rows left from before are
                            // dropped first.
                            if (nowPos == 0){
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            // Every later category with at least one goods gets a header row
                            // before its goods, named from its first goods; the first category has
                            // none. Example: category 0 returns 3 goods as rows 0 to 2, category 1
                            // returns 2, so its header is row 3 and its goods rows 4 and 5.
                            if (goodsList.size()>0 && nowPos!=0 && mItemEntityList.size() >0){
                                NewGoodsInfo mc = new NewGoodsInfo();
                                Object o=goodsList.get(0);
                                GoodsInfo goodsInfo = JSON.parseObject(o.toString(),GoodsInfo.class);

                                mc.setName(goodsInfo.getGoodsTypeName());
                                mGoodsAdapter.addData(mc);
                            }

                            // Each goods starts collapsed with one EditGoods sub-item holding its
                            // id, sale flag, status and the goods itself; expand inserts that
                            // sub-item as a row.
                            for (Object o : goodsList) {
                                GoodsInfo goodsInfo = JSON.parseObject(o.toString(),GoodsInfo.class);
                                goodsInfo.setExpanded(false);
                                EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(),goodsInfo.getIssale(),goodsInfo.getGoodsstatus(),goodsInfo);
                                goodsInfo.addSubItem(editGoods);
                                mGoodsAdapter.addData(goodsInfo);
                            }

                            mGoodTypeAdapter.notifyDataSetChanged();
                            // Schedules the next category 500 ms later unless this was the last.
                            // With 3 categories, replies for 0 and 1 schedule 1 and 2, and 2
                            // stops. A non-200 reply, an error, an exception or recommend mode
                            // schedules nothing, so the later categories stay unloaded.
                            if (nowPos<mBusinessGoodsTypes.size()-1) {
                                mHandlerRequs.postDelayed(new Runnable() {
                                    public void run() {
                                        try{
                                            // The next category's id is read when the delayed task
                                            // runs, not when it was scheduled.
                                            queryGoodsInfo(userId,mBusinessGoodsTypes.get(nowPos+1).getId(),nowPos+1);
                                        }catch (Exception e){
                                          }


                                    }
                                }, 500);
                            }
                            try{
                                if (mItemEntityList.size()>0){
                                    goodsTypeNamefloat.setText(((NewGoodsInfo) mItemEntityList.get(0)).getName());
                                }
                            }catch (Exception e){


                            }
                        }else{
                            // Recommend layout (status 1): hides the category list and title and
                            // replaces every row with the "recommendGoods" array in one pass,
                            // without headers or chaining.
                            goodsTypeList.setVisibility(View.GONE);
                            goodsTypeNamefloat.setVisibility(View.GONE);
                            if (mItemEntityList.size()>0){
                                mItemEntityList.clear();
                            }

                            JSONArray goodsList = JSON.parseArray(body.getString("recommendGoods"));

                            if (body.containsKey("recommendGoods")){
                                for (Object o : JSON.parseArray(body.getString("recommendGoods"))) {
                                    GoodsInfo goodsInfo = JSON.parseObject(o.toString(),GoodsInfo.class);
                                    // Recommended goods get the same collapsed state and EditGoods
                                    // sub-item as goods loaded by category.
                                    goodsInfo.setExpanded(false);
                                    EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(),goodsInfo.getIssale(),goodsInfo.getGoodsstatus(),goodsInfo);
                                    goodsInfo.addSubItem(editGoods);
                                    mItemEntityList.add(goodsInfo);
                                }
                                // Hands the adapter the same list that was just refilled, then
                                // redraws it.
                                mGoodsAdapter.setNewData(mItemEntityList);
                                mGoodsAdapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();

                    }

                    body.clear();
               }catch (Exception e){


               }


            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 商品删除
     */
    private void modifyGoodsFlag(final int goodsFlag, String id,  final int selectorPosition) {
        // Sends goodsFlag and goodsIds on one request builder, since both params calls act on
        // getRequest. On a 200 reply it removes the action row at selectorPosition and then the
        // goods row just above it; example: goods at 4 expanded with its action row at 5 removes
        // 5, then 4. newReData then reloads every category.
        GetRequest<JSONObject> request;
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL()).tag(this);
        request = getRequest.params("goodsFlag", goodsFlag);
        request = getRequest.params("goodsIds", id);
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    mItemEntityList.remove(selectorPosition);
                    mGoodsAdapter.notifyDataSetChanged();
                    mItemEntityList.remove(selectorPosition-1);
                    mGoodsAdapter.notifyDataSetChanged();
                    newReData();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }

                body.clear();
            }
        });
    }

    /**
     * 上下架
     */
    private void modifyGoodsIsSale(final int isSale, String id, final int selectorPosition) {
        // isSale 1 puts goods on sale and 0 takes them off; both params calls act on the same
        // builder. A 200 reply shows the matching dialog, flips the goods' cached issale opposite
        // to the action row's isSale, redraws, and then reloads through newReData.
        GetRequest<JSONObject> request;
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL()).tag(this);
        request = getRequest.params("isSale", isSale);
        request = getRequest.params("goodsIds", id);
        request.execute(new JsonObjectCallback(getActivity()) {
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
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getIsSale().equals("1")){
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("0");
                    }else {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("1");
                    }
                    mGoodsAdapter.notifyDataSetChanged();
                    newReData();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }

                body.clear();
            }
        });
    }

    /**
     * type 1 confirms a delete and sends MODIFYGOODSFLAG; any other type confirms taking goods off
     * sale with isSale 0. The left button only closes the dialog; the row position is read from
     * getSelectorPosition when the right button is pressed.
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
     * 是否推荐
     */
    private void modifyGoodsRecommend(final int status, String id, String storeId,final int selectorPosition) {
        // Posts storeId, goodsid and status on one builder. The success dialog follows the status
        // that was sent; the cached isRecommend is then flipped and newReData reloads all rows
        // without a redraw first.
        PostRequest<JSONObject> request;
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.updateRecommend()).tag(this);

        request = postRequest.params("storeId", storeId);
        request = postRequest.params("goodsid", id);
        request = postRequest.params("status", status);

        request.execute(new JsonObjectCallback(getActivity()) {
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
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getIsRecommend().equals("1")){
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("0");
                    }else{
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("1");
                    }
                    newReData();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }

                body.clear();
            }
        });
    }


    /**
     * Posts goodsIds and the new sellOut value, and unlike the other actions does not reload. On a
     * 200 reply the dialog is picked from the cached value before the flip, which is then flipped
     * and redrawn in place; example: cached 1 sends 0, shows the first message and leaves 0
     * cached.
     */
    private void modifyGoodsSellOut(String id, final int sellOut, final int selectorPosition) {
        PostRequest<JSONObject> request;
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.modifyGoodsSellOut()).tag(this);
        request = postRequest.params("goodsIds", id);
        request = postRequest.params("sellOut", sellOut);

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() ==1) {
                        new SuccessDialog(mContext, "销售成功！").show();
                    } else {
                        new SuccessDialog(mContext, "售罄成功 ！").show();
                    }
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1){
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(0);
                    }else {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(1);
                    }
                    mGoodsAdapter.notifyDataSetChanged();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }

                body.clear();
            }
        });
    }
}
