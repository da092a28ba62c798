/*
 * Shows special-price goods grouped by category in two linked lists and lets the user pick goods
 * from them. initData reads the stored user, fetches that store's goods, and fills two lists that
 * hold the very same category objects in the same order, so a category's index matches on the left
 * and right and a selected flag set through either list is seen by both. Tapping a left category
 * scrolls the right list to that category, and scrolling the right list moves the left highlight.
 * The right adapter's item callback returns one good as the activity result, while the send button
 * posts the ids of all chosen goods to the activity configuration endpoint.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.GoodsSortBeanItemAdapter;
import com.telrovex.business.adapter.GoodsSortBeanLeftAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsSortBean;
import com.telrovex.business.entity.GoodsSortBeanItem;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UpGoodsActivityConfiguration;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DailyChooseProductActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView((R.id.typeList))
    RecyclerView typeList;
    @BindView(R.id.typeGoods)
    RecyclerView typeGoods;
    @BindView(R.id.countGoods)
    TextView countGoods;

    /**
     * Left-hand categories; filled only in getBusinessGoodsLists, where each object is also added
     * to mGoodsSortBeanItems at the same index.
     */
    private ArrayList<GoodsSortBean> mGoodsSortBeans;
    private ArrayList<GoodsSortBean> mGoodsSortBeanItems;
    private GoodsSortBeanLeftAdapter mGoodsSortBeanLeftAdapter;
    private GoodsSortBeanItemAdapter mGoodsSortBeanItemAdapter;
    private int isscroll;
    private Context mContext;
    /**
     * Good passed in by the caller as JSON under "goodsSortBeanItem"; null when absent or
     * unparsable, and used to pre-mark matching goods as chosen once the list loads.
     */
    private GoodsSortBeanItem goodsSortBeanItem;
    private UpGoodsActivityConfiguration mUpGoodsActivityConfiguration;

    @Override
    protected int initView() {
        return R.layout.activity_daily_chooseproduct;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("特价商品");
        mTvRight.setTextColor(Color.WHITE);
        mContext = this;
        // A malformed extra must not stop the screen, so any parse failure falls back to having no
        // preselected good.
        try {
            goodsSortBeanItem = JSON.parseObject(getIntent().getStringExtra("goodsSortBeanItem"), GoodsSortBeanItem.class);
        } catch (Exception e) {
            goodsSortBeanItem = null;
        }
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        // Both adapters must exist before the request below, because its callback adds to their
        // lists and notifies them.
        initleft();
        initRight();

        // The stored user's id is sent as the store id for the goods request.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBusinessGoodsLists(userInfo.getId() + "");
    }

    private void initleft() {
        mGoodsSortBeans = new ArrayList<GoodsSortBean>();
        mGoodsSortBeanLeftAdapter = new GoodsSortBeanLeftAdapter(R.layout.layout_goodssortbeanleft, mGoodsSortBeans);
        typeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeList.setAdapter(mGoodsSortBeanLeftAdapter);
        mGoodsSortBeanLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickLeftItem(position);
            }
        });
    }

    private void initRight() {
        mGoodsSortBeanItems = new ArrayList<GoodsSortBean>();
        mGoodsSortBeanItemAdapter = new GoodsSortBeanItemAdapter(R.layout.layout_goodssortbeanitemly, mGoodsSortBeanItems, mContext);
        typeGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeGoods.setAdapter(mGoodsSortBeanItemAdapter);
        // Keeps up to 2000 off-screen rows cached, so rows scrolled back into view are reused
        // without being rebound.
        typeGoods.setItemViewCacheSize(2000);
        typeGoods.setDrawingCacheEnabled(true);
        typeGoods.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        typeGoods.setHasFixedSize(true);
        typeGoods.setNestedScrollingEnabled(false);
        typeGoods.setFocusableInTouchMode(false);
        typeGoods.requestFocus();
        mGoodsSortBeanItemAdapter.setOnRightClickListener(new GoodsSortBeanItemAdapter.OnRightClickListener() {
            @Override
            public void onRightItemClick(int firstposition, int position) {
                // Single choice: every good in every category is cleared first, so only the tapped
                // good carries isChoose 1 when the result is returned.
                for (int i = 0; i < mGoodsSortBeanItems.size(); i++) {
                    for (int j = 0; j < mGoodsSortBeanItems.get(i).getLists().size(); j++) {
                        mGoodsSortBeanItems.get(i).getLists().get(j).setIsChoose(0);
                    }
                }
                mGoodsSortBeanItems.get(firstposition).getLists().get(position).setIsChoose(1);
                // Only the tapped category's row is refreshed, since the screen closes right
                // after.
                mGoodsSortBeanItemAdapter.notifyItemChanged(firstposition);
                Intent i = new Intent();
                // The caller receives the chosen good serialized as JSON under "goodsData"
                // together with RESULT_OK.
                i.putExtra("goodsData", JSON.toJSONString(mGoodsSortBeanItems.get(firstposition).getLists().get(position)));
                setResult(RESULT_OK, i);
                finish();
            }
        });
        typeGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, keeping the left highlight on the category at the top
                // of the right list.
                onScrollRightListScrolled();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    /**
     * 提交活动商品配置
     */
    private void goodsActivityConfiguration(UpGoodsActivityConfiguration upGoodsActivityConfiguration) {
        String url = UrlUtil.goodsActivityConfiguration();
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(url).tag(this);
        postRequest.params("goodsIds", upGoodsActivityConfiguration.getGoodsIds(), new boolean[0]);
        postRequest.params("storeId", upGoodsActivityConfiguration.getStoreId(), new boolean[0]);
        postRequest.params("activityType", upGoodsActivityConfiguration.getActivityType(), new boolean[0]);
        postRequest.params("discountType", upGoodsActivityConfiguration.getDiscountType(), new boolean[0]);
        postRequest.params("goodsStock", upGoodsActivityConfiguration.getGoodsStock(), new boolean[0]);
        // Discount type "0" sends a fixed VIP price; any other value sends a discount instead, so
        // only one of the two pricing fields is sent.
        if (upGoodsActivityConfiguration.getDiscountType().equals("0")) {
            postRequest.params("vipPrice", upGoodsActivityConfiguration.getVipPrice(), new boolean[0]);
        } else {
            postRequest.params("discount", upGoodsActivityConfiguration.getDiscount(), new boolean[0]);
        }
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("图片上传", body.toString());
                // A body without "code", or with any code other than 200, is treated as a failure
                // and its "message" is shown in a dialog.
                if (!body.containsKey("code") || body.getInteger("code") != 200) {
                    TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                    tipDialog.show();
                } else {
                    ToastUtil.showLong("添加成功");
                    EventBusUtil.post(new MessageEvent(1123161));
                    finish();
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
     * Since both lists hold the same categories in the same order, a left index is also the
     * right-list position of that category's row. The highlight is not moved here; the right
     * list's scroll callback does that, which RecyclerView also fires when a layout changes the
     * visible range.
     */
    private void onClickLeftItem(int position) {
        moveToMiddle(typeList, position);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) typeGoods.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
        mGoodsSortBeanItemAdapter.notifyItemChanged(position, 0);

    }

    /**
     * Scrolls a list so that pos ends up near the middle of the visible rows. movePos is the
     * distance between pos and the current middle row; e.g. visible rows 10 to 16 give middle 13,
     * and pos 15 gives movePos 2, so the list scrolls down by the top offset of its third laid-out
     * child, about two rows.
     */
    public static void moveToMiddle(RecyclerView recyclerView, int pos) {
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int middle = (firstItem + lastItem) / 2;
        int movePos = 0;
        if (pos - middle >= 0) movePos = pos - middle;
        else movePos = -(pos - middle);
        // When the distance reaches the number of laid-out children there is no child to measure,
        // so it falls back to a plain scroll that just brings pos into view.
        if (movePos >= recyclerView.getChildCount()) recyclerView.scrollToPosition(pos);
        else {
            // getChildAt counts laid-out children from the first visible one, not adapter
            // positions; the child's top is negated to scroll up when pos is above the middle.
            if (pos < middle) recyclerView.scrollBy(0, -recyclerView.getChildAt(movePos).getTop());
            else recyclerView.scrollBy(0, recyclerView.getChildAt(movePos).getTop());
        }
    }

    private void onScrollRightListScrolled() {
        int topPosition = ((LinearLayoutManager) typeGoods.getLayoutManager()).findFirstVisibleItemPosition();
        // Takes the last flagged category as the current one, defaulting to index 0 when none is
        // flagged.
        int pos = 0;
        for (int i = 0; i < mGoodsSortBeans.size(); i++) {
            if (mGoodsSortBeans.get(i).isSelected()) {
                pos = i;
            }
        }
        // The right list has one row per category, so the index of the first visible row
        // identifies the category on top; only when it differs from the highlighted one is the
        // flag moved and the old and new rows redrawn in both lists.
        if (!mGoodsSortBeans.get(pos).getId().equals(mGoodsSortBeanItems.get(topPosition).getId())) {
            mGoodsSortBeans.get(pos).setSelected(false);
            // Same object as in mGoodsSortBeans, so this repeats the change; the separate notify
            // calls below are what redraw each list.
            mGoodsSortBeanItems.get(pos).setSelected(false);
            mGoodsSortBeanLeftAdapter.notifyItemChanged(pos, 0);
            mGoodsSortBeanItemAdapter.notifyItemChanged(pos, 0);
            mGoodsSortBeans.get(topPosition).setSelected(true);
            mGoodsSortBeanItems.get(topPosition).setSelected(true);
            mGoodsSortBeanLeftAdapter.notifyItemChanged(topPosition, 0);
            mGoodsSortBeanItemAdapter.notifyItemChanged(topPosition, 0);
            moveToMiddle(typeList, topPosition);
        }
    }

    /**
     * 获取商品
     */
    private void getBusinessGoodsLists(String storeId) {

        String url = UrlUtil.getBusinessGoodsLists();
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(url).tag(this);
        getRequest.params("storeId", storeId, new boolean[0]);
        getRequest.params("status", 5, new boolean[0]);
        getRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试列表", "body: " + body.toString());
                Logger.d(body);
                if (!body.containsKey("code") || body.getInteger("code") != 200) {
                    TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                    tipDialog.show();
                } else {
                    // The success payload sits under "data", whose "goodsList" array holds one
                    // entry per category with its goods.
                    body = JSON.parseObject(body.getString("data"));
                    JSONArray array = JSONArray.parseArray(body.getString("goodsList"));
                    for (Object o : array) {
                        GoodsSortBean mGoodsSortBean = JSON.parseObject(o.toString(), GoodsSortBean.class);
                        // Categories without goods, and the category whose id is "10001", are
                        // dropped, so neither list ever holds an empty category.
                        if (mGoodsSortBean.getLists() != null && mGoodsSortBean.getLists().size() > 0 && !mGoodsSortBean.getId().equals("10001")) {
                            mGoodsSortBeans.add(mGoodsSortBean);
                            mGoodsSortBeanItems.add(mGoodsSortBean);
                        }
                    }
                    // The first category starts highlighted; with no categories both lists stay
                    // empty.
                    if (mGoodsSortBeans.size() > 0) {
                        mGoodsSortBeans.get(0).setSelected(true);
                        mGoodsSortBeanItems.get(0).setSelected(true);
                    }
                    // Marks every good, in any category, whose goodsid equals the preselected one
                    // as chosen.
                    if (goodsSortBeanItem != null) {
                        for (int i = 0; i < mGoodsSortBeanItems.size(); i++) {
                            for (int j = 0; j < mGoodsSortBeanItems.get(i).getLists().size(); j++) {
                                if (mGoodsSortBeanItems.get(i).getLists().get(j).getGoodsid().equals(goodsSortBeanItem.getGoodsid())) {
                                    mGoodsSortBeanItems.get(i).getLists().get(j).setIsChoose(1);
                                }
                            }
                        }
                    }
                    // Both lists are redrawn in full only after all items and flags are in place.
                    mGoodsSortBeanLeftAdapter.notifyDataSetChanged();
                    mGoodsSortBeanItemAdapter.notifyDataSetChanged();
                }
                // Clears the "data" object on success, since body was reassigned above, or the raw
                // response body on failure.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.sendGoods})
    public void clickView(View mView) {
        switch (mView.getId()) {
            case R.id.tv_activity_actionbar_right:
                // The right action-bar text opens the discount explanation page, built from the
                // HTML base URL, in a web view activity.
                startActivity(new Intent(DailyChooseProductActivity.this, WebAllActivity.class)
                        .putExtra("title", "折扣商品说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_discount_explain.html"));
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.sendGoods:
                int count = 0;
                // Chosen ids are joined with commas; e.g. chosen goods 12 and 34 give "12,34," and
                // the trailing comma is cut below to "12,34".
                String ids = "";
                for (int i = 0; i < mGoodsSortBeanItems.size(); i++) {
                    int countj = 0;
                    for (int j = 0; j < mGoodsSortBeanItems.get(i).getLists().size(); j++) {
                        if (mGoodsSortBeanItems.get(i).getLists().get(j).getIsChoose() == 1) {
                            countj++;
                            ids = ids + mGoodsSortBeanItems.get(i).getLists().get(j).getGoodsid() + ",";
                        }
                    }
                    count = count + countj;
                }
                // With no chosen goods a prompt is shown instead of sending, which also keeps the
                // trailing-comma cut from running when nothing was appended.
                if (count == 0) {
                    ToastUtil.showLong("请选择商品");
                } else {
                    ids = ids.substring(0, ids.length() - 1);
                    mUpGoodsActivityConfiguration.setGoodsIds(ids);
                    goodsActivityConfiguration(mUpGoodsActivityConfiguration);
                }

                break;
        }
    }
}
