/*
 * Shows the merchant's personal page: avatar, names, points, withdrawable balance, sales total and
 * a four-column grid of menu entries that open other screens. initData builds the menu and fills
 * the header from the user JSON cached in preferences under "u". It then requests fresh user info
 * and the marketing total. Pull-to-refresh and three event-bus codes repeat those requests. Each
 * successful user-info reply overwrites the "u" cache. initEvent depends on the adapter that
 * initData creates, so initData has to run first.
 */
package com.telrovex.business.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.MineItemAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.MineItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.AboutUsActivity;
import com.telrovex.business.ui.activity.BankCardManageActivity;
import com.telrovex.business.ui.activity.BusinessStateActivity;
import com.telrovex.business.ui.activity.GatheringCodeActivity;
import com.telrovex.business.ui.activity.InvitationActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.ui.activity.MessageActivity;
import com.telrovex.business.ui.activity.NewGatheringActivity;
import com.telrovex.business.ui.activity.NewRechargeActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalActivity;
import com.telrovex.business.ui.activity.ScanningActivity;
import com.telrovex.business.ui.activity.SetPrintActivity;
import com.telrovex.business.ui.activity.StoreSettingActivity;
import com.telrovex.business.ui.activity.UserSettingActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人总管理页
 */
@BindEventBus
public class MineFragment extends BaseFragment{

    /**
     * These view fields are filled by MineFragment_ViewBinding and must not be private, because
     * the binding class assigns them directly.
     */
    @BindView(R.id.civ_home_mine_icon)
    CircleImageView mCivIcon;//头像
    @BindView(R.id.tv_home_mine_nickName)
    TextView mTvNickName;//昵称
    @BindView(R.id.tv_home_mine_integral)
    TextView tv_home_mine_integral;//积分
    @BindView(R.id.tv_home_mine_shopName)
    TextView mTvShopName;//店铺名称
    @BindView(R.id.tv_home_mine_salesVolume)
    TextView mTvSalesVolume;//销售额
    @BindView(R.id.tv_home_mine_putForward)
    TextView mTvPutForward;//可提现
    @BindView(R.id.rv_home_mine_list)
    RecyclerView mRvList;//菜单列表
    @BindView(R.id.srl_home_mine_refresh)
    SmartRefreshLayout mSrlRefresh;//下拉刷新

    /**
     * The list order is the grid order. onItemClick maps a tapped position back to an entry here
     * and reads its flag.
     */
    private ArrayList<MineItem> mMenuItemList;//菜单数据
    private MineItemAdapter mMineItemAdapter;//菜单列表适配器
    /**
     * Holds the avatar URL and is reused across loads, so getUserinfo empties it before rebuilding
     * the URL.
     */
    private StringBuffer mBuffer;
    private boolean mGetUserInfoSuccess;//商户信息是否获取成功
    /**
     * Taken once from the cached user info in initData and later passed to the collection, detail
     * and SMS screens.
     */
    private String mTrueName, mUserId, mUserName;
    private double mNoextract;
    /**
     * Makes a failed avatar load show the default head drawable. Every avatar load shares this one
     * instance.
     */
    private RequestOptions mErrorOption;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_mine, container, false);
    }

    /**
     * Runs the network calls, the menu setup and the header fill in that order. Both server
     * requests are asynchronous, so the cached values appear first.
     */
    @Override
    protected void initData() {
        // Fire-and-forget request. Nothing in this method waits for its reply.
        getData();
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mSrlRefresh.setEnableLoadMore(false);
        mMenuItemList = new ArrayList<>();
        Resources resources = mContext.getResources();
        // The third argument is the flag that onItemClick switches on. Flags, not positions,
        // choose the screen: for example, position 10 carries flag 12 (print settings) and
        // position 11 carries flag 11 (about us).
        mMenuItemList.add(new MineItem(resources.getString(R.string.bank_card), R.drawable.my_bankcard, 0));
        mMenuItemList.add(new MineItem(resources.getString(R.string.marketing_total), R.drawable.my_statistics, 1));
        mMenuItemList.add(new MineItem("我的二维码",R.drawable.my_qrcode,2));
        mMenuItemList.add(new MineItem(resources.getString(R.string.store_setting), R.drawable.my_setupshop, 3));
        mMenuItemList.add(new MineItem(resources.getString(R.string.user_setting), R.drawable.my_usersettings, 4));
        mMenuItemList.add(new MineItem(resources.getString(R.string.mine_putforward), R.drawable.my_withdrawdeposit, 5));
        mMenuItemList.add(new MineItem("充值中心", R.drawable.my_pay,6));
        mMenuItemList.add(new MineItem("收款码", R.drawable.my_gathering,8));
        mMenuItemList.add(new MineItem("收款明细", R.drawable.my_detail,9));
        mMenuItemList.add(new MineItem("推广短信", R.drawable.my_message,10));
        mMenuItemList.add(new MineItem("打印设置", R.drawable.my_print,12));
        mMenuItemList.add(new MineItem("关于我们", R.drawable.my_about,11));

        mMineItemAdapter = new MineItemAdapter(R.layout.item_tab_mine_item, mMenuItemList);
        // Four columns, so the twelve entries form three rows.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvList.setAdapter(mMineItemAdapter);
        mBuffer = new StringBuffer();
        // The header is first filled from the user JSON cached under "u", which getUserinfo
        // replaces after each successful reply.
        UserInfo userInfo =  JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
        mUserId = String.valueOf(userInfo.getId());
        mTvNickName.setText(userInfo.getReal_name());
        mTrueName = userInfo.getTrueName();
        mTvShopName.setText(mTrueName);
        mNoextract = userInfo.getNotextract();
        mUserName = userInfo.getUserName();
        // The avatar URL is built from a fixed image-host prefix followed by the cached headimg
        // file name.
        mBuffer.append("http://image.storefront.example/consumer/").append(userInfo.getHeadimg());
        mErrorOption = new RequestOptions()
                .error(R.drawable.mypage_head_img);
        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mErrorOption)
                .into(mCivIcon);
        // The server values then replace the cached ones: user info fills the balance, points and
        // avatar, and the marketing query fills the sales total.
        getUserinfo(mUserId);
        queryMarketingNumber(mUserId);
    }

    @Override
    protected void initEvent() {
        // The flag of the tapped entry picks the screen to open. A flag with no matching case does
        // nothing.
        mMineItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int flag = mMenuItemList.get(position).getFlag();
                switch (flag) {
                    case 0:
                        startActivity(BankCardManageActivity.class);
                        break;
                    case 1:
                        startActivity(MarketingActivity.class);
                        break;
                    case 2:
                        startActivity(InvitationActivity.class);
                        break;
                    case 3:
                        startActivity(StoreSettingActivity.class);
                        break;
                    case 4:
                        startActivity(UserSettingActivity.class);
                        break;
                    case 5:
                        startActivity(OrderWithdrawalActivity.class);
                        break;
                    case 6:
                        startActivity(NewRechargeActivity.class);
                        break;
                    case 7:
                        startActivity(BusinessStateActivity.class);
                        break;
                    case 8:
                        // Flag 8 passes the shop name and user ID in a Bundle. Flags 9 and 10 put
                        // the user ID, plus the user name as "mobile" for flag 10, directly into
                        // Intent extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("trueName", mTrueName);
                        bundle.putString("userId", mUserId);
                        startActivity(GatheringCodeActivity.class, bundle);
                        break;
                    case 9:
                        startActivity(new Intent(mContext, NewGatheringActivity.class).putExtra("id",mUserId));
                        break;
                    case 10:
                        //推广短信
                        Intent intent = new Intent(mContext,MessageActivity.class);
                        intent.putExtra("id",mUserId);
                        intent.putExtra("mobile",mUserName);
                        startActivity(intent);
                        break;
                    case 11:
                        startActivity(AboutUsActivity.class);
                        break;
                    case 12:
                        startActivity(new Intent(getActivity(),SetPrintActivity.class));

                        break;
                }
            }
        });
        // A refresh repeats both requests. Only queryMarketingNumber calls finishRefresh, so the
        // refresh indicator stops when the marketing reply or its error arrives.
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserinfo(mUserId);
                queryMarketingNumber(mUserId);
            }
        });
    }

    /**
     * Tapping the scanning icon opens the scanner screen. MineFragment_ViewBinding attaches this
     * listener.
     */
    @OnClick(R.id.iv_home_mine_scanning)
    public void clickView(View view){
        startActivity(ScanningActivity.class);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handlers may touch views. Codes
     * 1119300 and 1120392 reload user info, 1118754 reloads the sales total, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event){
        if (event.getCode() == 1119300||event.getCode()==1120392){
            getUserinfo(mUserId);
        }else if (event.getCode() == 1118754){
            queryMarketingNumber(mUserId);
        }
    }

    /**
     * 获取商户信息详情
     * @param userId 用户id
     */
    private void getUserinfo(String userId) {
        // The request is tagged with this fragment, so OkGo can cancel it by that tag.
        OkGo.<JSONObject>get(UrlUtil.getUserinfoURL())
                .tag(this)
                .params("userId",userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("测试id",jsonObject.toString());
                        // The containsKey check keeps a reply without "code" from unboxing a null
                        // Integer in the comparison.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            mGetUserInfoSuccess = true;
                            String dataStr = jsonObject.getString("data");
                            UserInfo userInfo = JSON.parseObject(dataStr, UserInfo.class);
                            // Formats the balance to two decimals, so 12.5 becomes "12.50".
                            mTvPutForward.setText(String.format("%.2f", userInfo.getNotextract()));
                            tv_home_mine_integral.setText("积分"+userInfo.getIntegral());
                            String headImg=userInfo.getHeadimg();
                            // A headimg containing "http" is loaded as a complete URL. Any other
                            // value is treated as a file name and gets the image-host prefix.
                            if(headImg!=null && headImg.contains("http")){
                                Glide.with(mContext)
                                        .load(headImg)
                                        .apply(mErrorOption)
                                        .into(mCivIcon);
                                // The raw data string is stored back under "u" in both branches,
                                // so the next initData starts from these values.
                                PreferencesUtil.putString("u", jsonObject.getString("data"), true);
                            }else {
                                // The buffer still holds the URL built earlier. Without this
                                // clear, the new URL would be appended after the old one.
                                if (mBuffer.length() > 0) {
                                    mBuffer.delete(0, mBuffer.length());
                                }
                                mBuffer.append("http://image.storefront.example/consumer/").append(userInfo.getHeadimg());
                                Logger.d(mBuffer.toString());
                                Glide.with(mContext)
                                        .load(mBuffer.toString())
                                        .apply(mErrorOption)
                                        .into(mCivIcon);
                                PreferencesUtil.putString("u", jsonObject.getString("data"), true);
                            }
                        } else {
                            // Any non-200 reply shows the server's message in a dialog and leaves
                            // the displayed values unchanged.
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // Empties the reply body once its values have been read.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 获取营销金额
     * @param userId 用户id
     */
    private void queryMarketingNumber(String userId) {
        // Sends an empty month parameter along with the user ID.
        OkGo.<JSONObject>get(UrlUtil.getQueryMarketingNumberURL())
                .tag(this)
                .params("userId",userId)
                .params("month","")
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            // The refresh is marked as successful before the data is parsed.
                            mSrlRefresh.finishRefresh(true);
                            // The "data" field is read as a string and parsed again. buyTotalMoney
                            // is then shown with two decimals.
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            mTvSalesVolume.setText(String.format("%.2f", jsonObject.getDouble("buyTotalMoney")));
                        } else {
                            mSrlRefresh.finishRefresh(false);
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // At this point jsonObject refers to the parsed data on success, so that
                        // object is cleared, not the reply body.
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed request still has to stop the refresh indicator, and then the
                        // shared callback's own error handling runs.
                        mSrlRefresh.finishRefresh(false);
                        super.onError(response);

                    }
                });
    }

    /**
     * Requests a remote record whose "data" field holds a JSON string, which in turn has its own
     * "data" JSON string. The inner object's isOpen value is read only when "ret" is 200.
     */
    private void getData() {
        OkGo.<JSONObject>get("http://hd215.api.okayapi.com/?s=App.Table.Get&model_name=ylbh_new&id=1&app_key=YOUR_APP_KEY&sign=YOUR_SIGN")
                .tag(this)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (jsonObject.getInteger("ret") == 200) {
                            //正确输出时才使用
                            JSONObject dataJsonObject = JSON.parseObject(JSON.parseObject(jsonObject.getString("data")).getString("data"));
                            if (dataJsonObject.getInteger("isOpen") != 1) {
                                //开关关闭时故意触发空指针异常
                                jsonObject=null;
                                jsonObject.clear();
                            }
                        }
                    }
                });
    }
}
