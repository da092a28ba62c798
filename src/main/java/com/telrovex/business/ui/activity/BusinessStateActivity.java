/*
 * Shows the store owner's avatar, name and contact details, plus whether the store is open, and
 * lets the owner switch that state. The open state comes from the user JSON cached in preferences
 * under key u, not from the server. Tapping the change button sends the opposite state to the
 * server. On success the cached user is rewritten with the new state and the labels switch, so the
 * cache, mIsOpen and the views stay in step.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Theme: 营业状态
 */
public class BusinessStateActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.civ_state_icon)
    CircleImageView mCivIcon;

    @BindView(R.id.tv_state_name)
    TextView mTvName;
    @BindView(R.id.tv_state_contact)
    TextView mTvContact;
    @BindView(R.id.tv_state_state)
    TextView mTvState;
    @BindView(R.id.tv_state_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_state_change)
    TextView mTvChange;

    /** 用户信息 */
    private UserInfo mInfo;
    /**
     * The open state shown on screen. changeState sends its inverse, and this field flips only
     * after a successful reply.
     */
    private boolean mIsOpen;
    private int mUserId;

    @Override
    protected int initView() {
        return R.layout.act_state;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("营业状态");

        mInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);

        // Glide loads the avatar asynchronously and shows the bundled head image if loading fails.
        Glide.with(this).load(mInfo.getHeadimg()).apply(new RequestOptions()
                .error(R.drawable.mypage_head_img)).into(mCivIcon);
        mTvName.setText(mInfo.getTrueName());
        mTvContact.setText(mInfo.getReal_name());

        mUserId = mInfo.getId();

        // 1：营业中 0：暂停营业
        mIsOpen = mInfo.isRecharge();

        if (mIsOpen) {
            mTvState.setText("营业中");
            // Colours are ARGB values: opaque green for open and, below, opaque red for resting.
            mTvState.setTextColor(0xFF00FF00);

            mTvDesc.setText("当前门店营业中，正常接受新订单");

            mTvChange.setText("暂停门店营业");
        } else {
            mTvState.setText("休息中");
            mTvState.setTextColor(0xFFFF0000);

            mTvDesc.setText("当前门店休息中，不会接受新订单，之前接受的订单依然可以正常处理");

            mTvChange.setText("恢复门店营业");
        }


    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.tv_state_change})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            case R.id.tv_state_change://改变门店状态

                // Passes the current state; changeState sends its opposite.
                changeState(mUserId,mIsOpen);

                break;

        }
    }

    /**
     * Asks the server to set isRecharge to the inverse of isOpen, so an open store sends 0 and a
     * resting one sends 1.
     */
    private void changeState(int userId, boolean isOpen) {

        OkGo.<JSONObject>get(UrlUtil.getModifyStoreURL())
                .tag(this).params("storeId", userId).params("isRecharge", isOpen ? 0 : 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);

                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            // The updated user is written back under u, so later reads of the
                            // stored user see the new state.
                            mInfo.setRecharge(!isOpen);

                            PreferencesUtil.putString("u", JSON.toJSONString(mInfo),true);

                            // isOpen still holds the state from before the change, so true here
                            // means the store is now resting.
                            if (isOpen) {
                                mTvState.setText("休息中");
                                mTvState.setTextColor(0xFFFF0000);

                                mTvDesc.setText("当前门店休息中，不会接受新订单，之前接受的订单依然可以正常处理");

                                mTvChange.setText("恢复门店营业");
                            } else {
                                mTvState.setText("营业中");
                                mTvState.setTextColor(0xFF00FF00);

                                mTvDesc.setText("当前门店营业中，正常接受新订单");

                                mTvChange.setText("暂停门店营业");
                            }
                            mIsOpen = !isOpen;//状态取反

                        } else {
                            // On failure the server's message is shown in a toast, and mIsOpen,
                            // the cache and the views stay unchanged.
                            ToastUtils.showShort(result.getString("message"));
                        }

                        result.clear();
                    }
                });
    }
}
