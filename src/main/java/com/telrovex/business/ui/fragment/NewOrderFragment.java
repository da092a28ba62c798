/*
 * Builds an order screen of five swipeable tabs, each backed by a child list fragment kept in the
 * fragments list in tab order, with the labels held in the title array. initData wires the pager
 * and tab strip to that list and reads the stored user id. It then requests per-status counts and
 * rewrites the labels with them, and prompts the user when notifications are off. Event bus
 * messages reload chosen child lists or rerun the count request, and onStart binds a push alias
 * for the stored user id.
 */
package com.telrovex.business.ui.fragment;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BaseFragmentAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.push.PushUtils;
import com.telrovex.business.ui.activity.WeexWeb2Activity;
import com.telrovex.business.ui.twolevefragment.OrderItemFragment;
import com.telrovex.business.ui.twolevefragment.PayOrderItemFragment;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *     订单
 */
@BindEventBus
public class NewOrderFragment extends BaseFragment {

    @BindView(R.id.tv_fragment_actionbar_title)
    TextView mTvTitle;


    @BindView(R.id.orderViewPager)
    ViewPager orderViewPager;
    @BindView(R.id.orderTab)
    SlidingTabLayout orderTab ;

    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * Base labels for the five tabs. getOrdersNumber overwrites each slot in place with a count
     * suffix, so this same array, handed to the adapter and tab strip, carries the new text.
     */
    private String[] title = {"新订单" , "已确认" , "已完成","买单",  "退货退款"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Typed references to the children, so the event handler can call getNewOrder on them
     * directly. fragment4 is the only PayOrderItemFragment and sits at tab index 3.
     */
    OrderItemFragment fragment1 ;
    OrderItemFragment fragment2;
    OrderItemFragment fragment3;
    OrderItemFragment fragment5;
    PayOrderItemFragment fragment4;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_neworder, container, false);
    }

    @Override
    protected void initData() {

        mTvTitle.setText("订单");
        fragment1 = new OrderItemFragment();
        fragment2 = new OrderItemFragment();
        fragment3 = new OrderItemFragment();
        fragment4 = new PayOrderItemFragment();
        fragment5 = new OrderItemFragment();
        // Each child gets a selector position before it is added. fragment5, added at index 4, is
        // given 3 here; onPageSelected passes it 4 once its page is shown.
        fragment1.setSelectorPosition(0);
        fragment2.setSelectorPosition(1);
        fragment3.setSelectorPosition(2);
        fragment4.setSelectorPosition(3);
        fragment5.setSelectorPosition(3);
        // The order of the add calls sets the tab index: fragment1 to fragment3 at 0 to 2,
        // fragment4 at 3 and fragment5 at 4, one per entry of title.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getActivity().getSupportFragmentManager(), title, fragments);
        orderViewPager.setAdapter(mBaseFragmentAdapter);
        orderTab.setViewPager(orderViewPager,title);
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        // The user id is read once here and reused by the recount in onEventBusCome. onStart reads
        // it again on its own.
        mUserId = PreferencesUtil.getString("ui",true);

        getOrdersNumber(mUserId);

        // With five pages, an offscreen limit of 4 keeps every other page alive on either side.
        // Switching tabs therefore never tears down a child and its loaded list.
        orderViewPager.setOffscreenPageLimit(4);
        orderViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 holds the only PayOrderItemFragment and needs its own cast; every other
                // index holds an OrderItemFragment.
                if(position == 3){
                    ((PayOrderItemFragment)fragments.get(position)).setSelectorPosition(position) ;
                }else {
                    ((OrderItemFragment)fragments.get(position)).setSelectorPosition(position) ;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap also calls refNewOrder, so tapping reloads that child's list, while
                // onPageSelected only updates its selector position.
                if(position == 3){
                    ((PayOrderItemFragment)fragments.get(position)).setSelectorPosition(position) ;
                    ((PayOrderItemFragment)fragments.get(position)).refNewOrder();
                }else {
                    ((OrderItemFragment)fragments.get(position)).setSelectorPosition(position) ;
                    ((OrderItemFragment)fragments.get(position)).refNewOrder();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showNotificationManager();
    }
    /**
     * Stays false when the check in showNotificationManager throws, which makes the prompt appear.
     */
    private boolean mIsEnabled;
    private void selfStartManagerSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");//华为手机出现自动管理界面
        intent.setComponent(componentName);
        try{
            context.startActivity(intent);
        }catch (Exception e){//抛出异常就直接打开设置页面
            intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }

    }

    /**
     * Shows a two-button dialog only when notifications are off. Cancel just closes it; the other
     * button closes it and opens a settings screen chosen by SDK level.
     */
    private void showNotificationManager() {
        try {
            NotificationManagerCompat notification = NotificationManagerCompat.from(getContext());
            mIsEnabled = notification.areNotificationsEnabled();
        } catch (Exception e) {

        }
        if (!mIsEnabled) {

            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // API 26 and up use the notification settings action with the package
                            // extra. API 21 to 25 pass app_package and app_uid instead. API 19
                            // alone, and other levels from 15 upward, open the app details page.
                            // For example, on API 20 neither the 21+ branch nor the KITKAT branch
                            // matches, so the last branch is taken.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
                            } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getContext().getPackageName());
                                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
                            } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                            } else if (android.os.Build.VERSION.SDK_INT >= 15) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                            }
                            startActivity(intent);

                        }

                    }).create();
            alertDialog.show();
            // The buttons are fetched only after show(), because AlertDialog creates them then and
            // getButton returns null before that. Both are recoloured black.
            Button nButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button pButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            nButton.setTextColor(Color.BLACK);
            pButton.setTextColor(Color.BLACK);
        }

    }


    @Override
    protected void initEvent() {
    }



    @OnClick({R.id.tv_order_help_explain})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_order_help_explain:
                // Opens the in-app web page with a fixed title; the URL is the HTML base URL plus
                // the help page file name.
                startActivity(new Intent(getActivity(), WeexWeb2Activity.class).putExtra("title","订单流程说明")
                        .putExtra("url",UrlUtil.getHtmlBasicUrl()+"order_help_explain.html"));
                break;
        }
    }


    /**
     * 新订单

     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // The checks are independent ifs, so an unknown code does nothing. Code 1118754 reloads
        // the first, second and fourth tabs and leaves fragment3 and fragment5 alone. 1119846
        // reloads only the first tab, and 1123097 reruns the count request.
        if (messageEvent.getCode() == 1118754) {
            fragment2.getNewOrder();
            fragment1.getNewOrder();
            fragment4.getNewOrder();
        }
        if (messageEvent.getCode() == 1119846) {
            fragment1.getNewOrder();
        }
        if (messageEvent.getCode() == 1123097) {
            getOrdersNumber(mUserId);
        }
    }


    /**
     * 订单数量查询接口
     */
    public void getOrdersNumber(final String userId) {
        // The request is tagged with this fragment, so OkGo can cancel it by that tag.
        OkGo.<JSONObject>get(UrlUtil.getOrdersNumberURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // Only code 200 is accepted. A missing or other code shows the server
                        // message in a TipDialog and leaves the labels unchanged.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            // The data field is parsed as a fresh object. For example, newOrders 3
                            // turns title[0] into "新订单(3)". Each slot is rebuilt from its base
                            // label, so repeated calls never stack suffixes. A missing key
                            // concatenates as "null".
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            title[0] = "新订单" + "(" + jsonObject.getInteger("newOrders") + ")";
                            title[1] = "已确认" + "(" + jsonObject.getInteger("okOrders") + ")";
                            title[2] = "已完成" + "(" + jsonObject.getInteger("successOrders") + ")";
                            title[3] = "买单" + "(" + jsonObject.getInteger("payBill") + ")";
                            title[4] = "退货退款" + "(" + jsonObject.getInteger("returnOrders") + ")";
                            // Tells the tab strip to redraw its labels from the updated titles.
                            orderTab.notifyDataSetChanged();

                        } else {
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // Empties the parsed data object on success, or the response body
                        // otherwise.
                        jsonObject.clear();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        String userId = PreferencesUtil.getString("ui",true);
        // The alias is bound on every start, but only when a user id is stored.
        if (!userId.equals("")) {
            PushUtils.bindAlias(userId);
        }

    }

    private String mUserId;
}
