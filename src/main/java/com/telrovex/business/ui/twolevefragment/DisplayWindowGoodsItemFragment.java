/*
 * Shows a store's goods in two linked lists: a category column on the left and, on the right, a
 * multi-type list of category headers, expandable goods rows, per-goods action rows and group
 * footers. Loading starts from setUserVisibleHint, which calls reData to read the saved user, ask
 * the host NewGoodsFragment for its goods count and request the list; queryGoodsInfo then rebuilds
 * mBusinessGoodsTypes and mItemEntityList from the response. Scrolling the right list keeps the
 * floating label text and the chosen left category in step, and tapping a left category scrolls
 * the right list to its header. Action buttons on an expanded row send sale, sell-out, recommend
 * or delete requests, then patch the affected entries in place, using the clicked row's adapter
 * position as the index into mItemEntityList.
 */
package com.telrovex.business.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.telrovex.business.GoodType1Adapter;
import com.telrovex.business.R;
import com.telrovex.business.adapter.GoodsAdapter;
import com.telrovex.business.adapter.NewGoodTypeAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.ButtomView;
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

public class DisplayWindowGoodsItemFragment extends BaseFragment {

    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList; //左分类条目
    @BindView(R.id.goodsTypeNamefloat)
    TextView goodsTypeNamefloat; //左分类页面悬浮条目
    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList; //右侧商品信息

    private NewGoodTypeAdapter mNewGoodTypeAdapter; // 一级页面的分类适配器

    private GoodType1Adapter mGoodTypeAdapter; //左侧分类适配器
    private ArrayList<businessGoodsType> mBusinessGoodsTypes; //左侧分类条目列表对象
    private ArrayList<NewGoodsInfo> mNewGoodsInfo; //商品数据对象

    private GoodsAdapter mGoodsAdapter;//商品信息榜
    /**
     * Kept as a field so the scroll listener can ask for the first visible position and for the
     * view of the header just below it.
     */
    private LinearLayoutManager rightManager;
    /**
     * Backing list handed to mGoodsAdapter. In the grouped mode it holds, per category, a
     * NewGoodsInfo header (item type 2), its GoodsInfo rows (type 0) and a ButtomView. The click
     * handlers rely on adapter positions indexing straight into this list, including the EditGoods
     * rows that expanding adds.
     */
    private ArrayList<MultiItemEntity> mItemEntityList;

    /**
     * Sent as the status parameter of the list request, and also chooses how the response is laid
     * out: 1 builds a flat list of recommended goods with the category column hidden, any other
     * value builds the grouped list.
     */
    private int mSelectorPosition;

    private TextView tv_count;//底部商品数量

    private NewGoodsFragment mNewGoodsFragment;

    /**
     * Must be called before reData runs, because reData calls getGoodsNumber on this fragment with
     * no null check.
     */
    public void setNewGoodsFragment(NewGoodsFragment newGoodsFragment) {
        mNewGoodsFragment = newGoodsFragment;
    }

    private int MODIFYGOODSFLAG = 0;  //删除
    /**
     * Position of the row whose on/off-sale or delete button was pressed, saved because that
     * request is sent later from the confirmation dialog; a newer press overwrites it.
     */
    private int getSelectorPosition;

    private GoodsDepot mGoodsDepot;  //商品传到编辑商品带的参数

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_display_window_newgoods, container, false);
    }


    @Override
    protected void initData() {


        // The left adapter keeps this same list object, which later responses clear and refill, so
        // a notifyDataSetChanged call is enough to redisplay it.
        mBusinessGoodsTypes = new ArrayList<>();
        mGoodTypeAdapter = new GoodType1Adapter(R.layout.itemgoods_type, mBusinessGoodsTypes, getActivity());
        goodsTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeList.setAdapter(mGoodTypeAdapter);
        UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        //初始化商品页面数据
        rightManager = new LinearLayoutManager(mContext);
        mItemEntityList = new ArrayList<>();
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mGoodsAdapter = new GoodsAdapter(mItemEntityList, mContext);
        mRvList.setLayoutManager(rightManager);
        mRvList.setAdapter(mGoodsAdapter);

        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // happen before it.
        mGoodsAdapter.bindToRecyclerView(mRvList);
        mGoodsAdapter.setEmptyView(R.layout.layout_goods_new_empty);
        //初始化footview
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_foot_display_window, null);
        // The footer's counter is kept in tv_count so queryGoodsInfo can rewrite it; with the list
        // still empty it starts at 0.
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_count.setText(mItemEntityList.size() + "");
        mGoodsAdapter.addFooterView(view);


    }

    public void reData() {
        Log.e("136", "reData: ================================================>" );

        // The saved user JSON is parsed again on every call, and its id is used as the store id
        // for both the host's goods count and the list request.
        UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mNewGoodsFragment.getGoodsNumber(mUserInfo.getId() + "");
        queryGoodsInfo(mUserInfo.getId() + "");
    }

    @Override
    protected void initEvent() {

        //Item悬浮标签
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-read on each scroll-state change so the push-up effect uses the label's
                // laid-out height.
                tHeight = goodsTypeNamefloat.getHeight();
            }

            // Index of the item the label currently describes; it lives in this listener and
            // starts at 0, matching the text queryGoodsInfo gives the label for the first header.
            int first = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any exception in this block, such as a failed cast of an item, is caught and
                // dropped, so scrolling continues without updating the label.
                try {
                    if (mItemEntityList.size() > first) {
                        // When the item just below the current first item is a header, its top
                        // edge is compared with the label height. Example: with tHeight 40, a
                        // header whose top is 25 sets the label's Y to -15, so the label slides up
                        // ahead of it; once the top is more than 40 again, the label returns to 0.
                        if (first + 1 < mItemEntityList.size() && mItemEntityList.get(first + 1).getItemType() == 2) {
                            View firstView = rightManager.findViewByPosition(first + 1);
                            if (firstView != null) {
                                //firstView为第一个条目的下一个条目(分类标题)，getTop()返回它到开头位置top的距离
                                //即将要把悬停布局顶上去的分类标题的y值
                                if (firstView.getTop() <= tHeight) {  //如果分类标题y值 小于等于 悬停布局的高度
                                    //更新悬停布局的y值，随分类标题上移，达到顶上去的动画效果
                                    goodsTypeNamefloat.setY(firstView.getTop() - tHeight);
                                } else {
                                    //分类标题y值 > 悬停布局的高度,使悬停布局y位置不发生改变
                                    goodsTypeNamefloat.setY(0);
                                }
                            }
                        }
                        // When the first visible position changes, the label goes back to its
                        // resting place and is retitled: a header gives its own name, a goods row
                        // gives its category name, and other item types keep the previous text.
                        // Negative positions, returned when nothing is laid out, are ignored.
                        int firstPosition = rightManager.findFirstVisibleItemPosition();

                        if (first != firstPosition && firstPosition >= 0) {
                            first = firstPosition;
                            goodsTypeNamefloat.setY(0);
                            if (mItemEntityList.get(first).getItemType() == 2) {
                                NewGoodsInfo newGoodsInfo = (NewGoodsInfo) mItemEntityList.get(first);
                                goodsTypeNamefloat.setText(newGoodsInfo.getName());
                            } else if (mItemEntityList.get(first).getItemType() == 0) {
                                GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);
                                goodsTypeNamefloat.setText(goodsInfo.getGoodsTypeName());
                            }
                        }
                    }
                    int firstPosition = rightManager.findFirstVisibleItemPosition();

                    if (first != firstPosition && firstPosition >= 0) {
                        first = firstPosition;
                        goodsTypeNamefloat.setY(0);
                        if (mItemEntityList.get(first).getItemType() == 2) {
                            NewGoodsInfo newGoodsInfo = (NewGoodsInfo) mItemEntityList.get(first);
                            goodsTypeNamefloat.setText(newGoodsInfo.getName());
                        } else if (mItemEntityList.get(first).getItemType() == 0) {
                            GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);
                            goodsTypeNamefloat.setText(goodsInfo.getGoodsTypeName());
                        }
                    }

                    // Selects the left category whose name equals the label text, clearing every
                    // other flag first. Because it matches by name, two categories with the same
                    // name end with the later one chosen. It runs on every scroll callback, even
                    // when the text has not changed.
                    for (int i = 0; i < mBusinessGoodsTypes.size(); i++) {
                        if (mBusinessGoodsTypes.get(i).getName().equals(goodsTypeNamefloat.getText().toString())) {
                            for (businessGoodsType b : mBusinessGoodsTypes) {
                                b.setChoose(false);
                            }
                            mBusinessGoodsTypes.get(i).setChoose(true);
                            mGoodTypeAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });


        //左分类条目点击监听
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Marks only the tapped category as chosen, then scans for the header with the
                // same name and scrolls it to the very top of the right list with offset 0; if no
                // header matches, the list does not move.
                for (businessGoodsType b : mBusinessGoodsTypes) {
                    b.setChoose(false);
                }
                mBusinessGoodsTypes.get(position).setChoose(true);
                mGoodTypeAdapter.notifyDataSetChanged();
                for (int i = 0; i < mItemEntityList.size(); i++) {
                    if (mItemEntityList.get(i).getItemType() == 2) {
                        NewGoodsInfo info = (NewGoodsInfo) mItemEntityList.get(i);
                        if (info.getName().equals(mBusinessGoodsTypes.get(position).getName())) {
                            int e = i;
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(e, 0);
                        }
                        Log.e("测试点击", i + "");
                    }
                }
            }
        });

        //本地商品一级点击事件
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only GoodsInfo rows toggle: any row that is not a GoodsInfo, such as a header or
                // footer, fails the cast, and the caught exception leaves the list as it is.
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    try {
                        GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(position);
                        // Expanding inserts the row's single EditGoods sub-item right after it,
                        // which is where the child-click handler below and modifyGoodsFlag expect
                        // to find it.
                        if (goodsInfo.isExpanded()) {
                            mGoodsAdapter.collapse(position);
                        } else {
                            mGoodsAdapter.expand(position);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });


        //点击了二级章节
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views belong to the expanded EditGoods row, so the entry at this position
                // is cast to EditGoods; every branch passes the position on so the response
                // handler can patch that same entry.
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    EditGoods editGoods = (EditGoods) mItemEntityList.get(position);
                    switch (view.getId()) {
                        case R.id.sellOutly:
                            // Requests the opposite of the current sell-out value: 1 becomes 0,
                            // and anything else becomes 1.
                            modifyGoodsSellOut(editGoods.getmGoodsInfo().getGoodsid(), editGoods.getmGoodsInfo().getSellOut() == 1 ? 0 : 1, position);
                            break;
                        case R.id.rl_item_goods_lv1_upDown: //上下架
                            getSelectorPosition = position;
                            // Status "-1" puts the goods on sale directly and "0" only shows the
                            // under-review notice. Status "1" asks for confirmation before taking
                            // goods that are on sale (isSale "1") off sale, and otherwise puts
                            // them on sale directly. Any other status does nothing.
                            if (editGoods.getGoodsstatus().equals("-1")) {
                                modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                            } else if (editGoods.getGoodsstatus().equals("0")) {
                                //商品正在审核中
                                new TipDialog(mContext, "商品正在审核中...").show();
                            } else if (editGoods.getGoodsstatus().equals("1")) {
                                if (editGoods.getIsSale().equals("1")) {
                                    showWarningDialog(2, editGoods.getGoodsId());
                                } else {
                                    modifyGoodsIsSale(1, editGoods.getGoodsId(), position);
                                }
                            }
                            break;
                        case R.id.rl_item_goods_lv1_edit: //编辑商品信息
                            // Goods with isWarehouse 0 are opened by id in the detail screen; all
                            // others are copied field by field into mGoodsDepot and passed whole
                            // as the goodsData extra to the storehouse detail screen.
                            if (editGoods.getmGoodsInfo().getIsWarehouse() == 0) {
                                Bundle b = new Bundle();
                                b.putString("goodsId", editGoods.getGoodsId());
                                startActivity(GoodsDetailActivity.class, b);
                                return;
                            }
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
                            break;
                        case R.id.rl_item_goods_lv1_delete: //删除商品信息
                            // The position is saved before the dialog opens because the delete
                            // request is sent from the dialog's confirm button.
                            getSelectorPosition = position;
                            showWarningDialog(1, editGoods.getGoodsId());
                            break;
                        case R.id.rl_item_goods_share: //分享 修改推荐
                            int status;
                            // Flips the recommend flag: "1" is sent as 0 (remove) and any other
                            // value as 1 (add), together with the current user's id as the store
                            // id.
                            if (editGoods.getmGoodsInfo().getIsRecommend().equals("1")) {
                                status = 0;
                            } else {
                                status = 1;
                            }
                            UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            modifyGoodsRecommend(status, editGoods.getmGoodsInfo().getGoodsid(), mUserInfo.getId() + "", position);
                            break;
                    }
                }
            }
        });
    }


    public void setSelectorPosition(int selectorPosition) {
        this.mSelectorPosition = selectorPosition;
    }

    //左侧分类网络请求
    private void getGoodsType(final String storeId) {
        OkGo.<JSONObject>get(UrlUtil.getstoreBusinessGoodsType())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responsest = response.body();
                        Logger.d(responsest);

                        Log.e("测试data", responsest.toString());
                        if (responsest.containsKey("code") && responsest.getInteger("code") == 200) {
                            responsest = JSON.parseObject(responsest.getString("data"));
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.clear();
                            }
                            JSONArray customArray = JSON.parseArray(responsest.getString("custom"));
                            JSONArray setupArray = JSON.parseArray(responsest.getString("setup"));
                            for (Object s : setupArray) {
                                businessGoodsType businessGoodsType = JSON.parseObject(s.toString(), businessGoodsType.class);
                                businessGoodsType.setChoose(false);
                                if (businessGoodsType.getGoodsNumber()>0)
                                mBusinessGoodsTypes.add(businessGoodsType);
                            }

                            for (Object s : customArray) {
                                businessGoodsType businessGoodsType = JSON.parseObject(s.toString(), businessGoodsType.class);
                                businessGoodsType.setChoose(false);
                                if (businessGoodsType.getGoodsNumber()>0)
                                mBusinessGoodsTypes.add(businessGoodsType);
                            }
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.get(0).setChoose(true);//初始化
                            }
                            mGoodTypeAdapter.notifyDataSetChanged();
                            queryGoodsInfo(storeId);
                        } else {
                            new TipDialog(getActivity(), responsest.getString("message")).show();
                        }
                        responsest.clear();
                    }
                });
    }

    //获取商品列表数据网络请求
    private void queryGoodsInfo(String userId) {
        // Requests one store's goods filtered by mSelectorPosition, sent as status, and rebuilds
        // the lists from the body's data object. The value of mSelectorPosition when the response
        // arrives, not when the request was sent, chooses the layout.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsLists())
                .tag(this)
                .params("storeId", userId)
                .params("status", mSelectorPosition);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Any exception while parsing or updating is caught and dropped, so a malformed
                // response shows no message and can leave the lists partly rebuilt.
                try {
                    JSONObject responseto = response.body();


                    Log.e("测试列表","body: "+responseto.toString());
                    Logger.d(responseto);

                    if (responseto.containsKey("code") && responseto.getInteger("code") == 200) {
                        responseto = JSON.parseObject(responseto.getString("data"));
                        if (mSelectorPosition != 1) {
                            goodsTypeList.setVisibility(View.VISIBLE);//左侧分类恢复
                            goodsTypeNamefloat.setVisibility(View.VISIBLE);//右侧浮动分类恢复
                            // Both lists are cleared first, so a reload replaces the previous data
                            // instead of appending to it.
                            JSONArray jsonArray = JSON.parseArray(responseto.getString("goodsList"));
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                            }
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.clear();
                            }
                            // Each group in goodsList becomes a left category built from the
                            // group's name, id, type and store id, but only when the group has
                            // goods; an empty group adds nothing to either list.
                            for (Object s : jsonArray) {
                                NewGoodsInfo mNewGoodsInfo = JSON.parseObject(s.toString(), NewGoodsInfo.class);
                                businessGoodsType businessGoodsType = new businessGoodsType();
                                businessGoodsType.setChoose(false);
                                businessGoodsType.setName(mNewGoodsInfo.getName());
                                businessGoodsType.setId(mNewGoodsInfo.getId());
                                businessGoodsType.setType(mNewGoodsInfo.getType());
                                businessGoodsType.setStoreId(mNewGoodsInfo.getStoreId());
                                if (mNewGoodsInfo.getLists().size() > 0) {
                                    mBusinessGoodsTypes.add(businessGoodsType);
                                }
                                if (mNewGoodsInfo.getLists().size() > 0) {
                                    mItemEntityList.add(mNewGoodsInfo);
                                    // Every goods row starts collapsed and gets exactly one
                                    // EditGoods sub-item carrying its id, sale flag, status and
                                    // the row itself, which the action buttons later read.
                                    for (GoodsInfo goodsInfo : mNewGoodsInfo.getLists()) {
                                        goodsInfo.setExpanded(false);
                                        EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(), goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                                        goodsInfo.addSubItem(editGoods);
                                        mItemEntityList.add(goodsInfo);
                                    }
                                    // A ButtomView closes each group.
                                    mItemEntityList.add(new ButtomView());
                                    // The counter shows 6 minus the number of entries built so far
                                    // and is rewritten after each group. Example: one group with
                                    // two goods gives a header, two rows and a footer, 4 entries,
                                    // so it shows 2; sub-items are not counted because they are
                                    // not in the list until expanded.
                                    tv_count.setText((6 - mItemEntityList.size()) + ""); //设置建议条数
                                    mGoodsAdapter.notifyDataSetChanged();
                                }
                            }
                            // The first category starts selected, matching the label set to the
                            // first header's name below; item 0 is always a header here because
                            // every group opens with one.
                            if (mBusinessGoodsTypes.size() > 0) {
                                mBusinessGoodsTypes.get(0).setChoose(true);//初始化
                            }
                            mGoodTypeAdapter.notifyDataSetChanged();
                            mGoodsAdapter.notifyDataSetChanged();
                            if (mItemEntityList.size() > 0)
                                goodsTypeNamefloat.setText(((NewGoodsInfo) mItemEntityList.get(0)).getName());
                        } else {
                            // Recommend mode builds a flat list of goods rows with no headers or
                            // footers, and hides the category column and the floating label.
                            goodsTypeList.setVisibility(View.GONE);//左侧分类隐藏
                            goodsTypeNamefloat.setVisibility(View.GONE);//右侧浮动分类隐藏

                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                            }
                            JSON.parseArray(responseto.getString("recommendGoods"));
                            // If the data object has no recommendGoods key, the list stays empty
                            // and the counter shows 6.
                            if (responseto.containsKey("recommendGoods")) {
                                JSONArray jsonArray = JSON.parseArray(responseto.getString("recommendGoods"));
                                for (Object s : jsonArray) {
                                    GoodsInfo goodsInfo = JSON.parseObject(s.toString(), GoodsInfo.class);
                                    goodsInfo.setExpanded(false);
                                    EditGoods editGoods = new EditGoods(goodsInfo.getGoodsid(), goodsInfo.getIssale(), goodsInfo.getGoodsstatus(), goodsInfo);
                                    goodsInfo.addSubItem(editGoods);
                                    mItemEntityList.add(goodsInfo);
                                }
                                mGoodsAdapter.setNewData(mItemEntityList);
                                tv_count.setText((6 - mItemEntityList.size()) + ""); //设置建议条数
                                mGoodsAdapter.notifyDataSetChanged();
                            } else {
                                tv_count.setText((6 - mItemEntityList.size()) + ""); //设置建议条数
                                mGoodsAdapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        // A non-200 code shows the server's message in a tip dialog; every request
                        // in this class handles failures this way.
                        new TipDialog(mContext, responseto.getString("message")).show();
                    }
                    responseto.clear();
                } catch (Exception e) {


                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);

            }
        });
    }

    //删除商品
    private void modifyGoodsFlag(int goodsFlag, String id, int selectorPosition) {
        // Sends the goods id with the given flag (0 from the delete dialog) and, on success,
        // removes the entries locally instead of reloading the list.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL())
                .tag(this)
                .params("goodsFlag", goodsFlag)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responsest = response.body();
                        Logger.d(responsest);
                        if (responsest.containsKey("code") && responsest.getInteger("code") == 200) {
                            // The expanded EditGoods at selectorPosition is removed before its
                            // GoodsInfo parent just above it, so the parent's index is unchanged
                            // when its turn comes. Example: parent at 3 and sub-item at 4 means
                            // remove 4, then 3. The group's header and footer stay, even if the
                            // group is now empty.
                            mItemEntityList.remove(selectorPosition);
                            mGoodsAdapter.notifyDataSetChanged();
                            mItemEntityList.remove(selectorPosition - 1);
                            mGoodsAdapter.notifyDataSetChanged();
                        } else {
                            new TipDialog(mContext, responsest.getString("message")).show();
                        }
                        responsest.clear();
                    }
                });
    }

    //商品的上下架
    private void modifyGoodsIsSale(int isSale, String id, int selectorPosition) {
        // On success, shows the message for the direction requested (1 means on sale, pending
        // review; any other value means off sale), then updates the cached issale of the goods at
        // selectorPosition so the row redraws without a reload.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL())
                .tag(this)
                .params("isSale", isSale)
                .params("goodsIds", id)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responsest = response.body();
                        Logger.d(responsest);
                        if (responsest.containsKey("code") && responsest.getInteger("code") == 200) {

                            if (isSale == 1) {
                                new SuccessDialog(mContext, "上架成功，请等待审核！").show();
                            } else {
                                new SuccessDialog(mContext, "下架成功 ！").show();
                            }
                            //重新刷新Item条目上下架状态
                            if (((EditGoods) mItemEntityList.get(selectorPosition)).getIsSale().equals("1")) {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("0");
                            } else {
                                ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("1");
                            }
                            // Redraws after the flip above, which picks the new issale from the
                            // EditGoods value: "1" becomes "0", and anything else becomes "1".
                            mGoodsAdapter.notifyDataSetChanged();
                        } else {
                            new TipDialog(mContext, responsest.getString("message")).show();
                        }
                        responsest.clear();
                    }
                });
    }


    //确认提示框
    private void showWarningDialog(int type, final String goodsId) {
        // The type is also passed to WarningDialog; the left button only closes the dialog.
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
                // Type 1 deletes with MODIFYGOODSFLAG, and any other type takes the goods off
                // sale. Both read getSelectorPosition when the confirm button is pressed, not when
                // the dialog opened.
                if (type == 1) {
                    modifyGoodsFlag(MODIFYGOODSFLAG, goodsId, getSelectorPosition);
                } else {
                    modifyGoodsIsSale(0, goodsId, getSelectorPosition);
                }
            }
        });
    }

    //修改推荐 status 1为设为推荐，0为取消推荐
    private void modifyGoodsRecommend(int status, String id, String storeId, int selectorPosition) {

        // Posts the new recommend status for one goods in the store; on success the message is
        // chosen from the status that was sent.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.updateRecommend()); // 请求方式和请求url
        request.tag(this);
        request.params("storeId", storeId);
        request.params("goodsid", id);
        request.params("status", status);

        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject responseto = response.body();
                Logger.d(responseto);
                if (responseto.containsKey("code") && responseto.getInteger("code") == 200) {
                    if (status == 1) {
                        new SuccessDialog(mContext, "添加橱窗推荐成功 ！").show();
                    } else {
                        new SuccessDialog(mContext, "取消橱窗推荐成功 ！").show();
                    }
                    // Flips the cached isRecommend of the entry at selectorPosition from "1" to
                    // "0", or from anything else to "1", then redraws the list.
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getIsRecommend().equals("1")) {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("0");
                    } else {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIsRecommend("1");
                    }
                    mGoodsAdapter.notifyDataSetChanged();

                } else {
                    new TipDialog(mContext, responseto.getString("message")).show();
                }
                responseto.clear();
            }
        });
    }

    /**
     * Height of the floating label in pixels, read by the scroll listener; it stays 0 until the
     * first scroll-state change.
     */
    private int tHeight;

    /**
     * Called as the fragment becomes visible or hidden; each time it becomes visible, the count
     * and the list are fetched again, so the data is refreshed on every return to this page.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            reData();
        }
    }

    //切换售罄状态
    private void modifyGoodsSellOut(String id, int sellOut, final int selectorPosition) {
        // Posts the new sell-out value for one goods. The success message is chosen from the
        // cached value before it is flipped: a cached 1 shows the on-sale message and then becomes
        // 0, and anything else shows the sold-out message and then becomes 1.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.modifyGoodsSellOut()); // 请求方式和请求url
        request.tag(this);
        request.params("goodsIds", id); // 这里可以上传参数
        request.params("sellOut", sellOut);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject responsest = response.body();
                Logger.d(responsest);
                if (responsest.containsKey("code") && responsest.getInteger("code") == 200) {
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
                    mGoodsAdapter.notifyDataSetChanged();
                } else {
                    new TipDialog(mContext, responsest.getString("message")).show();
                }
                responsest.clear();
            }
        });


    }
}
