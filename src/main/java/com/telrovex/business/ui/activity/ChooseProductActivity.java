/*
 * Lets the user pick goods for a discount activity, reading the activity settings from the JSON
 * intent extra "UpGoodsActivityConfiguration". It loads the store's goods grouped by category and
 * shows the categories in the left list and the grouped goods in the right list. Both lists
 * receive the same GoodsSortBean objects in the same order, so index i means the same category on
 * both sides; the left-click and right-scroll syncing depend on that. Tapping a goods item toggles
 * its isChoose flag and recounts the chosen items. The send button joins the chosen goods ids,
 * stores them on the settings and posts them; on code 200 it posts a MessageEvent and finishes.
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

/**
 * 选择折扣商品活动
 */
@BindEventBus
public class ChooseProductActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.typeGoods)
    RecyclerView typeGoods;
    @BindView(R.id.countGoods)
    TextView countGoods;
    /**
     * Adapter for the right list, where each row is one category together with its goods.
     */
    private GoodsSortBeanItemAdapter mGoodsSortBeanItemAdapter;
    /**
     * Backing list for the right adapter; it holds the same objects as mGoodsSortBeans, so a
     * selected flag set through either list is seen by both.
     */
    private ArrayList<GoodsSortBean> mGoodsSortBeanItems;
    private GoodsSortBeanLeftAdapter mGoodsSortBeanLeftAdapter;
    /**
     * Backing list for the left category adapter; it is filled only by getBusinessGoodsLists.
     */
    private ArrayList<GoodsSortBean> mGoodsSortBeans;
    /**
     * Activity settings from the intent; its discount type decides both the price check on item
     * taps and which price field is posted.
     */
    private UpGoodsActivityConfiguration mUpGoodsActivityConfiguration;
    private Context mContext;

    @Override
    protected int initView() {
        return R.layout.activity_chooseproduct;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("折扣商品");
        mTvRight.setTextColor(Color.WHITE);
        // Must be set before initleft and initRight, because both pass mContext to layout managers
        // and adapters.
        mContext=this;
        mUpGoodsActivityConfiguration=JSON.parseObject(getIntent().getStringExtra("UpGoodsActivityConfiguration"),UpGoodsActivityConfiguration.class);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)     //设置状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        // The adapters and lists are created here before the request starts, because the response
        // callback adds to these lists and notifies these adapters.
        initleft();
        initRight();
        // The user info is stored as JSON under the preference key "u"; its id is sent to the
        // server as the storeId.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBusinessGoodsLists(userInfo.getId()+"");
    }
    private void initleft() {
        mGoodsSortBeans = new ArrayList<>();
        //左侧分类列表适配器
        mGoodsSortBeanLeftAdapter = new GoodsSortBeanLeftAdapter(R.layout.layout_goodssortbeanleft, mGoodsSortBeans);
        typeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeList.setAdapter(mGoodsSortBeanLeftAdapter);
        // The clicked category index is reused as a group index in the right list, which holds
        // because both lists are filled in the same order.
        mGoodsSortBeanLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickLeftItem(position);
            }
        });
    }

    private void initRight() {
        mGoodsSortBeanItems = new ArrayList<>();
        mGoodsSortBeanItemAdapter = new GoodsSortBeanItemAdapter(R.layout.layout_goodssortbeanitemly, mGoodsSortBeanItems, mContext);
        typeGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeGoods.setAdapter(mGoodsSortBeanItemAdapter);
        // 设置RecyclerView空间的缓存
        typeGoods.setItemViewCacheSize(2000);
        // 设置RecyclerView空间的绘制缓存
        typeGoods.setDrawingCacheEnabled(true);
       typeGoods.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        typeGoods.setHasFixedSize(true);
        typeGoods.setNestedScrollingEnabled(false);
        typeGoods.setFocusableInTouchMode(false);
        typeGoods.requestFocus();
        // firstposition is the category row in the right list and position is the goods item
        // inside that category's getLists().
        mGoodsSortBeanItemAdapter.setOnRightClickListener(new GoodsSortBeanItemAdapter.OnRightClickListener() {
            @Override
            public void onRightItemClick(int firstposition,int position) {
                // With discount type "0" an item can only be toggled when its vipprice is above
                // the configured vip price; for example, a configured "20" rejects an item priced
                // 20 with a toast and accepts one priced 25.
                if (mUpGoodsActivityConfiguration.getDiscountType().equals("0")){
                    if (mGoodsSortBeanItems.get(firstposition).getLists().get(position).getVipprice() <=Double.valueOf(mUpGoodsActivityConfiguration.getVipPrice()) ){
                        ToastUtil.showLong("商品售价必须大于折后价");
                    }else {
                        // Flips the flag: 1 becomes 0, and any other value becomes 1.
                        mGoodsSortBeanItems.get(firstposition).getLists().get(position).setIsChoose(mGoodsSortBeanItems.get(firstposition).getLists().get(position).getIsChoose() == 1 ? 0 : 1);
                        // The whole category row is refreshed because the goods are drawn inside
                        // that row.
                        mGoodsSortBeanItemAdapter.notifyItemChanged(firstposition);
                        // The total is recomputed over every category instead of being adjusted by
                        // one; for example, categories with 2 and 1 chosen items give 3.
                        int count=0;
                        for (int i=0;i<mGoodsSortBeanItems.size();i++){
                            int countj=0;
                            for (int j=0;j<mGoodsSortBeanItems.get(i).getLists().size();j++){
                                if (mGoodsSortBeanItems.get(i).getLists().get(j).getIsChoose()==1){
                                    countj++;
                                }
                            }
                            count=count+countj;
                        }
                        countGoods.setText(""+count);
                    }
                    }else {
                    mGoodsSortBeanItems.get(firstposition).getLists().get(position).setIsChoose(mGoodsSortBeanItems.get(firstposition).getLists().get(position).getIsChoose() == 1 ? 0 : 1);
                    mGoodsSortBeanItemAdapter.notifyItemChanged(firstposition);
                    int count=0;
                    for (int i=0;i<mGoodsSortBeanItems.size();i++){
                        int countj=0;
                        for (int j=0;j<mGoodsSortBeanItems.get(i).getLists().size();j++){
                            if (mGoodsSortBeanItems.get(i).getLists().get(j).getIsChoose()==1){
                                countj++;
                            }
                        }
                        count=count+countj;
                    }
                    countGoods.setText(""+count);
                    }
            }
        });
        //右侧列表滚动监听,移动左侧选中的tab
        typeGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrollRightListScrolled();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {

    }

    /**
     * Fetches the store's goods for the given store id and fills both category lists with the
     * non-empty categories.
     */
    private void getBusinessGoodsLists(String id) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsLists()).tag(this);
        getRequest.params("storeId", id, new boolean[0]);
        // The status value 2 is always sent with this request.
        getRequest.params("status", 2, new boolean[0]);
        getRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                Log.e("测试列表","body: "+json.toString());
                Logger.d(json);
                // Only a code of 200 is treated as success; "data" is itself parsed again as JSON
                // to reach the "goodsList" array.
                if (json.containsKey("code") && json.getInteger("code") == 200) {
                    json = JSON.parseObject(json.getString("data"));
                    JSONArray dataArray = JSONArray.parseArray(json.getString("goodsList"));
                    for (Object object : dataArray) {
                        GoodsSortBean mGoodsSortBean = JSON.parseObject(object.toString(), GoodsSortBean.class);
                        // Categories with no goods are skipped, and so is the one whose id is
                        // "10001".
                        if (mGoodsSortBean.getLists()!=null&& mGoodsSortBean.getLists().size()>0){
                            if (!mGoodsSortBean.getId().equals("10001")){
                                // The same object goes into both lists, which keeps their indexes
                                // aligned.
                                mGoodsSortBeans.add(mGoodsSortBean);
                                mGoodsSortBeanItems.add(mGoodsSortBean);
                            }

                        }
                    }
                    // The first category starts selected so that the left list shows a highlight
                    // before any scrolling.
                    if (mGoodsSortBeans.size() > 0) {
                        mGoodsSortBeans.get(0).setSelected(true);
                        mGoodsSortBeanItems.get(0).setSelected(true);
                    }
                    mGoodsSortBeanLeftAdapter.notifyDataSetChanged();
                    mGoodsSortBeanItemAdapter.notifyDataSetChanged();

                } else {
                    // On a non-200 code the server's "message" is shown in a dialog and the lists
                    // stay empty.
                    new TipDialog(mContext, json.getString("message")).show();
                }
                json.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
    //点击左侧Item事件
    private void onClickLeftItem(int position) {
        // Centers the tapped category in the left list, then scrolls the right list so that the
        // category's row sits at the top with zero offset.
        moveToMiddle(typeList, position);//居中对齐
        LinearLayoutManager manager = (LinearLayoutManager) typeGoods.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
        // Refreshes that row with payload 0 instead of rebinding it fully.
        mGoodsSortBeanItemAdapter.notifyItemChanged(position, 0);

    }

    /**
     * Scrolls a vertical list toward bringing moveSpacePosition near the middle of the visible
     * range. It takes the center as the average of the first and last visible positions and move
     * as the distance from it; for example, visible 0..9 gives center 4, and a target of 7 gives
     * move 3. If move is at least the attached child count, it jumps with scrollToPosition.
     * Otherwise it scrolls by the top of the child at index move, upward when the target is above
     * the center and downward otherwise.
     */
    public static void moveToMiddle(RecyclerView recyclerView, int moveSpacePosition) {
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        int center = (firstItem + lastItem) / 2;
        int move;
        if (moveSpacePosition - center >= 0) {
            move = moveSpacePosition - center;
        } else {
            move = -(moveSpacePosition - center);
        }
        if (move >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(moveSpacePosition);
        } else {
            if (moveSpacePosition < center) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(move).getTop());//负数上移
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(move).getTop());//正数下移
            }
        }
    }
    private int isscroll;
    //用于在RecyclerView进行滑动是调用该方法
    private void onScrollRightListScrolled() {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) typeGoods.getLayoutManager();
        int topPosition = mLayoutManager.findFirstVisibleItemPosition();
        // pos ends as the last selected index, or 0 if none is selected.
        int pos = 0;
        for (int i = 0; i < mGoodsSortBeans.size(); i++) {
            if (mGoodsSortBeans.get(i).isSelected()) {
                pos = i;
            }
        }
        // Only changes the selection when the selected category's id differs from the top visible
        // one; for example, with 0 selected and the list scrolled so that row 2 is first, 0 is
        // cleared, 2 is selected in both lists and the left list is centered on 2.
        if (!mGoodsSortBeans.get(pos).getId().equals(mGoodsSortBeanItems.get(topPosition).getId())) {
            mGoodsSortBeans.get(pos).setSelected(false);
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
     * Posts the activity settings, including the joined goods ids set by the send button.
     */
    private void goodsActivityConfiguration( UpGoodsActivityConfiguration mUpGoodsActivityConfiguration) {
        PostRequest<JSONObject> getRequest  = OkGo.<JSONObject>post(UrlUtil.goodsActivityConfiguration()).tag(this);

        getRequest.params("goodsIds", mUpGoodsActivityConfiguration.getGoodsIds(), new boolean[0]);
        getRequest.params("storeId", mUpGoodsActivityConfiguration.getStoreId(), new boolean[0]);
        getRequest.params("activityType", mUpGoodsActivityConfiguration.getActivityType(), new boolean[0]);
        getRequest.params("discountType", mUpGoodsActivityConfiguration.getDiscountType(), new boolean[0]);
        getRequest.params("goodsStock", mUpGoodsActivityConfiguration.getGoodsStock(), new boolean[0]);
        getRequest.params("orderNumber", mUpGoodsActivityConfiguration.getOrderNumber(), new boolean[0]);
        // Exactly one price field is sent: vipPrice for discount type "0", discount for any other
        // type.
        if (mUpGoodsActivityConfiguration.getDiscountType().equals("0")){
            getRequest.params("vipPrice", mUpGoodsActivityConfiguration.getVipPrice(), new boolean[0]);
        }else {
            getRequest.params("discount", mUpGoodsActivityConfiguration.getDiscount(), new boolean[0]);
        }
        getRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                Logger.d(json);
                Log.e("图片上传", json.toString());
                // On code 200 it shows a toast, posts a MessageEvent with code 1123161 and closes
                // the screen; otherwise it shows the server message.
                if (json.containsKey("code") && json.getInteger("code") == 200) {
                    ToastUtil.showLong("添加成功");
                    EventBusUtil.post(new MessageEvent(1123161));
                    finish();

                } else {
                    new TipDialog(mContext, json.getString("message")).show();
                }
                json.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // On error it logs the whole response serialized as JSON after the base callback
                // has handled it.
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }
    /**
     * Handles the back icon, the help text on the right of the action bar, and the send button.
     */
    @OnClick({R.id.iv_activity_actionbar_left,R.id.tv_activity_actionbar_right,R.id.sendGoods})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The help page is UrlUtil.getHtmlBasicUrl() plus a fixed file name.
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title","折扣商品说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_discount_explain.html"));

                break;
            case R.id.sendGoods:
                // Builds the id list with a trailing comma after each id and counts the chosen
                // items in the same pass.
                int count=0;
                String ids="";
                for (int i=0;i<mGoodsSortBeanItems.size();i++){
                    int countj=0;
                    for (int j=0;j<mGoodsSortBeanItems.get(i).getLists().size();j++){
                        if (mGoodsSortBeanItems.get(i).getLists().get(j).getIsChoose()==1){
                            countj++;
                            ids+=mGoodsSortBeanItems.get(i).getLists().get(j).getGoodsid()+",";
                        }
                    }
                    count=count+countj;
                }
                // With nothing chosen only a toast is shown; otherwise the last comma is cut, so
                // "5,9," becomes "5,9". Because count is above 0 here, ids is never empty when
                // substring runs.
                if (count==0){
                    ToastUtil.showLong("请选择商品");
                }else{
                    ids=ids.substring(0,ids.length()-1);
                    mUpGoodsActivityConfiguration.setGoodsIds(ids);
                    goodsActivityConfiguration(mUpGoodsActivityConfiguration);
                }
                break;
        }

        }

}
