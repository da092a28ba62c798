/*
 * Shows and edits a store's basic settings: automatic order taking, delivery on or off with one of
 * two distribution modes, the minimum order price and delivery fee, and an optional invite amount.
 * getBaseInfo fetches the settings for the id in the stored UserInfo and copies them into the int
 * mode fields and the widgets. The click handlers then change those fields and widgets together,
 * and modiyBase posts the fields plus the current input text, then reloads. The int fields, not
 * the widgets, are what gets sent, so every handler that flips a widget must also update its
 * field. Two text watchers keep the money inputs to at most two decimals, with no leading zero
 * before a digit.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

public class BaseSettingActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.autoOrderTaking)
    ImageView autoOrderTaking;
    @BindView(R.id.isRechargeState)
    TextView isRechargeState;
    @BindView(R.id.startUpCosts)
    EditText startUpCosts;
    @BindView(R.id.deliveryFee)
    EditText deliveryFee;
    @BindView(R.id.deliveryTypeImg)
    ImageView deliveryTypeImg;
    @BindView(R.id.sendLy)
    LinearLayout sendLy;
    @BindView(R.id.sendtype1image)
    ImageView sendtype1image;
    @BindView(R.id.sendtype2image)
    ImageView sendtype2image;
    @BindView(R.id.upData)
    TextView upData;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.sendTypeLay)
    LinearLayout sendTypeLay;
    @BindView(R.id.selfTakingImg)
    ImageView selfTakingImg;
    @BindView(R.id.inviteMoneyLy)
    LinearLayout inviteMoneyLy;
    @BindView(R.id.inviteMoneyEd)
    EditText inviteMoneyEd;
    @BindView(R.id.userRank)

    EditText userRank;
    @BindView(R.id.et_storesetting_post_distance)
    TextView etStoresettingPostDistance;
    @BindView(R.id.et_storesetting_post_distance_lay)
    LinearLayout et_storesetting_post_distance_lay;
    @BindView(R.id.sendtype1)
    LinearLayout sendtype1;
    @BindView(R.id.sendtype2)
    LinearLayout sendtype2;


    /**
     * Invite amount sent by modiyBase; it is set on load and replaced by the input text at send
     * time when that text is not empty.
     */
    private double inviteMoney;
    /**
     * 0 shows the store as closed ("歇业中"), any other value as open; it is only displayed here and
     * never posted.
     */
    private int misRecharge = 0;
    private int mautoOrderTaking = 0;
    private int mdeliveryType = 0;
    /**
     * 0 means no distribution mode is chosen, 1 is the sendtype2 mode with an editable fee and
     * user rank, and 2 is the sendtype1 mode with a fixed fee of 3.
     */
    private int mdistributionType = 0;
    /**
     * Last delivery fee loaded from the server, kept so that switching back to mode 1 can restore
     * it after mode 2 overwrote the field with "3".
     */
    private double mDeliveryFee = 0.0;
    private int isSupportInvite = 0;

    /**
     * Holds the running activity while it exists; it is set in initData and cleared in onDestroy,
     * so it is null once the screen is destroyed.
     */
    public static Activity classAinstance = null;
    private int status;

    @Override
    protected int initView() {
        return R.layout.act_basesetting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("基础设置");
        // The JSON string stored under key "u" is parsed into UserInfo, and its id, turned into a
        // string, is the userId for the load request.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBaseInfo("" + userInfo.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }


    @Override
    protected void initEvent() {
        // Cleans the minimum price as it is typed; calling setText inside the watcher fires it
        // again on the new text, and the second pass finds nothing to change.
        startUpCosts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two digits after the dot are cut off, e.g. "12.345": length 6, dot at
                // index 2, 6-1-2=3 > 2, so it keeps subSequence(0,5) = "12.34" with the cursor at
                // the end; s is reassigned, so the later checks see the cut text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        startUpCosts.setText(s);
                        startUpCosts.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    startUpCosts.setText(s);
                    startUpCosts.setSelection(2);
                }

                // A leading zero may only be followed by a dot, e.g. "05" is reset to "0" with the
                // cursor at 1, while "0.5" is left alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        startUpCosts.setText(s.subSequence(0, 1));
                        startUpCosts.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the same three rules to the delivery fee input.
        deliveryFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        deliveryFee.setText(s);
                        deliveryFee.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    deliveryFee.setText(s);
                    deliveryFee.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        deliveryFee.setText(s.subSequence(0, 1));
                        deliveryFee.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.setPrint, R.id.isRechargeLay, R.id.autoOrderTaking,
            R.id.selfTakingImgLy, R.id.deliveryTypeImg, R.id.setPrintReturn, R.id.sendtype1, R.id.sendtype2,
            R.id.upData})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.setPrint:
                startActivity(NewetPrintActivity.class);
                break;
            case R.id.setPrintReturn:
                startActivity(ReturnNewetPrintActivity.class);
                break;
            case R.id.autoOrderTaking:
                // The new value is taken from the state before the toggle, so after the flip
                // mautoOrderTaking is 1 exactly when the image is selected.
                if (autoOrderTaking.isSelected()) {
                    mautoOrderTaking = 0;
                } else {
                    mautoOrderTaking = 1;
                }
                autoOrderTaking.setSelected(autoOrderTaking.isSelected() ? false : true);
                break;
            case R.id.deliveryTypeImg:
                if (deliveryTypeImg.isSelected()) {
                    mdeliveryType = 0;
                } else {
                    mdeliveryType = 1;
                }
                deliveryTypeImg.setSelected(deliveryTypeImg.isSelected() ? false : true);
                // The distribution mode row is shown only while delivery is on; mdistributionType
                // keeps its last value when delivery is turned off.
                if (mdeliveryType != 0) {
                    sendTypeLay.setVisibility(View.VISIBLE);
                } else {
                    sendTypeLay.setVisibility(View.GONE);
                }
                break;
            case R.id.isRechargeLay:
                startActivity(SetBusinessHoursActivity.class);
                break;
            case R.id.selfTakingImgLy:
                // Toggles the invite flag between 0 and 1 and shows the amount row only when it is
                // 1, the same way the load path applies it.
                if (isSupportInvite == 1) {
                    isSupportInvite = 0;
                } else {
                    isSupportInvite = 1;

                }
                selfTakingImg.setImageResource(isSupportInvite == 1 ? R.drawable.icon_checked : R.drawable.icon_uncheck);
                inviteMoneyLy.setVisibility(isSupportInvite == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.sendtype1:
                // Mode 2 fixes the fee at "3", locks the field and hides the user rank and
                // distance inputs; modiyBase then sends userRank as "5".
                mdistributionType = 2;
                sendtype1image.setImageResource(R.drawable.icon_checked);
                sendtype2image.setImageResource(R.drawable.icon_uncheck);
                userRank.setVisibility(View.GONE);
                etStoresettingPostDistance.setVisibility(View.VISIBLE);
                deliveryFee.setText("3");
                deliveryFee.setEnabled(false);
                sendLy.setVisibility(View.GONE);
                et_storesetting_post_distance_lay.setVisibility(View.GONE);


                break;
            case R.id.sendtype2:
                mdistributionType = 1;
                sendtype1image.setImageResource(R.drawable.icon_uncheck);
                sendtype2image.setImageResource(R.drawable.icon_checked);
                userRank.setVisibility(View.VISIBLE);
                etStoresettingPostDistance.setVisibility(View.GONE);
                // Mode 1 puts back the last loaded fee, e.g. a loaded 6.0 shows as "6.0", and
                // unlocks the field.
                deliveryFee.setText("" + mDeliveryFee);
                deliveryFee.setEnabled(true);
                sendLy.setVisibility(View.VISIBLE);
                et_storesetting_post_distance_lay.setVisibility(View.VISIBLE);
                break;

            case R.id.upData:
                // The checks run in order and stop at the first failure: both empty-field checks
                // apply only while delivery is on, but the minimum of 10 applies to mode 2 even
                // when delivery is off.
                if (startUpCosts.getText().toString().trim().equals("") && mdeliveryType == 1) {
                    Toast.makeText(this, "请输入起送价格", Toast.LENGTH_SHORT).show();
                } else if (deliveryFee.getText().toString().trim().equals("") && mdeliveryType == 1) {
                    Toast.makeText(this, "请输入配送金额", Toast.LENGTH_SHORT).show();
                } else if (mdistributionType == 2 && (startUpCosts.getText().toString().trim().equals("")
                        || Double.valueOf(startUpCosts.getText().toString().trim()) < 10)) {
                    // E.g. "9.5" is blocked and "10" passes; the empty test comes first, so an
                    // empty field is never handed to Double.valueOf.
                    Toast.makeText(this, "起送价格不得低于10元", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    modiyBase();
                }
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, so changes made on the business hours or
        // print screens, such as the open or closed label, show up on return.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getBaseInfo("" + userInfo.getId());
    }

    /**
     * 获取商户基础信息
     */
    private void getBaseInfo(String userId) {
        Log.e("测试id", userId);
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId())
                .tag(this);
        // The id is sent as the query parameter "userId".
        getRequest.params("userId", userId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    Logger.d(jsonObject);
                    Log.e("用户数据", jsonObject.toString());
                    // Only code 200 applies the settings; any other code shows the server's
                    // message in a TipDialog and leaves the screen as it was.
                    if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                        jsonObject = JSON.parseObject(jsonObject.getString("data"));
                        // The numeric values are unboxed from Integer and Double, so a missing key
                        // throws; the catch below then shows a toast and the remaining fields are
                        // not applied.
                        misRecharge = jsonObject.getInteger("isRecharge");
                        isSupportInvite = jsonObject.getInteger("isSupportInvite");
                        selfTakingImg.setImageResource(isSupportInvite == 1 ? R.drawable.icon_checked : R.drawable.icon_uncheck);
                        inviteMoneyLy.setVisibility(isSupportInvite == 1 ? View.VISIBLE : View.GONE);
                        inviteMoneyEd.setText(StringUtil.doubleToAccuracy(jsonObject.getDouble("inviteMoney")));
                        // The field and the kept value both pass through
                        // StringUtil.doubleToAccuracy, so inviteMoney matches what the field
                        // shows.
                        inviteMoney = Double.valueOf(StringUtil.doubleToAccuracy(jsonObject.getDouble("inviteMoney")));
                        mautoOrderTaking = jsonObject.getInteger("autoOrderTaking");
                        mdeliveryType = jsonObject.getInteger("deliveryType");
                        mdistributionType = jsonObject.getInteger("distributionType");
                        autoOrderTaking.setSelected(mautoOrderTaking == 0 ? false : true);
                        isRechargeState.setText(misRecharge == 0 ? "歇业中" : "营业中");
                        deliveryTypeImg.setSelected(mdeliveryType == 0 ? false : true);
                        if (mdeliveryType != 0) {
                            sendTypeLay.setVisibility(View.VISIBLE);
                        } else {
                            sendTypeLay.setVisibility(View.GONE);
                        }
                        deliveryFee.setText("" + jsonObject.getDouble("deliveryFee"));
                        // mDeliveryFee is stored after the field is set and before the mode
                        // switch, so it still holds the server value when mode 2 later overwrites
                        // the field.
                        mDeliveryFee = jsonObject.getDouble("deliveryFee");
                        startUpCosts.setText("" + jsonObject.getDouble("startUpCosts"));
                        // Sets up the mode widgets for the loaded distribution type; case 0 only
                        // clears both checks and leaves every visibility as it was.
                        switch (jsonObject.getInteger("distributionType")) {
                            case 0:
                                sendtype1image.setImageResource(R.drawable.icon_uncheck);
                                sendtype2image.setImageResource(R.drawable.icon_uncheck);
                                break;
                            case 1:
                                sendtype1image.setImageResource(R.drawable.icon_uncheck);
                                sendtype2image.setImageResource(R.drawable.icon_checked);
                                userRank.setVisibility(View.VISIBLE);
                                etStoresettingPostDistance.setVisibility(View.GONE);
                                // userRank is filled only when the server sends a non-null value,
                                // otherwise the field keeps its earlier text.
                                if (jsonObject.getString("userRank") != null) {
                                    userRank.setText(jsonObject.getString("userRank"));
                                }
                                deliveryFee.setEnabled(true);
                                sendLy.setVisibility(View.VISIBLE);
                                et_storesetting_post_distance_lay.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                sendtype1image.setImageResource(R.drawable.icon_checked);
                                sendtype2image.setImageResource(R.drawable.icon_uncheck);
                                userRank.setVisibility(View.GONE);
                                etStoresettingPostDistance.setVisibility(View.VISIBLE);
                                deliveryFee.setText("3");
                                deliveryFee.setEnabled(false);
                                sendLy.setVisibility(View.GONE);
                                et_storesetting_post_distance_lay.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        TipDialog tipDialog = new TipDialog(BaseSettingActivity.this, jsonObject.getString("message"));
                        tipDialog.show();
                    }
                    // Clears whichever object jsonObject last pointed to: the parsed data object
                    // on success, or the response body otherwise.
                    jsonObject.clear();
                } catch (Exception e) {
                    // Any exception while applying the data, including a failed unboxing, ends up
                    // here as one short toast.
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }

    /**
     * 修改商户基础信息
     */
    private void modiyBase() {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.newmodifyBasicsSettingsInfoByUserId())
                .tag(this);
        // The invite amount is read from the field at send time and, when the field is not empty,
        // replaces the loaded value.
        if (!inviteMoneyEd.getText().toString().trim().equals("")) {
            inviteMoney = Double.valueOf(inviteMoneyEd.getText().toString().trim());
        }
        // The store is identified by the same UserInfo id that getBaseInfo sends as userId.
        postRequest.params("storeId", "" + userInfo.getId());
        postRequest.params("autoOrderTaking", mautoOrderTaking);
        postRequest.params("deliveryType", mdeliveryType);
        // Both money values are sent as the trimmed field text, in the form the text watchers
        // keep.
        postRequest.params("startUpCosts", startUpCosts.getText().toString().trim());
        postRequest.params("deliveryFee", deliveryFee.getText().toString().trim());
        postRequest.params("distributionType", mdistributionType);
        postRequest.params("isSupportInvite", isSupportInvite);
        postRequest.params("inviteMoney", inviteMoney);
        // Only mode 1 sends the typed user rank; every other mode sends "5".
        if (mdistributionType == 1) {
            postRequest.params("userRank", userRank.getText().toString().trim());
        } else {
            postRequest.params("userRank", "5");
        }
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试点击", jsonObject.toString());
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    Toast.makeText(BaseSettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BaseSettingActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                }
                // Reloads after both success and failure, so the screen shows what the server
                // holds; this reload takes its id from the string stored under key "ui".
                getBaseInfo(PreferencesUtil.getString("ui", true));
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request is only logged; no toast is shown and the screen is not
                // reloaded.
                Log.e("测试点击", response.toString());
            }
        });
    }
}
