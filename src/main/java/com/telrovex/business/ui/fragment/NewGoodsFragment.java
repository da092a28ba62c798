/*
 * Runs a five-tab goods list screen in which a SlidingTabLayout drives a ViewPager of five list
 * fragments. initData builds the pages, giving each its tab position and a reference to this
 * fragment, and sets up the adapter. It then requests the per-tab goods counts and the print
 * settings for the store id read from preferences. Tab taps and page swipes both update the shared
 * index. EventBus messages either reload the page at that index or request the counts again, which
 * are written into title before the tab strip is redrawn.
 */
package com.telrovex.business.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BaseFragmentAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.GoodsDetailActivity;
import com.telrovex.business.ui.activity.WebAllActivity;
import com.telrovex.business.ui.twolevefragment.AllGoodsItemFragment;
import com.telrovex.business.ui.twolevefragment.DisplayWindowGoodsItemFragment;
import com.telrovex.business.ui.twolevefragment.GoodsItemFragment;
import com.telrovex.business.ui.twolevefragment.NewOffShelfGoodsItemFragment;
import com.telrovex.business.ui.twolevefragment.OffShelfGoodsItemFragment;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewGoodsFragment extends BaseFragment {
    @BindView(R.id.tv_fragment_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_fragment_actionbar_right)
    TextView mRight;
    @BindView(R.id.goodsViewPager)
    ViewPager goodsViewPager;
    @BindView(R.id.goodsTab)
    SlidingTabLayout goodsTab;
    /**
     * Tab labels in page order, positions 0 to 4. getGoodsNumber overwrites each slot in place
     * with a count suffix and then redraws the tab strip, so the order must stay in step with
     * fragments and with the switch cases below.
     */
    private String[] title = {"全部", "橱窗推荐", "已上架", "已下架","待审核"};
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * Pages in tab order. Each switch below casts the page at an index to one fixed class, so
     * reordering this list without changing those casts would throw ClassCastException.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Page instances created in initData. The handlers below fetch pages through the adapter's
     * instantiateItem, not through these fields.
     */
    AllGoodsItemFragment fragment1;
    DisplayWindowGoodsItemFragment fragment2;
    GoodsItemFragment fragment3;
    OffShelfGoodsItemFragment fragment4;
    NewOffShelfGoodsItemFragment fragment5;

    /**
     * Index of the selected tab. onTabSelect and onPageSelected set it, and it starts at 0. Event 1123153
     * refreshes the page at this index.
     */
    private int index = 0;

    /**
     * Store id read from preferences under the key "ui". It is sent as storeId by both requests
     * and reused when the counts are requested again.
     */
    private String mUserId;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned without being added to container here.
        return inflater.inflate(R.layout.fragment_new_tab_goods, container, false);
    }

    @Override
    protected void initData() {
        mTvTitle.setText(mContext.getResources().getString(R.string.tab_commodity));
        mRight.setText("帮助说明");
        // setFlags replaces every paint flag with the underline flag alone, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        mRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRight.getPaint().setAntiAlias(true);

        mUserId = PreferencesUtil.getString("ui", true);

        fragment1 = new AllGoodsItemFragment();
        fragment2 = new DisplayWindowGoodsItemFragment();
        fragment3 = new GoodsItemFragment();
        fragment4 = new OffShelfGoodsItemFragment();
        fragment5 = new NewOffShelfGoodsItemFragment();

        // Each page gets the position that matches its slot in fragments and title.
        fragment1.setSelectorPosition(0);
        fragment2.setSelectorPosition(1);
        fragment3.setSelectorPosition(2);
        fragment4.setSelectorPosition(3);
        fragment5.setSelectorPosition(4);
        // Each page holds a reference to this fragment, through which it can reach public members
        // such as getGoodsNumber.
        fragment1.setNewGoodsFragment(this);
        fragment2.setNewGoodsFragment(this);
        fragment3.setNewGoodsFragment(this);
        fragment4.setNewGoodsFragment(this);
        fragment5.setNewGoodsFragment(this);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);

        // The adapter is built on the activity's fragment manager, not getChildFragmentManager,
        // and receives the same title array and page list.
        mBaseFragmentAdapter = new BaseFragmentAdapter(getActivity().getSupportFragmentManager(), title, fragments);
        goodsViewPager.setAdapter(mBaseFragmentAdapter);
        // The tab strip is attached after the pager has its adapter, and it takes its labels from
        // title.
        goodsTab.setViewPager(goodsViewPager, title);
        // Both requests are asynchronous, so the tabs show the plain labels until the count
        // response arrives.
        getGoodsNumber(mUserId);
        initIsPrint(mUserId);
    }

    /**
     * Requests the store's print settings by storeId. On a 200 response with non-null data, it
     * parses the nested data and reads printerMac and autoPrint from it.
     */
    private void initIsPrint(String storeId) {
        Log.e("测试", UrlUtil.getIsPrintURL() + "?storeId=" + storeId);
        // tag(this) groups the request under this fragment so that OkGo can cancel it by tag.
        OkGo.<JSONObject>get(UrlUtil.getIsPrintURL())
                .tag(this)
                .params("storeId",storeId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据",body.toString());


                        // containsKey is checked first, because a missing code would make
                        // getInteger return null, and comparing that with == 200 would unbox null
                        // and throw.
                        if(body.containsKey("code") &&
                        body.getInteger("code")==200
                                &&  body.getString("data")!=null){
                            // data is read as JSON text and parsed into its own object, and from
                            // here body refers to that inner object.
                            body = JSON.parseObject(body.getString("data"));
                            if(body.getString("printerMac")!=null){
                                if(body.getString("printerMac").equals("")){

                                }
                                if(body.getInteger("autoPrint")==null){

                                }
                            }
                        }
                        // clear empties whichever object body now points to: the inner data object
                        // after a successful parse, otherwise the response object.
                        body.clear();



                    }
                });
    }


    /**
     * Delivered on the main thread, because both branches end in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // 1123153: refresh the current goods list, 1123154: refresh the tab counts
        if (event.getCode() == 1123153) {
            Log.e("136", "GOODS_LIST: ================================================>");
            try {
                // instantiateItem returns the adapter's page at index. In this handler every case
                // calls reData, whereas onTabSelect calls newReData for every index except 1.
                switch (index) {
                    case 0:
                        AllGoodsItemFragment fragment1 = (AllGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                        fragment1.reData();
                        break;
                    case 1:
                        DisplayWindowGoodsItemFragment fragment2 = (DisplayWindowGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                        fragment2.reData();
                        break;
                    case 2:
                        GoodsItemFragment fragment3 = (GoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                        fragment3.reData();
                        break;
                    case 3:
                        OffShelfGoodsItemFragment fragment4 = (OffShelfGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                        fragment4.reData();
                        break;
                    case 4:
                        NewOffShelfGoodsItemFragment fragment5 = (NewOffShelfGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                        fragment5.reData();
                        break;
                    default:
                        break;
                }
            }catch (Exception e){

            }
        }else if (event.getCode() == 1123154) {
            // Requests the counts again with the saved store id, which relabels the tabs.
            getGoodsNumber(mUserId);
        }
    }

    @Override
    protected void initEvent() {
        // A tab tap sets index and reloads that page with newReData, except at index 1, which uses
        // reData.
        goodsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                try {
                    // index is set before the switch, so a later event 1123153 refreshes this same
                    // tab even if the reload below throws.
                    index = position;
                    switch (index) {
                        case 0:
                            AllGoodsItemFragment fragment1 = (AllGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                            fragment1.newReData();
                            break;
                        case 1:
                            DisplayWindowGoodsItemFragment fragment2 = (DisplayWindowGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                            fragment2.reData();
                            break;
                        case 2:
                            GoodsItemFragment fragment3 = (GoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                            fragment3.newReData();
                            break;
                        case 3:
                            OffShelfGoodsItemFragment fragment4 = (OffShelfGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                            fragment4.newReData();
                            break;
                        case 4:
                            NewOffShelfGoodsItemFragment fragment5 = (NewOffShelfGoodsItemFragment) goodsViewPager.getAdapter().instantiateItem(goodsViewPager, index);
                            fragment5.newReData();
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // A swipe only updates index and reloads nothing, unlike a tab tap.
        goodsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Requests per-status goods counts and, on code 200, rewrites each label as its name followed
     * by the count in parentheses. For example, allNumber 12 turns title[0] into the first label
     * followed by "(12)", and a missing field shows "(null)". Any other code shows the server's
     * message in a TipDialog.
     */
    public void getGoodsNumber(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsNumber())
                .tag(this)
                .params("storeId",userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if(body.containsKey("code") &&
                        body.getInteger("code")==200){
                            Log.e("测试===》","body.getString(\"data\"): "+body.getString("data"));
                            body = JSON.parseObject(body.getString("data"));
                            // Each assignment drops any earlier suffix because it rebuilds the
                            // whole label from the fixed text.
                            title[0] = "全部("+body.getInteger("allNumber")+")";
                            title[1] = "橱窗推荐("+body.getInteger("recommendNumber")+")";
                            title[2] = "已上架("+body.getInteger("upperShelfNumber")+")";
                            title[3] = "已下架("+body.getInteger("lowerShelfNumber")+")";
                            title[4] = "待审核("+body.getInteger("toAuditedNumber")+")";


                            // Rebuilds the tab views so that the new labels appear.
                            goodsTab.notifyDataSetChanged();
                        }else{
                            TipDialog mTipDialog = new TipDialog(mContext, body.getString("message"));
                            mTipDialog.show();
                        }
                        // clear empties the inner data object on success, or the response object
                        // otherwise.
                        body.clear();

                    }
                });
    }


    /**
     * The release button and the help link both route here, and the view id picks the action.
     */
    @OnClick({R.id.iv_home_goods_release, R.id.tv_fragment_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_home_goods_release://商品发布
                // The release bundle carries type true and the stored classid.
                // startActivity(Class, Bundle) is not a Fragment method, so it comes from
                // BaseFragment.
                String classid = PreferencesUtil.getString("classid", true);
                Log.e("测试136", "classid: "+classid);
                Bundle releaseBundle = new Bundle();
                releaseBundle.putBoolean("type",true);
                releaseBundle.putString("classid",classid);

                startActivity(GoodsDetailActivity.class,releaseBundle);
                break;
            case R.id.tv_fragment_actionbar_right://帮助说明
                // The help page is a fixed file name under getHtmlBasicUrl(), opened in
                // WebAllActivity.
                startActivity(new Intent(getActivity(),WebAllActivity.class)
                        .putExtra("title","商品管理帮助说明")
                        .putExtra("url",UrlUtil.getHtmlBasicUrl()+"goods_manage_explain.html"));

                break;
            default:
                break;
        }
    }

}
