/*
 * Shows a paged list of goods sales statistics for the logged-in store and reloads it when the
 * user changes the tab, the amount-or-count sort column or the time range, or pulls to refresh.
 * Each trigger sets the shared query fields (storeType, range, sortType, sortIng, start); all
 * except load-more first clear the list and set start back to 1. getBusinessGoodsbuyRecordCircle
 * sends those fields as GET parameters and appends the returned page to the list behind the
 * adapter. mUpOrDown tells its callbacks whether to finish a refresh or a load-more, and a
 * sequence counter drops responses from requests that a newer one has replaced.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BusinessGoodsbuyRecordCircleAdapter;
import com.telrovex.business.adapter.StoreGoodsBuisssAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.BusinessGoodsbuyRecordCircle;
import com.telrovex.business.entity.StoreGoodsBuisss;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

public class CommodityFragment extends BaseFragment {
    @BindView(R.id.storeGoodsBuisssList)
    RecyclerView storeGoodsBuisssList;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    @BindView(R.id.commodityRefreshLayout)
    SmartRefreshLayout commodityRefreshLayout;
    @BindView(R.id.isSaceMoney)
    LinearLayout isSaceMoney;
    @BindView(R.id.isSaceMoneyTv)
    TextView isSaceMoneyTv;
    @BindView(R.id.isSaceMoneyIv)
    ImageView isSaceMoneyIv;
    @BindView(R.id.isSaceCount)
    LinearLayout isSaceCount;
    @BindView(R.id.isSaceCountTv)
    TextView isSaceCountTv;
    @BindView(R.id.isSaceCountIv)
    ImageView isSaceCountIv;
    @BindView(R.id.timeChoose)
    TextView timeChoose;
    private Context mContext;
    private StoreGoodsBuisssAdapter mStoreGoodsBuisssAdapter;
    private ArrayList<StoreGoodsBuisss> mStoreGoodsBuissses;
    private BusinessGoodsbuyRecordCircleAdapter mBusinessGoodsbuyRecordCircleAdapter;
    private ArrayList<BusinessGoodsbuyRecordCircle> mBusinessGoodsbuyRecordCircles;
    /**
     * 1-based page number sent as start. Every new query resets it to 1, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int start;
    /**
     * Number of rows asked for per request.
     */
    private int pageSize=10;
    /**
     * Counts requests. Each request takes the next value, and its callbacks compare against it to
     * ignore responses from older requests.
     */
    private int mRequestSeq;
    /**
     * True for a fresh load (refresh or new filter), false for load-more. It decides which spinner
     * is finished and whether start is rolled back on failure.
     */
    private boolean mUpOrDown;
    /**
     * Empty-state view of the goods list, kept in a field so the success handler can reveal it.
     */
    private View mView;
    private int isFirst;
    //发送给后台的参数
    private int range;//时间范围
    private int storeType;//1本店2商圈热销
    private int isMoneyOrCount;//0按金额 1按数量
    /**
     * Not set in initData, so the first request sends the default 0, which matches the amount
     * column shown as selected.
     */
    private int sortType;//排序字段：0:金额 1：数量
    private int sortIng;//升序降序排序
    /**
     * Sent only when range is 6; otherwise empty strings are sent for both times.
     */
    private String startTime;//时间自选
    private String endTime;
    private String oldStartTime;
    private String oldendTime;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_commodity, container, false);
    }

    @Override
    protected void initData() {
        mContext=getActivity();
        mStoreGoodsBuissses=new ArrayList<>();
        // Two tabs. Clicking one sets storeType to its position plus one, so the first tab gives 1
        // and the second gives 2.
        mStoreGoodsBuissses.add(new StoreGoodsBuisss("本店商品",1,1));
        mStoreGoodsBuissses.add(new StoreGoodsBuisss("商圈热销",0,2));
        mStoreGoodsBuisssAdapter=new StoreGoodsBuisssAdapter(R.layout.layout_storegoodsbuisss,mStoreGoodsBuissses);
        storeGoodsBuisssList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        storeGoodsBuisssList.setAdapter(mStoreGoodsBuisssAdapter);

        mBusinessGoodsbuyRecordCircles=new ArrayList<>();
        mBusinessGoodsbuyRecordCircleAdapter=new BusinessGoodsbuyRecordCircleAdapter(R.layout.layout_businessgoodsbuyrecordcircle,mBusinessGoodsbuyRecordCircles,mContext);
        goodsList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        goodsList.setAdapter(mBusinessGoodsbuyRecordCircleAdapter);
        // Inflated with no parent and hidden, so no empty message shows before the first response.
        // The success handler makes it visible when a page leaves the list empty.
        mView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_discountgoods,null);
        TextView content = (TextView) mView.findViewById(R.id.content);
        content.setText("暂无商品统计");
        mView.setVisibility(View.INVISIBLE);
        mBusinessGoodsbuyRecordCircleAdapter.setEmptyView(mView);
        mBusinessGoodsbuyRecordCircleAdapter.bindToRecyclerView(goodsList);
        range=1;//1:今天2：近7天3：近30天5：昨天6选择好时间
        storeType=1;//1本店2商圈热销
       sortIng=0;//升序降序排序
        isMoneyOrCount=0;
        start=1;
        // The amount column starts highlighted: the active column is purple and bold, the other
        // grey and plain.
        isSaceMoneyTv.setTextColor(Color.parseColor("#AF31AF"));
        isSaceMoneyTv.getPaint().setFakeBoldText(true);
        isSaceCountTv.setTextColor(Color.parseColor("#666666"));
        isSaceCountTv.getPaint().setFakeBoldText(false);
        isSaceMoneyIv.setImageResource(sortIng==0 ?R.drawable.xhdpi_icon_paixu:R.drawable.xhdpi_icon_paixu1);
        isSaceCountIv.setImageResource(R.drawable.xhdpi_icon_paixu);
        // The user record is read as JSON from the preferences key "u", and its id is sent as
        // storeId. Every request repeats this lookup.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
    }


    /**
     * 更改筛选条件（0表示按金额搜索,其他表示按销售件数搜索）
     */
    public void changeChooseUI(int newMoneyOrCount, boolean isChange) {

       // isChange true means this column has just become active, so the direction restarts at 0;
       // false means the active column was tapped again, so sortIng flips between 0 and 1.
       // Example: count is active with sortIng 1, the user taps amount, isChange is true, sortIng
       // becomes 0 and the amount icon shows xhdpi_icon_paixu. Only the active column's icon
       // reflects sortIng; the other column always shows xhdpi_icon_paixu.
       if(newMoneyOrCount==0){
           isSaceMoneyTv.setTextColor(Color.parseColor("#AF31AF"));
           isSaceMoneyTv.getPaint().setFakeBoldText(true);
           isSaceCountTv.setTextColor(Color.parseColor("#666666"));
           isSaceCountTv.getPaint().setFakeBoldText(false);
           if (isChange) {
               sortIng=0;
           } else {
               sortIng = sortIng == 0 ? 1 : 0;
           }
           isSaceMoneyIv.setImageResource(sortIng==0 ?R.drawable.xhdpi_icon_paixu:R.drawable.xhdpi_icon_paixu1);
           isSaceCountIv.setImageResource(R.drawable.xhdpi_icon_paixu);
       }else{
           isSaceMoneyTv.setTextColor(Color.parseColor("#666666"));
           isSaceMoneyTv.getPaint().setFakeBoldText(false);
           isSaceCountTv.setTextColor(Color.parseColor("#AF31AF"));
           isSaceCountTv.getPaint().setFakeBoldText(true);
           if (isChange) {
               sortIng=0;
           } else {
               sortIng = sortIng==0 ? 1 : 0;
           }
           isSaceCountIv.setImageResource(sortIng==0 ?R.drawable.xhdpi_icon_paixu:R.drawable.xhdpi_icon_paixu1);
           isSaceMoneyIv.setImageResource(R.drawable.xhdpi_icon_paixu);

       }
        // A new sort starts again from the first page. The list is cleared before the request
        // because the success handler appends, so old rows would otherwise mix with the new order.
        mUpOrDown=true;
        start=1;
        mBusinessGoodsbuyRecordCircles.clear();
        mBusinessGoodsbuyRecordCircleAdapter.notifyDataSetChanged();
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
    }

    @OnClick({R.id.isSaceMoney, R.id.isSaceCount,R.id.timeChoose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.isSaceMoney:
                // switchedToAmount is true only when the tap moves from count to amount, so the direction
                // resets. For example, if amount is active with sortIng 0, tapping amount again
                // sends 1.
                boolean switchedToAmount = (isMoneyOrCount != 0) ? true : false;
                // isMoneyOrCount and sortType always take the same value here, one for the UI
                // state and one for the request parameter.
                isMoneyOrCount = 0;
                sortType = 0;
                changeChooseUI(isMoneyOrCount, switchedToAmount);
                break;
            case R.id.isSaceCount:
                // Mirrors the amount case: moving from amount to count resets the direction, and
                // tapping count again flips it.
                boolean switchedToCount = (isMoneyOrCount != 1) ? true : false;
                isMoneyOrCount = 1;
                sortType = 1;
                changeChooseUI(isMoneyOrCount, switchedToCount);
                break;
            case R.id.timeChoose:
                showList();
                break;
        }
    }
    /**
     * Kept in a field because the item listener, built before create(), dismisses it. By the time
     * an item can be clicked, the field has been set.
     */
    private AlertDialog alertDialog1;
    public void showList() {
        // Labels map to range codes: 今天 to 1, 昨天 to 5, 近7天 to 2, 近30天 to 3. The match is done on
        // the label text, so changing a label here also needs the matching equals check changed.
        final String items[] = {"今天","昨天", "近7天", "近30天"};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        alertBuilder.setTitle("");
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                timeChoose.setText(items[i]);
                if(items[i].equals("今天")){
                    range=1;
                }
                if(items[i].equals("昨天")){
                    range=5;
                }
                if(items[i].equals("近7天")){
                    range=2;
                }
                if(items[i].equals("近30天")){
                    range=3;
                }
                // Changing the range reloads from page 1 the same way a new sort does.
                mUpOrDown=true;
                start=1;
                mBusinessGoodsbuyRecordCircles.clear();
                mBusinessGoodsbuyRecordCircleAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
                alertDialog1.dismiss();
            }
        });
        alertDialog1 = alertBuilder.create();
        alertDialog1.show();
    }

    private void getBusinessGoodsbuyRecordCircle(String storeId) {
        // Captures this request's number. Any later call raises mRequestSeq, so the callbacks
        // below can tell they are out of date.
        final int seq = ++mRequestSeq;
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsbuyRecordCircle()).tag(this);
        request.params("storeId",storeId, new boolean[0]).
                params("range",range, new boolean[0]).
                params("type",storeType, new boolean[0]).
                params("sortType",sortType, new boolean[0]).
                params("sortIng",sortIng, new boolean[0]).
                params("startTime",range==6?startTime:"", new boolean[0]).
                params("endTime",range==6?endTime:"", new boolean[0]).
                params("start",start, new boolean[0]).
                params("pageSize",pageSize, new boolean[0]);
        request.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // A newer request has started since this one, so its result is discarded. The
                // newer request's callback finishes the spinner.
                if (seq != mRequestSeq) {
                    return;
                }
                JSONObject responseObj = response.body();
                Logger.d(responseObj);
                Log.e("订单参数",responseObj.toString()+"");
                // Only code 200 counts as success. The payload is a JSON string under data, where
                // result holds the page array and nextPage says whether more pages exist.
                if (responseObj.containsKey("code") && responseObj.getInteger("code") == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown,true);
                    responseObj = JSON.parseObject(responseObj.getString("data"));
                    // When nextPage is false, load-more is switched off, so the user cannot ask
                    // for pages past the last one.
                    commodityRefreshLayout.setEnableLoadMore(responseObj.getBoolean("nextPage"));
                    JSONArray jsonArray = JSONArray.parseArray(responseObj.getString("result"));
                    // Rows are appended, never replaced, so callers that want a fresh list must
                    // clear it first.
                    for (Object object : jsonArray) {
                        mBusinessGoodsbuyRecordCircles.add(JSON.parseObject(object.toString(), BusinessGoodsbuyRecordCircle.class));
                    }
                    mBusinessGoodsbuyRecordCircleAdapter.notifyDataSetChanged();
                    if(mBusinessGoodsbuyRecordCircles.size()==0){
                        mView.setVisibility(View.VISIBLE);
                    }
                } else {
                    new TipDialog(mContext, responseObj.getString("message")).show();
                    // A failed load-more gives back the page number it took, so the next load-more
                    // asks for the same page again. For example, load-more raises start from 2 to
                    // 3, and the failure puts it back to 2.
                    if (!mUpOrDown) {
                        start--;
                    }
                    // On a server error the spinner still finishes with true; the failure is shown
                    // through the message dialog instead.
                    setRefreshOrLoadmoreState(mUpOrDown,true);
                }
                responseObj.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Network errors get the same page rollback, and the spinner is finished as failed
                // before the base callback handles the error.
                if (!mUpOrDown) {
                    start--;
                }
                setRefreshOrLoadmoreState(mUpOrDown,false);
                super.onError(response);
            }
        });
    }

    @Override
    protected void initEvent() {
        commodityRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // start is raised before the request so that it asks for the next page; the
                // failure callbacks lower it again.
                mUpOrDown=false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                start++;
                getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown=true;
                //清除缓存
                start=1;
                mBusinessGoodsbuyRecordCircles.clear();
                mBusinessGoodsbuyRecordCircleAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
            }
        });
        mStoreGoodsBuisssAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped tab as chosen, then maps its position to storeType and
                // reloads from page 1.
                for (int i = 0; i < mStoreGoodsBuissses.size(); i++) {
                    mStoreGoodsBuissses.get(i).setIsChoose(0);
                }
                mStoreGoodsBuissses.get(position).setIsChoose(1);
                mStoreGoodsBuisssAdapter.notifyDataSetChanged();
                storeType=position+1;//1本店2商圈热销
                mUpOrDown=true;
                start=1;
                mBusinessGoodsbuyRecordCircles.clear();
                mBusinessGoodsbuyRecordCircleAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getBusinessGoodsbuyRecordCircle(""+userInfo.getId());
            }
        });
    }

    /**
     * Ends the SmartRefreshLayout animation the request came from: true means a refresh or fresh
     * load, false means a load-more.
     */
    private void setRefreshOrLoadmoreState(boolean isRefreshOrLoadmore, boolean result) {
        if (isRefreshOrLoadmore) {
            commodityRefreshLayout.finishRefresh(result);//传入false表示刷新失败
        } else {
            commodityRefreshLayout.finishLoadMore(result);
        }
    }
}
