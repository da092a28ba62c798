/*
 * Shows a merchant's goods in a paged, pull-to-refresh list, lets the user select rows one at a
 * time or all at once, and sends delete or on/off-sale requests for the selected rows. initData
 * turns the "position" extra into the isSale and goodsStatus query values, reads the stored user
 * id and loads page 1, and initEvent wires refresh, load-more and row clicks. The callbacks share
 * the selection count, the id and position buffers and mUpOrDown, which tells each response which
 * indicator to finish. After a successful change, afterChargeStatus posts an EventBus event, drops
 * the changed rows locally and starts a refresh.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.GoodsManageAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in the fields below and is only touched from UI callbacks and network
 * callbacks delivered to this activity.
 */
@BindEventBus
public class GoodsManageActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_goods_manage_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_goods_manage_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_goods_manage_all)
    ImageView mIvAll;
    @BindView(R.id.iv_goods_manage_upDown)
    ImageView mIvUpDown;

    /**
     * Defaults to 1 but is overwritten from the "position" extra; 1 and 2 pick the two filtered
     * tabs and any other value picks the fallback tab.
     */
    private int mPosition = 1;
    /**
     * -1 is a sentinel: when isSale is -1, queryGoodsInfo sends goodsStatus only if it is 0.
     */
    private int mIsSale = -1;
    private int mGoodsStatus = -1;
    /**
     * One-based page index: load-more raises it, a failed load-more lowers it again, and refresh
     * resets it to 1.
     */
    private int mPageNumber = 1;
    private int PAGESIZE = 10;
    /**
     * Sent as the goodsFlag value of every delete request.
     */
    private int MODIFYGOODSFLAG = 0;

    private String mUserId;

    /**
     * Number of rows whose selector flag is set; the title text and the select-all icon follow it,
     * and it is never allowed below zero.
     */
    private int mSelectorCount;

    private GoodsManageAdapter mGoodsManageAdapter;
    private ArrayList<GoodsInfo> mGoodsInfoList;

    /**
     * Comma-terminated goods ids of the selected rows, such as "7,9,", rebuilt by
     * getSelectorGoodsIdAndPosition before each change request.
     */
    private StringBuffer mIdBuffer;
    /**
     * Comma-terminated list indexes of the same rows, in ascending order, such as "0,2,";
     * afterChargeStatus depends on that order when it removes rows.
     */
    private StringBuffer mPositionBuffer;

    /**
     * true when the last list request came from a refresh and false when it came from a load-more.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_goods_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title shows the selection count, which starts at "0".
        mTvTitle.setText(String.format(getResources().getString(R.string.order_selector), "0"));

        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // If the extras lack the key, getInt gives 0, so the else branch below is used.
            mPosition = bundle.getInt("position");
        }

        // Position 1 gives isSale 1 and goodsStatus 1, with the sold-out image on the action
        // button. Position 2 gives isSale 0 and goodsStatus 1, with the put-away image. Anything
        // else gives isSale -1 and goodsStatus 0 and hides the button. INVISIBLE keeps its layout
        // space.
        if (mPosition == 1) {
            mIsSale = 1;
            mGoodsStatus = 1;
            mIvUpDown.setImageResource(R.drawable.commodity_pic_soldout);
        } else if (mPosition == 2) {
            mIsSale = 0;
            mGoodsStatus = 1;
            mIvUpDown.setImageResource(R.drawable.commodity_pic_putaway);
        } else {
            mIsSale = -1;
            mGoodsStatus = 0;
            mIvUpDown.setVisibility(View.INVISIBLE);
        }

        // The stored user JSON is read under the key "u", and its id becomes the storeId string
        // sent with every list query.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";

        // Both buffers are created once and emptied on each reuse.
        mIdBuffer = new StringBuffer();
        mPositionBuffer = new StringBuffer();

        // The adapter shares this list by reference, so every add, remove or clear below must be
        // followed by a notify call.
        mGoodsInfoList = new ArrayList<>();
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mGoodsManageAdapter = new GoodsManageAdapter(R.layout.item_goods_manage, mGoodsInfoList,this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mGoodsManageAdapter);
        // bindToRecyclerView must run before setEmptyView(int), because the adapter inflates the
        // empty layout into the bound RecyclerView.
        mGoodsManageAdapter.bindToRecyclerView(mRvList);
        mGoodsManageAdapter.setEmptyView(R.layout.layout_goods_empty);

        // The first load runs with mUpOrDown still false, so its result finishes the load-more
        // indicator.
        queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // A failed request lowers the page number again in onError, so the next load-more
                // asks for the same page.
                mPageNumber = mPageNumber + 1;
                queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // A refresh resets the page and the selection and clears the list before querying,
                // because onSuccess appends results rather than replacing them.
                mPageNumber = 1;
                mIvAll.setSelected(false);
                mSelectorCount = 0;
                mTvTitle.setText(String.format(getResources().getString(R.string.order_selector), "0"));
                if (mGoodsInfoList.size() > 0) {
                    mGoodsInfoList.clear();
                    mGoodsManageAdapter.notifyDataSetChanged();
                }
                queryGoodsInfo(mUserId, mIsSale, mGoodsStatus, mPageNumber, PAGESIZE);
            }
        });

        mGoodsManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against click positions outside the list, such as stale positions while
                // the list is being cleared.
                if (mGoodsInfoList.size() > 0 && position < mGoodsInfoList.size() && position >= 0) {
                    GoodsInfo goodsInfo = mGoodsInfoList.get(position);
                    goodsInfo.setSelector(!goodsInfo.isSelector());
                    mGoodsManageAdapter.notifyItemChanged(position);
                    // The count follows the new flag. For example, with 3 rows loaded, selecting
                    // the third row raises the count from 2 to 3 and turns the select-all icon on.
                    if (goodsInfo.isSelector()) {
                        mSelectorCount = mSelectorCount + 1;
                    } else {
                        mSelectorCount = mSelectorCount - 1;
                        if (mSelectorCount < 0) {
                            mSelectorCount = 0;
                        }
                    }
                    mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));
                    // With an empty list this branch is never reached, because of the size check
                    // above, so the icon is not set on 0 == 0.
                    if (mSelectorCount == mGoodsInfoList.size())
                        mIvAll.setSelected(true);
                    else
                        mIvAll.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_activity_actionbar_right, R.id.ll_goods_manage_all, R.id.iv_goods_manage_upDown
            , R.id.iv_goods_manage_delete, R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            //            右上角
            case R.id.tv_activity_actionbar_right:
            // Both action-bar buttons only close the screen.
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

//            删除
            case R.id.iv_goods_manage_delete:
                // Delete needs at least one selected row and always goes through confirmation
                // dialog type 1.
                if (mSelectorCount > 0)
                    showWarningDialog(1);
                break;
//            上架/下架
            case R.id.iv_goods_manage_upDown:
                // Taking goods off sale (position 1) asks for confirmation with dialog type 2.
                // Putting goods on sale (position 2) sends isSale 1 at once with no dialog. Other
                // positions do nothing.
                if (mPosition == 1) {
                    showWarningDialog(2);
                } else if (mPosition == 2) {
                    getSelectorGoodsIdAndPosition();
                    modifyGoodsIsSale(1, mIdBuffer.toString(), mPositionBuffer.toString());
                }
                break;
//            全选
            case R.id.ll_goods_manage_all:
                // The icon toggles even when the list is empty, but the count and the row flags
                // change only when rows are loaded.
                mIvAll.setSelected(!mIvAll.isSelected());
                if (mGoodsInfoList.size() > 0) {
                    boolean isAll = mIvAll.isSelected();
                    // Select-all covers every loaded page. For example, after two pages of 10 rows
                    // the count becomes 20.
                    if (isAll)
                        mSelectorCount = mGoodsInfoList.size();
                    else
                        mSelectorCount = 0;
                    mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));
                    for (GoodsInfo goodsInfo : mGoodsInfoList) {
                        goodsInfo.setSelector(isAll);
                    }
                    mGoodsManageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
    }

    //    获取选中的商品id和位置
    private void getSelectorGoodsIdAndPosition() {
        // Emptying both buffers first stops ids from an earlier request leaking into this one.
        if (mIdBuffer.length() > 0)
            mIdBuffer.delete(0, mIdBuffer.length());
        if (mPositionBuffer.length() > 0)
            mPositionBuffer.delete(0, mPositionBuffer.length());
        for (GoodsInfo goodsInfo : mGoodsInfoList) {
            if (goodsInfo.isSelector()) {
                mIdBuffer.append(goodsInfo.getGoodsid()).append(",");
                // indexOf gives the row's index in the loaded list. The loop walks in list order,
                // so the indexes come out ascending.
                mPositionBuffer.append(mGoodsInfoList.indexOf(goodsInfo)).append(",");
            }
        }
    }

    /**
     * Type 1 confirms a delete and any other type confirms taking goods off sale. The buffers are
     * rebuilt only when the right button is pressed, so they reflect the selection at that moment.
     */
    private void showWarningDialog(int type) {
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                getSelectorGoodsIdAndPosition();
                if (type == 1)
                    modifyGoodsFlag(MODIFYGOODSFLAG, mIdBuffer.toString(), mPositionBuffer.toString());
                else
                    modifyGoodsIsSale(0, mIdBuffer.toString(), mPositionBuffer.toString());
            }
        });
    }

    /**
     * start carries the one-based page number and typeId is always 3. Results are appended to
     * mGoodsInfoList by the callback.
     */
    private void queryGoodsInfo(String userId, int isSale, int goodsStatus, int pageNumber, int pageSize) {
//        查询该商家的全部商品信息
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryGoodsInfoURL())
                .tag(this)
                .params("storeId", userId)
                .params("isSale", isSale)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("typeId", 3);
        // goodsStatus is sent whenever isSale is not -1, and when isSale is -1 only if goodsStatus
        // is 0. With the values initData sets, it is therefore sent on every query.
        if (isSale == -1) {
            if (goodsStatus == 0)
                getRequest.params("goodsStatus", goodsStatus);
        } else
            getRequest.params("goodsStatus", goodsStatus);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is finished before the body is checked, so a non-200 reply still
                // counts as a finished request.
                setRefreshOrLoadmoreState(mUpOrDown, true);

                JSONObject body = response.body();
                Logger.d(body);

                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));

                    // The server's nextPage flag turns load-more on or off, so the last page stops
                    // further pulls.
                    mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));

                    if (body.containsKey("result")) {
                        // Each element is re-parsed from its string form into a GoodsInfo and
                        // appended after the rows already loaded.
                        JSONArray result = JSON.parseArray(body.getString("result"));
                        for (Object obj : result) {
                            mGoodsInfoList.add(JSON.parseObject(obj.toString(), GoodsInfo.class));
                        }
                        mGoodsManageAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Any reply without code 200 shows the server's message in a dialog and leaves
                    // the list unchanged.
                    TipDialog tipDialog = new TipDialog(GoodsManageActivity.this, body.getString("message"));
                    tipDialog.show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // The failed indicator is finished first. A failed load-more then gives back its
                // page number: for example, failing page 3 sets it back to 2.
                setRefreshOrLoadmoreState(mUpOrDown, false);
                if (!mUpOrDown)
                    mPageNumber = mPageNumber - 1;
                super.onError(response);
            }
        });
    }

    /**
     * upDown picks the indicator (true for refresh, false for load-more), and successOrFailure is
     * passed through as the finish result.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
//            下拉刷新
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
//            上拉加载更多
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    //    删除
    private void modifyGoodsFlag(int goodsFlag, String ids, String positiones) {
        // ids is the comma-terminated id list, and goodsFlag is always MODIFYGOODSFLAG. On
        // success, positiones tells afterChargeStatus which rows to drop.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsFlagURL())
                .tag(this)
                .params("goodsFlag", goodsFlag)
                .params("goodsIds", ids)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // This finishes whichever indicator the last list request used, based on
                        // mUpOrDown.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            afterChargeStatus(positiones);
                        } else {
                            TipDialog tipDialog = new TipDialog(GoodsManageActivity.this, body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();
                    }
                });
    }

    //上架/下架
    private void modifyGoodsIsSale(final int isSale, String ids, String positiones) {
        // isSale is 1 to put goods on sale and 0 to take them off. It is final because the
        // callback reads it.
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsIsSaleURL())
                .tag(this)
                .params("isSale", isSale)
                .params("goodsIds", ids)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Only putting goods on sale shows the success dialog. Both directions
                            // then update the list the same way.
                            if (isSale == 1) {
                                SuccessDialog successDialog = new SuccessDialog(GoodsManageActivity.this, "上架成功，请等待审核！");
                                successDialog.show();
                            }
                            afterChargeStatus(positiones);
                        } else {
                            TipDialog tipDialog = new TipDialog(GoodsManageActivity.this, body.getString("message"));
                            tipDialog.show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * After a change succeeds, the affected rows are removed locally, the list is then reloaded
     * from page 1 so later pages stay aligned, and the selection is reset to zero.
     */
    private void afterChargeStatus(String positiones) {
        //        发送EventBus事件
        MessageEvent event = new MessageEvent(1119027);
        // The event is posted before the list is touched, and even when no rows are removed.
        EventBusUtil.post(event);
        mSelectorCount = 0;
        mIvAll.setSelected(false);
        mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));
        // An empty string is checked separately because splitting it gives one empty token, which
        // parseInt would reject. The trailing comma of "0,2," adds no token, since split drops
        // trailing empty strings.
        String[] positionStrCharacter = positiones.isEmpty() ? new String[0] : positiones.split(",");
//        从后往前移除，不会出现list数据错乱的情况
        for (int i = positionStrCharacter.length - 1; i >= 0; i--) {
            // Walking from the last index down removes row 2 and then row 0 for "0,2,". Removing
            // row 0 first would shift the old row 2 to index 1, and the wrong row would go.
            int position = Integer.parseInt(positionStrCharacter[i]);
            mGoodsInfoList.remove(position);
        }
        mGoodsManageAdapter.notifyDataSetChanged();
        // autoRefresh runs the onRefresh listener, which sets mUpOrDown to true and clears the
        // list again before page 1 is queried.
        mSrlRefresh.autoRefresh();
    }
}
