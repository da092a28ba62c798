/*
 * Shows a store's goods grouped by type, with a type list on the left, a goods list on the right
 * and a floating type-name header above the goods. A refresh clears both lists, calls getGoodsType
 * to fetch the types, and then calls queryGoodsInfo once per type. Each type is loaded 500 ms
 * after the previous one succeeds, and a header row is inserted between types. Scrolling the goods
 * list updates the floating header text; its TextWatcher then highlights and scrolls to the
 * matching left-hand type. Tapping a button on an expanded goods row sends a request to the
 * server, and most successful replies reload everything through newReData. Every request is tagged
 * with this fragment, so cancelTag(this) drops all of them at once.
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
import com.lzy.okgo.request.PostRequest;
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

/**
 * The goods adapter is built on mItemEntityList itself, so rows added through addData, expand or
 * collapse are read back from that same list by index. The click listeners, the scroll listener
 * and the server callbacks all depend on this.
 */
public class NewOffShelfGoodsItemFragment extends BaseFragment {
    /**
     * Right-hand goods list, laid out by rightManager and filled by mGoodsAdapter.
     */
    @BindView(R.id.rv_home_commodity_list)
    RecyclerView mRvList;
    @BindView(R.id.ListSmartRefreshLayout)
    SmartRefreshLayout ListSmartRefreshLayout;//刷新布局
    /**
     * Left-hand list of goods types. Tapping a type scrolls the goods list to that type's first
     * goods row.
     */
    @BindView(R.id.goodsTypeList)
    RecyclerView goodsTypeList;
    /**
     * Floating type name above the goods list. Setting its text highlights the left-hand type with
     * the same name, and the scroll listener moves it up with setY as the next type's header row
     * arrives.
     */
    @BindView(R.id.goodsTypeNamefloat)
    TextView goodsTypeNamefloat;
    /**
     * Adapter position of the last row whose up/down or delete button was tapped. The dialogs read
     * it when the user confirms, and the request callbacks then use it as the row index.
     */
    private int getSelectorPosition;
    /**
     * Types kept from the last getGoodsType reply: the "setup" entries first, then the "custom"
     * entries, each only if its goods number is above zero. Index n here is the nowPos passed to
     * queryGoodsInfo for that type.
     */
    private ArrayList<businessGoodsType> mBusinessGoodsTypes;
    /**
     * Built from a warehouse goods row when its edit button is tapped, then passed to
     * CommodityStorehouseDetailActivity as "goodsData".
     */
    private GoodsDepot mGoodsDepot;
    /**
     * Holds three kinds of row: GoodsInfo goods rows, NewGoodsInfo type-header rows, and EditGoods
     * button rows that appear below a goods row while it is expanded.
     */
    private ArrayList<MultiItemEntity> mItemEntityList;// 所有的商品都在一个list里面，所以区分的话，用标记的方法
    private LinkedHashMap<String, ArrayList<MultiItemEntity>> mHashMap;
    private NewGoodTypeAdapter mNewGoodTypeAdapter;
    private OffShelfGoodsAdapter mGoodsAdapter;//上下滑动的Adapter，能自己定位
    private GoodType1Adapter mGoodTypeAdapter;//左边切商品类型的Adapter
    /**
     * Kept as a field so the scroll listener can ask for the first visible position and look up
     * header views by position.
     */
    private LinearLayoutManager rightManager;
    /**
     * Must be set before reData runs, because reData calls getGoodsNumber on it.
     */
    private NewGoodsFragment mNewGoodsFragment;
    /**
     * Supplies the parent fragment that reData asks to refresh its goods count.
     */
    public void setNewGoodsFragment(NewGoodsFragment newGoodsFragment) {
        this.mNewGoodsFragment = newGoodsFragment;
    }

    /**
     * 区分当前执行的逻辑
     * 1，推荐
     */
    private int mSelectorPosition;
    /**
     * 上下滑动的知道的商品类型高度
     */
    private int tHeight;
    /**
     * Sent as goodsFlag when deleting a goods item. No shown code changes it from 0.
     */
    private int MODIFYGOODSFLAG = 0;
    private ArrayList<NewGoodsInfo> mNewGoodsInfo;

    /**
     * Inflates the layout that holds both lists and the floating header.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_newgoods, container, false);
    }

    /**
     * Position that was first visible at the last scroll callback that changed it. reData and
     * newReData reset it to 0 together with oldname.
     */
    private int first = 0;
    /**
     * Set to 1 while another type's load is scheduled, and to 0 once the last type has loaded.
     */
    private int isRunning = 0;
    /**
     * Runs the delayed per-type loads in sequence. reData removes all of its pending runs so an
     * old chain cannot append rows into newly cleared lists.
     */
    private final Handler mLoadHandler = new Handler();

    /**
     * Creates both adapters on lists that the network callbacks later fill in place, and attaches
     * them to their RecyclerViews.
     */
    @Override
    protected void initData() {

        mHashMap = new LinkedHashMap<>();
        mBusinessGoodsTypes = new ArrayList<>();//存储左侧商品类型
        mGoodTypeAdapter = new GoodType1Adapter(R.layout.itemgoods_type, mBusinessGoodsTypes,getActivity());
        goodsTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeList.setAdapter(mGoodTypeAdapter);

        String userDataInfo = PreferencesUtil.getString("u", true);
        UserInfo userInfos = JSON.parseObject(userDataInfo, UserInfo.class);

        ListSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        rightManager = new LinearLayoutManager(mContext);
        mItemEntityList = new ArrayList<>();
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);//去除randerview刷新动画，不然通知刷新的时候效果很难看
        mGoodsAdapter = new OffShelfGoodsAdapter(mItemEntityList, mContext);//当前类型的商品
        mRvList.setLayoutManager(rightManager);
        mRvList.setAdapter(mGoodsAdapter);
        // Binds the adapter to mRvList so the empty view given by layout id below can be inflated
        // against that RecyclerView.
        mGoodsAdapter.bindToRecyclerView(mRvList);
        mGoodsAdapter.setEmptyView(R.layout.layout_goods_new_empty);

    }

    /**
     * Type name last sent to the floating header. An empty string means none has been sent yet, so
     * the next goods row at the top always updates the header.
     */
    private String oldname = "";
    /**
     * Wires the header text watcher, pull-to-refresh, scroll tracking, type clicks, row
     * expand/collapse and the row action buttons.
     */
    @Override
    protected void initEvent() {

        // Keeps the left-hand selection in step with the header text, whether the scroll listener,
        // getGoodsType or queryGoodsInfo changed it.
        goodsTypeNamefloat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares each type name exactly with the new header text. For types [A, B, C]
                // and text "B", only index 1 is marked chosen and the left list scrolls to
                // position 1. If several types share that name, the last match stays chosen.
                for (int z = 0; z < mBusinessGoodsTypes.size(); z++) {
                    if (mBusinessGoodsTypes.get(z).getName().equals(goodsTypeNamefloat.getText().toString())) {
                        for (businessGoodsType type : mBusinessGoodsTypes) {
                            type.setChoose(false);
                        }
                        mBusinessGoodsTypes.get(z).setChoose(true);
                        mGoodTypeAdapter.notifyDataSetChanged();
                        goodsTypeList.smoothScrollToPosition(z);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A manual pull, or autoRefresh from newReData, reloads everything through reData.
        ListSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                reData();

            }
        });

        // Drives the floating header: pushes it up when the next type's header row reaches it, and
        // changes its text when the top row belongs to a new type.
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                // Header height is captured only when the scroll state changes, so tHeight is 0
                // until the first drag or fling.
                tHeight = goodsTypeNamefloat.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any exception in this block, for example from a cast or a stale position, is
                // ignored and the scroll continues.
                try{
                    int firstPosition = 0;
                    if (mItemEntityList.size()>0) {
                        // Returns -1 when no row is visible; the check below skips that value.
                        firstPosition = rightManager.findFirstVisibleItemPosition();
                        // Uses the first-visible position from the previous callback, before it is
                        // updated below. When the row after it is a type header whose top is at or
                        // above the header height, the header is set to top minus height. For
                        // example, with a height of 40 and a top of 25 the header's Y becomes -15;
                        // otherwise Y is 0.
                        if (first + 1 < mItemEntityList.size() && mItemEntityList.get(first + 1) instanceof NewGoodsInfo) {
                            //得到当前展示的商品信息
                            View view = rightManager.findViewByPosition(first + 1);
                            if (view != null) {
                                if (view.getTop() <= tHeight) {
                                    goodsTypeNamefloat.setY(-(tHeight - view.getTop()));
                                } else {
                                    goodsTypeNamefloat.setY(0);
                                }
                            }
                        }
                        // Runs only when the top row changes. It resets the push offset and, if
                        // the new top row is a goods row of a different type than oldname, sends
                        // that type name. For example, moving the top from a type A goods row to a
                        // type B goods row sends "B"; a NewGoodsInfo header row at the top sends
                        // nothing.
                        if (first != firstPosition && firstPosition >= 0) {
                            first = firstPosition;
                            goodsTypeNamefloat.setY(0);
                            if (mItemEntityList.get(first) instanceof GoodsInfo) {
                                GoodsInfo goodsInfo = (GoodsInfo) mItemEntityList.get(first);
                                if (!oldname.equals(goodsInfo.getGoodsTypeName()) || oldname.equals("")) {
                                    oldname = goodsInfo.getGoodsTypeName();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("GoodsTypeName", goodsInfo.getGoodsTypeName());
                                    // Header text is set through mHandlerChange with what = 1; the
                                    // text change then triggers the TextWatcher above.
                                    Message message = new Message();
                                    message.what = 1;
                                    message.setData(bundle);
                                    mHandlerChange.sendMessage(message);

                                }


                            }


                        }
                    }
                }catch (Exception e){
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });



        // Marks only the tapped type as chosen, then brings that type's first goods row to the top
        // of the goods list.
        mGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (businessGoodsType b : mBusinessGoodsTypes) {
                    b.setChoose(false);
                }
                mBusinessGoodsTypes.get(position).setChoose(true);
                mGoodTypeAdapter.notifyDataSetChanged();

                // The loop stops at the first goods row of the clicked type and scrolls to it.
                for (int i = 0; i < mItemEntityList.size(); i++) {
                    if (mItemEntityList.get(i) instanceof GoodsInfo) {
                        GoodsInfo info = (GoodsInfo) mItemEntityList.get(i);
                        if (info.getGoodsTypeName().equals(mBusinessGoodsTypes.get(position).getName())) {
                            // An offset of 0 puts the matched goods row at the very top of the
                            // goods list.
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) mRvList.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                        // Logged once for each goods row passed over before the match.
                        Log.e("测试点击", i + "");

                    }

                }
            }
        });

        // Toggles a goods row between expanded and collapsed. Expanding inserts its EditGoods
        // button row directly below it. On header or button rows the cast fails and the exception
        // is ignored.
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Guards against positions outside the shared list, which can go stale while rows
                // are removed or reloaded.
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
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
        });
        // Button clicks come from EditGoods rows, so the tapped position is the button row itself,
        // not its parent goods row.
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemEntityList.size() > 0 && position < mItemEntityList.size() && position >= 0) {
                    EditGoods mEditGoods = (EditGoods) mItemEntityList.get(position);
                    switch (view.getId()) {
                        // Records the row before the dialog opens, because the confirm action and
                        // its request callback read the position back later.
                        case R.id.rl_item_goods_lv1_upDown:// 上下架按钮
                            getSelectorPosition = position;
                            showSettingDialog(mEditGoods);
                            break;
                        // Dialog type 1 is the delete confirmation; confirming it calls
                        // modifyGoodsFlag.
                        case R.id.rl_item_goods_lv1_delete:// 删除按钮
                            getSelectorPosition = position;
                            showWarningDialog(1, mEditGoods.getGoodsId());
                            break;
                        case R.id.rl_item_goods_lv1_edit://编辑按钮
                            // Goods whose warehouse flag is 0 open the goods detail screen by id.
                            // All other goods copy their fields into a GoodsDepot and open the
                            // storehouse detail screen.
                            if (mEditGoods.getmGoodsInfo().getIsWarehouse() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("goodsId", mEditGoods.getGoodsId());
                                startActivity(GoodsDetailActivity.class, bundle);
                            } else {
                                mGoodsDepot = new GoodsDepot();
                                mGoodsDepot.setGoodsDesc(mEditGoods.getmGoodsInfo().getGoodsdesc());
                                mGoodsDepot.setGoodsDescImgs(mEditGoods.getmGoodsInfo().getGoodsDescImgs());
                                mGoodsDepot.setGoodsId(mEditGoods.getmGoodsInfo().getGoodsid());
                                mGoodsDepot.setGoodsImg(mEditGoods.getmGoodsInfo().getGoodsimg());
                                mGoodsDepot.setGoodsName(mEditGoods.getmGoodsInfo().getGoodsname());
                                mGoodsDepot.setGoodsSn(mEditGoods.getmGoodsInfo().getGoodssn());
                                mGoodsDepot.setGoodsStock(mEditGoods.getmGoodsInfo().getGoodsstock());
                                mGoodsDepot.setMarketPrice(mEditGoods.getmGoodsInfo().getMarketprice());
                                mGoodsDepot.setSaleCount(mEditGoods.getmGoodsInfo().getSalecount());
                                mGoodsDepot.setTypeId(mEditGoods.getmGoodsInfo().getTypeid());
                                mGoodsDepot.setVipPrice(mEditGoods.getmGoodsInfo().getVipprice());
                                mGoodsDepot.setOrdernum(mEditGoods.getmGoodsInfo().getOrdernum());
                                mGoodsDepot.setIsWarehouse(mEditGoods.getmGoodsInfo().getIsWarehouse());
                                mGoodsDepot.setGoodsTypeName(mEditGoods.getmGoodsInfo().getGoodsTypeName());
                                mGoodsDepot.setGoodsTypeId(mEditGoods.getmGoodsInfo().getGoodsTypeId());
                                startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class).putExtra("goodsData", mGoodsDepot));
                            }
                            break;
                        case R.id.rl_item_goods_share://橱窗推荐（添加或取消）
                            // Toggles recommendation: a current value of "1" sends 0 (remove), and
                            // any other value sends 1 (add).
                            int status;
                            if (mEditGoods.getmGoodsInfo().getIsRecommend().equals("1")) {
                                status = 0;
                            } else {
                                status = 1;
                            }
                            // The store id comes from the user record saved under "u", the same
                            // way reData gets it.
                            String userDataInfo = PreferencesUtil.getString("u", true);
                            UserInfo userInfos = JSON.parseObject(userDataInfo, UserInfo.class);
                            modifyGoodsRecommend(status, mEditGoods.getmGoodsInfo().getGoodsid(), "" + userInfos.getId());
                            break;
                        case R.id.sellOutly://售罄以及恢复
                            // Sends the opposite sell-out state: 1 becomes 0, and any other value
                            // becomes 1. The position is passed so the reply can flip the row
                            // locally.
                            modifyGoodsSellOut(mEditGoods.getmGoodsInfo().getGoodsid(), mEditGoods.getmGoodsInfo().getSellOut() == 1 ? 0 : 1, position);
                            break;
                    }
                }

            }


        });

    }


    /**
     * Chooses the listing action from the goods status. "-1" puts the goods on sale. "0" only
     * shows a tip that it is under review. "1" asks for confirmation before taking goods that are
     * on sale off, and puts them on sale otherwise. Any other status does nothing.
     */
    private void upGoods(EditGoods editGoods, int selectorPosition) {
        if (editGoods.getGoodsstatus().equals("-1")) {
            modifyGoodsIsSale(1, editGoods.getGoodsId(), selectorPosition);
        } else if (editGoods.getGoodsstatus().equals("0")) {
            new TipDialog(mContext, "商品正在审核中...").show();
        } else if (editGoods.getGoodsstatus().equals("1")) {
            if (editGoods.getIsSale().equals("1")) {
                showWarningDialog(2, editGoods.getGoodsId());
            } else {
                modifyGoodsIsSale(1, editGoods.getGoodsId(), selectorPosition);

            }
        }
    }

    /**
     * The left button runs upGoods with getSelectorPosition as it is when the button is clicked;
     * the right button only closes the dialog.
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
     * 重新加载列表
     */
    public void newReData() {

        // Cancels only the requests tagged by this fragment.
        OkGo.getInstance().cancelTag(this);
        // Resets scroll tracking so the header updates on the next scroll, empties both lists, and
        // then starts the refresh animation, which calls reData through the refresh listener.
        oldname = "";
        first = 0;
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        ListSmartRefreshLayout.autoRefresh();
    }

    /**
     * Full reload: cancels this fragment's requests and pending type loads first, so no old reply
     * writes into the cleared lists. It then asks the parent for a new goods count and fetches the
     * types, which start the per-type goods chain.
     */
    public void reData() {
        OkGo.getInstance().cancelTag(this);
        mLoadHandler.removeCallbacksAndMessages(null);
        oldname = "";
        first = 0;
        String userDataInfo = PreferencesUtil.getString("u", true);
        UserInfo userInfos = JSON.parseObject(userDataInfo, UserInfo.class);
        mNewGoodsFragment.getGoodsNumber("" + userInfos.getId());
        mBusinessGoodsTypes.clear();
        mItemEntityList.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mGoodTypeAdapter.notifyDataSetChanged();
        getGoodsType("" + userInfos.getId());
    }


    /**
     * Stores the value sent as "status" in queryGoodsInfo. A value of 1 switches the reply
     * handling to the recommended-goods list. Set it before a load starts.
     */
    public void setSelectorPosition(int selectorPosition) {
        this.mSelectorPosition = selectorPosition;
    }


    /**
     * Fetches this store's goods types, keeps those that have goods, selects the first, and starts
     * the goods chain at index 0. If no type is kept, no goods request is made and the list stays
     * empty, showing its empty view.
     */
    private void getGoodsType(final String userId) {
        GetRequest<JSONObject> request = OkGo.get(UrlUtil.getstoreBusinessGoodsType()).tag(this);
        request.params("storeId", userId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                Log.e("测试data", data.toString());
                // The refresh is marked finished and successful on any reply, even one whose code
                // is not 200.
                setRefreshOrLoadmoreState(true, true);
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    data = JSON.parseObject(data.getString("data"));
                    // Clears the list again so it holds only this reply's types, whatever was
                    // added since reData cleared it.
                    if (mBusinessGoodsTypes.size() > 0) {
                        mBusinessGoodsTypes.clear();
                    }
                    JSONArray cusJson = JSON.parseArray(data.getString("custom"));
                    JSONArray setup = JSON.parseArray(data.getString("setup"));
                    for (Object object : setup) {
                        businessGoodsType businessGoodsType = JSON.parseObject(object.toString(), businessGoodsType.class);//获取店铺的商品信息和类型
                        businessGoodsType.setChoose(false);
                        if (businessGoodsType.getGoodsNumber() > 0) {
                            mBusinessGoodsTypes.add(businessGoodsType);

                        }
                    }
                    for (Object object : cusJson) {
                        businessGoodsType businessGoodsType = JSON.parseObject(object.toString(), businessGoodsType.class);//获取店铺的商品信息和类型
                        businessGoodsType.setChoose(false);
                        if (businessGoodsType.getGoodsNumber() > 0) {
                            mBusinessGoodsTypes.add(businessGoodsType);

                        }
                    }
                    // The first kept type starts out selected and sets the header text, matching
                    // the first goods that will load.
                    if (mBusinessGoodsTypes.size() > 0) {
                        mBusinessGoodsTypes.get(0).setChoose(true);
                        goodsTypeNamefloat.setText(mBusinessGoodsTypes.get(0).getName());
                    }
                    mGoodTypeAdapter.notifyDataSetChanged();
                    if (mBusinessGoodsTypes.size() > 0) {
                        queryGoodsInfo(userId, mBusinessGoodsTypes.get(0).getId(), 0);
                    }
                } else {
                    TipDialog tipDialog = new TipDialog(getActivity(), data.getString("message"));
                    tipDialog.show();
                }
                // Clears the JSON object once this reply has been handled.
                data.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request ends the refresh animation marked as failed.
                setRefreshOrLoadmoreState(true, false);
            }
        });
    }

    /**
     * Loads the goods of the type at index nowPos and, on success, schedules the next index 500 ms
     * later. With types A, B and C: pos 0 clears the list and adds A's goods; pos 1 adds a "B"
     * header row and B's goods; pos 2 adds a "C" header row and C's goods and ends the chain.
     */
    private void queryGoodsInfo(final String userId, final String goodsTypeId, final int nowPos) {
        GetRequest<JSONObject> request = OkGo.get(UrlUtil.getBusinessGoodsListsByType()).tag(this);
        request.params("storeId", userId);
        // Sends the mode from setSelectorPosition, which also decides which branch handles the
        // reply.
        request.params("status", mSelectorPosition);
        request.params("goodsTypeId", goodsTypeId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject data = response.body();
                    Log.e("还在请求4", "body: " + data.toString());
                    Logger.d(data);
                    if (data.containsKey("code") && data.getInteger("code") == 200) {
                        // Any mode other than 1 shows the grouped layout with the type list and
                        // the header.
                        if (mSelectorPosition != 1) {
                            goodsTypeList.setVisibility(View.VISIBLE);
                            goodsTypeNamefloat.setVisibility(View.VISIBLE);
                            JSONArray goodsList = JSON.parseArray(data.getString("data"));//获取所有的商品参数
                            // Only the first type of a chain empties the goods list; later types
                            // append to it.
                            if (nowPos == 0) {
                                mItemEntityList.clear();
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            if (goodsList.size() > 0) {
                                // A header row is added only when this is not the first type and
                                // earlier rows exist. So if type 0 returned no goods, type 1's
                                // goods are added without a header row. The header takes its name
                                // from the first goods item in the reply.
                                if (nowPos != 0 && mItemEntityList.size() > 0) {
                                    NewGoodsInfo mc = new NewGoodsInfo();
                                    Object object = goodsList.get(0);
                                    GoodsInfo tModel = JSON.parseObject(object.toString(), GoodsInfo.class);
                                    mc.setName(tModel.getGoodsTypeName());
                                    mGoodsAdapter.addData(mc);
                                }
                            }
                            // Each goods row starts collapsed and gets one EditGoods child built
                            // from its id, sale flag, status and the goods itself. Expanding the
                            // row shows this child as the button row.
                            for (Object object : goodsList) {
                                GoodsInfo tModel = JSON.parseObject(object.toString(), GoodsInfo.class);
                                tModel.setExpanded(false);
                                EditGoods mEditGoods = new EditGoods(tModel.getGoodsid(), tModel.getIssale(), tModel.getGoodsstatus(), tModel);
                                tModel.addSubItem(mEditGoods);
                                mGoodsAdapter.addData(tModel);
                            }
                            mGoodTypeAdapter.notifyDataSetChanged();
                            // 依次延时加载下一个商品类型
                            if (nowPos < mBusinessGoodsTypes.size() - 1) {
                                // The runnable reads mBusinessGoodsTypes when it runs. If the list
                                // has been cleared by then, the index lookup throws and the
                                // exception is ignored, which ends the chain.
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
                            // After every batch the header is set to the first row's type. If row
                            // 0 is not a goods row, the cast fails and the exception is ignored.
                            try {
                                if (mItemEntityList.size() > 0) {
                                    goodsTypeNamefloat.setText(((GoodsInfo) mItemEntityList.get(0)).getGoodsTypeName());
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            // Mode 1 hides the type list and the header and shows only the goods
                            // under "recommendGoods", without header rows.
                            goodsTypeList.setVisibility(View.GONE);
                            goodsTypeNamefloat.setVisibility(View.GONE);
                            if (mItemEntityList.size() > 0) {
                                mItemEntityList.clear();
                            }
                            JSON.parseArray(data.getString("recommendGoods"));
                            if (data.containsKey("recommendGoods")) {
                                for (Object object : JSON.parseArray(data.getString("recommendGoods"))) {
                                    GoodsInfo tModel = JSON.parseObject(object.toString(), GoodsInfo.class);
                                    tModel.setExpanded(false);
                                    EditGoods mEditGoods = new EditGoods(tModel.getGoodsid(), tModel.getIssale(), tModel.getGoodsstatus(), tModel);
                                    tModel.addSubItem(mEditGoods);
                                    mItemEntityList.add(tModel);
                                }
                                // Passes the same list object the adapter already uses, so the
                                // adapter keeps sharing mItemEntityList.
                                mGoodsAdapter.setNewData(mItemEntityList);
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        TipDialog tipDialog = new TipDialog(mContext, data.getString("message"));
                        tipDialog.show();
                    }
                    // Clears the reply once handled. Any exception thrown while handling the
                    // reply, including from this, is ignored by the catch below.
                    data.clear();
                } catch (Exception e) {

                }
            }

            // The next type is scheduled only in onSuccess, so a failed request ends the chain and
            // later types are not loaded.
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });

    }


    /**
     * 修改显示隐藏
     */
    private void modifyGoodsFlag(int goodsFlag, String id, final int selectorPosition) {
        // Sends the delete flag for one goods id. On code 200 it removes the button row at
        // selectorPosition and then the row just above it, which is its parent goods row, because
        // expanding inserts the child directly below the parent. For example, with the parent at 5
        // and the child at 6, it removes 6 and then 5, and then reloads.
        GetRequest<JSONObject> request = OkGo.get(UrlUtil.getModifyGoodsFlagURL()).tag(this);

        request.params("goodsFlag", goodsFlag);
        request.params("goodsIds", id);

        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    mItemEntityList.remove(selectorPosition);
                    mGoodsAdapter.notifyDataSetChanged();
                    mItemEntityList.remove(selectorPosition - 1);
                    mGoodsAdapter.notifyDataSetChanged();
                    newReData();
                } else {
                    TipDialog tipDialog = new TipDialog(mContext, data.getString("message"));
                    tipDialog.show();
                }
                data.clear();
            }
        });
    }

    /**
     * 上下架商品
     *
     * @param isSale 1为上架，0为下架
     */
    private void modifyGoodsIsSale(int isSale, String id, final int selectorPosition) {
        // Sends the sale flag, where 1 puts the goods on sale and 0 takes them off. The success
        // dialog depends on that flag, the goods row's sale flag is flipped locally, and then
        // newReData reloads both lists.
        GetRequest<JSONObject> request = OkGo.get(UrlUtil.getModifyGoodsIsSaleURL()).tag(this);
        request.params("isSale", isSale);
        request.params("goodsIds", id);
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject data = response.body();
                Logger.d(data);
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    if (isSale == 1) {
                        new SuccessDialog(mContext, "上架成功，请等待审核！").show();
                    } else {
                        new SuccessDialog(mContext, "下架成功 ！").show();
                    }

                    // Flips the flag from the button row's own sale value: "1" sets the goods to
                    // "0", and any other value sets it to "1".
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getIsSale().equals("1")) {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("0");
                    } else {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setIssale("1");
                    }
                    mGoodsAdapter.notifyDataSetChanged();
                    newReData();
                } else {
                    TipDialog tipDialog = new TipDialog(mContext, data.getString("message"));
                    tipDialog.show();
                }
                data.clear();
            }
        });
    }


    /**
     * Handles what = 1 by setting the header text from the "GoodsTypeName" bundle entry; other
     * message codes are ignored.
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
     * 删除或下架确认弹窗
     */
    private void showWarningDialog(final int type, final String goodsId) {
        // The left button cancels. The right button confirms: type 1 deletes through
        // modifyGoodsFlag, and any other type takes the goods off sale with isSale 0. Both use
        // getSelectorPosition as it is at the moment of confirming.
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
                if (type == 1) {//删除商品
                    modifyGoodsFlag(MODIFYGOODSFLAG, goodsId, getSelectorPosition);
                } else {
                    modifyGoodsIsSale(0, goodsId, getSelectorPosition);
                }
            }

        });
    }


    /**
     * 修改商品推荐(添加或取消)
     *
     * @param status 1为添加，0为取消
     */
    private void modifyGoodsRecommend(final int status, String id, String storeId) {
        // Posts the store id, goods id and status, shows a message for adding or removing, empties
        // both lists, and reloads through newReData.
        PostRequest<JSONObject> request = OkGo.post(UrlUtil.updateRecommend()).tag(this);
        request.params("storeId", storeId);
        request.params("goodsid", id);
        request.params("status", status);
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                if (data.containsKey("code") && data.getInteger("code") == 200) {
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
                    //刷新数据
                    newReData();
                } else {
                    TipDialog tipDialog = new TipDialog(mContext, data.getString("message"));
                    tipDialog.show();
                }
                data.clear();
            }
        });
    }

    /**
     * Passing true ends a pull-to-refresh and false ends a load-more. The success flag decides
     * whether it is shown as succeeded or failed. All shown calls pass true.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {//刷新
            ListSmartRefreshLayout.finishRefresh(successOrFailure);//刷新结束
        } else {//加载更多
            ListSmartRefreshLayout.finishLoadMore(successOrFailure);
        }
    }


    /**
     * 修改售罄
     */
    private void modifyGoodsSellOut(String id, int sellOut, final int selectorPosition) {
        // Posts the new sell-out state for one goods id. On success it flips the row's sellOut
        // locally and redraws the list without reloading.
        PostRequest<JSONObject> request = OkGo.post(UrlUtil.modifyGoodsSellOut()).tag(this);
        request.params("goodsIds", id);
        request.params("sellOut", sellOut);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    // The message is chosen before the flip below because both read the same
                    // field. A value of 1 means the goods were sold out and are now back on sale.
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {//已经是售罄状态
                        new SuccessDialog(mContext, "销售成功！").show();
                    } else {
                        new SuccessDialog(mContext, "售罄成功 ！").show();
                    }
                    if (((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().getSellOut() == 1) {//已经是售罄状态
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(0);
                    } else {
                        ((EditGoods) mItemEntityList.get(selectorPosition)).getmGoodsInfo().setSellOut(1);
                    }
                    mGoodsAdapter.notifyDataSetChanged();
                } else {
                    TipDialog tipDialog = new TipDialog(mContext, data.getString("message"));
                    tipDialog.show();
                }
                data.clear();
            }
        });
    }

}
