/*
 * Loads a store's settings from the server into an edit form, lets the user change them and posts
 * them back. initData reads the logged-in user from preferences, resets the delivery section, then
 * calls getStoreInfo; that call fills the form and, when delivery is on, chains getSendType to
 * restore the delivery mode. A new main image goes through selectorImage, onActivityResult and
 * uploadShoppingImg, which keeps the server-side path in mShopMainPath. Saving validates the
 * fields with CheckUtil, posts them through storeSetting and, only after a 200 reply, sends the
 * delivery mode through setsendtype. isStore, mShopMainPath, mCard, mEcSalt and mUserRank are
 * shared between the click handlers and the network callbacks, so their values depend on which
 * reply arrived last.
 */
package com.telrovex.business.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.AddressInitTask;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 店铺设置
 */
public class StoreSettingActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_storesetting_addMain)
    RelativeLayout mRlAddMain;     //添加主图按钮
    @BindView(R.id.iv_storesetting_main)
    ImageView mIvMain;         //店铺主图
    @BindView(R.id.tv_storesetting_area)
    TextView mTvArea;          //地区
    @BindView(R.id.et_storesetting_address)
    EditText mEtAddress;       //详细地址
    @BindView(R.id.et_storesetting_coupon)
    EditText mEtCoupon;          //店铺代金
    @BindView(R.id.et_storesetting_give)
    EditText mEtGive;            //店铺活动
    @BindView(R.id.et_storesetting_desc)
    EditText mEtDesc;            //店铺简介
    @BindView(R.id.et_storesetting_mobile)
    EditText mEtMobile;            //电话
    /**
     * Its selected state is the delivery switch: postSetting and the save branch both read it.
     */
    @BindView(R.id.iv_storesetting_post)
    ImageView mIvPost;            //是否配送
    @BindView(R.id.et_storesetting_start_price)
    EditText mEtStartPrice;            //起送价格
    @BindView(R.id.et_storesetting_post_price)
    EditText mEtPostPrice;            //配送费
    @BindView(R.id.et_storesetting_post_distance)
    EditText mEtPostDistance;            //配送距离
    /**
     * Its selected state is sent as isRecharge on save; initData selects it by default, and the
     * server value replaces that once store info loads.
     */
    @BindView(R.id.iv_storesetting_isRecharge)
    ImageView mIvIsRecharge;                //是否开启充值

    /**
     * Sent as payFullSend and checked with CheckUtil type 8 before saving.
     */
    @BindView(R.id.et_payfull_send)
    EditText et_payfull_send;
    /**
     * Sent as payFullReduction and checked with CheckUtil type 9 before saving.
     */
    @BindView(R.id.et_payfull_reduction)
    EditText et_payfull_reduction;

    /**
     * Tapping this row sets isStore to 2, and tapping sendtype2 sets it to 1, so the row numbers
     * do not match the codes they store.
     */
    @BindView(R.id.sendtype1)
    LinearLayout sendtype1;
    @BindView(R.id.sendtype2)
    LinearLayout sendtype2;
    @BindView(R.id.sendtype1image)
    ImageView sendtype1image;
    @BindView(R.id.sendtype2image)
    ImageView sendtype2image;
    /**
     * Shown only while delivery is switched on; postSetting toggles its visibility.
     */
    @BindView(R.id.send_type_layout)
    LinearLayout send_type_layout;
    /**
     * Rounded-corner options applied only to the image loaded from the server; a freshly picked
     * image is shown without them.
     */
    private RequestOptions mOptions;

    private AddressInitTask mAddressInitTask;
    private String mUserId;           //用户id
    /**
     * Reused for every area pick and emptied before each one, so it holds only the latest
     * "province,city[,county]" text.
     */
    private StringBuffer mBuffer;

    /**
     * Holds 0 while delivery is off and 1 or 2 while it is on; setsendtype sends it as
     * distributionType after a successful save.
     */
    private int isStore = 2;//1是自配,2是平台
    //从相册选择主图的返回码


    private final int SHOPMAINCODE = 100;
    //主图路径
    private String mShopMainPath = "";

    /**
     * Cached server value for the start price. postSetting(true) puts it back into the field when
     * delivery is switched on again.
     */
    private String mCard = "";

    /**
     * Cached server value for the delivery fee, restored the same way as mCard.
     */
    private String mEcSalt = "";

    /**
     * Cached server value shown in the distance field; it is only written from store info, and
     * postSetting itself always writes "2".
     */
    private String mUserRank = "";

    @Override
    protected int initView() {
        // Layout inflated by BaseActivity, which also binds the @BindView fields before initData
        // runs.
        return R.layout.activity_storesetting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds the rounded-corner options first, because the store-info callback applies them to
        // the main image.
        mTvTitle.setText(getResources().getString(R.string.store_setting));
        //圆角图片处理
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation
                        (15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);

        mBuffer = new StringBuffer();
        // The stored user JSON is parsed into UserInfo, and its id is turned into a string for the
        // request parameters.
        String user = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(user, UserInfo.class);
        mUserId = userInfo.getId() + "";

        // Recharge starts as enabled until getStoreInfo overwrites it with the server value.
        mIvIsRecharge.setSelected(true);
        //是否配送
        postSetting(false);
        //获取店铺信息
        getStoreInfo(mUserId);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * One handler for every clickable id; each case changes only local UI state except save, which
     * starts the network chain.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_storesetting_area, R.id.iv_storesetting_post,
            R.id.et_storesetting_post_distance, R.id.rl_storesetting_addMain, R.id.iv_storesetting_main,
            R.id.tv_storesetting_save, R.id.iv_storesetting_isRecharge,
            R.id.et_storesetting_post_distance_lay,
            R.id.torule, R.id.sendtype1, R.id.sendtype2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                this.finish();
                break;
            case R.id.iv_storesetting_isRecharge:    //是否接受充值
                // Only flips the local flag; nothing is sent until save.
                mIvIsRecharge.setSelected(!mIvIsRecharge.isSelected());
                break;
            case R.id.et_storesetting_post_distance:
            case R.id.et_storesetting_post_distance_lay:
                // The distance field is never focusable, so a tap on it or its row only shows this
                // notice.
                Toast.makeText(this, "配送距离不可设置", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_storesetting_post:
                // Flip the switch first, because postSetting reads the new state to decide whether
                // to clear or refill the delivery fields.
                mIvPost.setSelected(!mIvPost.isSelected());
                postSetting(mIvPost.isSelected());
                break;
            case R.id.sendtype1:
                isStore = 2;
                sendtype1image.setImageResource(R.drawable.icon_chec);
                sendtype2image.setImageResource(R.drawable.icon_uncheck);

                break;
            case R.id.sendtype2:
                // Second row stores 1; the check icons swap so only one row looks selected.
                isStore = 1;
                sendtype1image.setImageResource(R.drawable.icon_uncheck);
                sendtype2image.setImageResource(R.drawable.icon_chec);

                break;
            case R.id.tv_storesetting_area:        //地区
                showSheetAreaDialog();
                break;
            case R.id.torule:        //规则链接
                // Opens the rule page by appending a fixed file name to the base HTML URL.
                startActivity(new Intent(this, WebAllActivity.class)
                        .putExtra("url", UrlUtil.getHtmlBasicUrl()+"rule_ticket.html")
                        .putExtra("title", "规则说明"));
                break;
            case R.id.rl_storesetting_addMain:
            // Both the add button and the existing image open the same single-image picker.
            case R.id.iv_storesetting_main:    //主图
                //选择主图
                selectorImage(SHOPMAINCODE);
                break;
            case R.id.tv_storesetting_save:
                String area = mTvArea.getText().toString();
                String address = mEtAddress.getText().toString();
                String mobile = mEtMobile.getText().toString();
                String coupon = mEtCoupon.getText().toString();
                String give = mEtGive.getText().toString();
                String desc = mEtDesc.getText().toString();
                String payfullsend = et_payfull_send.getText().toString();
                String payfullreduction = et_payfull_reduction.getText().toString();
                Log.e("测试====》", "mobile: " + mobile);
                Log.e("测试====》", "coupon: " + coupon);
                Log.e("测试====》", "give: " + give);

                // The && chain stops at the first checkStoreSet that returns false, so later
                // fields are not checked. Coupon, activity and description are never validated and
                // may be sent empty.
                if (CheckUtil.checkStoreSet(StoreSettingActivity.this, 3, mShopMainPath)
                        && CheckUtil.checkStoreSet(StoreSettingActivity.this, 1, area)
                        && CheckUtil.checkStoreSet(StoreSettingActivity.this, 2, address)
                        && CheckUtil.checkStoreSet(StoreSettingActivity.this, 4, mobile)
                        && CheckUtil.checkStoreSet(StoreSettingActivity.this, 8, payfullsend)
                        && CheckUtil.checkStoreSet(StoreSettingActivity.this, 9, payfullreduction)) {
                    //是否配送
                    if (mIvPost.isSelected()) {
                        // These three are read and checked only when delivery is on; with delivery
                        // off the save passes empty strings instead.
                        String startPrice = mEtStartPrice.getText().toString();    //起送价格
                        String postPrice = mEtPostPrice.getText().toString();      //配送价格
                        String distance = mEtPostDistance.getText().toString();      //配送距离
                        if (CheckUtil.checkStoreSet(StoreSettingActivity.this, 5, startPrice)&&
                                CheckUtil.checkStoreSet(StoreSettingActivity.this, 6, postPrice)&&
                                CheckUtil.checkStoreSet(StoreSettingActivity.this, 7, distance)
                                ) {
                            // Delivery on: backCard true, and the three delivery values are passed
                            // as card, ecSalt and userRank.
                            storeSetting(mUserId, mShopMainPath, area, address, mobile, coupon, give, desc, true,
                                    startPrice, postPrice, distance, mIvIsRecharge.isSelected(), payfullsend, payfullreduction);
                        }
                    } else {
                        // Delivery off: storeSetting sends backCard 0 and leaves out the card,
                        // ecSalt and userRank parameters.
                        storeSetting(mUserId, mShopMainPath, area, address, mobile, coupon, give, desc, false, "", "",
                                "", mIvIsRecharge.isSelected(), payfullsend, payfullreduction);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否设置配送
     */
    private void postSetting(boolean isclick) {
        // Switched off: clear the price fields, reset the distance text to "2", hide the mode row
        // and set isStore to 0. Switched on: restore the cached prices and default to the first
        // row with isStore 2. For example, if the server sent card "20", switching off and on
        // again puts "20" back.
        if (!isclick) {
            mEtStartPrice.setText("");
            mEtPostPrice.setText("");
            mEtPostDistance.setText("2");
            send_type_layout.setVisibility(View.GONE);
            isStore = 0;
        } else {
            mEtStartPrice.setText(mCard.isEmpty() ? "" : mCard);
            mEtPostPrice.setText(mEcSalt.isEmpty() ? "" : mEcSalt);
            try {
                mEtPostDistance.setText("2");
            } catch (Exception e) {
                mEtPostDistance.setText("2");
            }
            send_type_layout.setVisibility(View.VISIBLE);
            isStore = 2;
            sendtype1image.setImageResource(R.drawable.icon_chec);
            sendtype2image.setImageResource(R.drawable.icon_uncheck);
        }

        // Price fields are editable only while delivery is on; the distance field never takes
        // focus, in either state.
        mEtPostPrice.setFocusable(isclick);
        mEtStartPrice.setFocusable(isclick);
        mEtPostDistance.setFocusable(false);
        mEtPostPrice.setFocusableInTouchMode(isclick);
        mEtStartPrice.setFocusableInTouchMode(isclick);
        mEtPostDistance.setFocusableInTouchMode(false);
    }

    /**
     * 选择图片主图
     */
    private void selectorImage(int code) {
        // One image, cropped (default ratio 3:2, free-style cropping allowed) and compressed, so
        // onActivityResult can rely on the compressed path.
        PictureSelector.create(StoreSettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success the first selected item is shown right away and uploaded; mShopMainPath
        // changes only when the upload replies 200, so a save made before then sends the previous
        // path.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = localMedia.get(0);
            // Compression is enabled in selectorImage, which is why the compressed path, not the
            // original, is displayed and uploaded.
            String path = media.getCompressPath();
            mIvMain.setVisibility(View.VISIBLE);
            mRlAddMain.setVisibility(View.GONE);
            Glide.with(this).load(path).into(mIvMain);
            uploadShoppingImg(path);
        }
    }


    /**
     * 显示Select地区弹框
     */
    private void showSheetAreaDialog() {
        // A new task is created on every tap; only the latest one is kept, and onDestroy cancels
        // it.
        mAddressInitTask = new AddressInitTask(this, new AddressInitTask.InitCallback() {
            @Override
            public void onDataInitFailure() {
                new TipDialog(StoreSettingActivity.this, "数据初始化失败！").show();
            }

            @Override
            public void onDataInitSuccess(ArrayList<Province> provinces) {
                AddressPicker picker = new AddressPicker(StoreSettingActivity.this, provinces);
                picker.setCanceledOnTouchOutside(true);
                picker.setTopPadding(ConvertUtils.toPx(StoreSettingActivity.this, 5));
                picker.setTopLineColor(0xffCCCCCC);
                picker.setCancelTextSize(14);
                picker.setSubmitTextSize(14);
                picker.setTitleTextSize(14);
                picker.setTextSize(14);
                picker.setTitleText("选择地区");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        String provinceName = province.getName();
                        String cityName = "";
                        // City and county may be null, in which case an empty name is used.
                        if (city != null) {
                            cityName = city.getName();
                        }
                        String countyName = "";
                        if (county != null) {
                            countyName = county.getName();
                        }
                        // Clear the shared buffer so a second pick replaces the text instead of
                        // appending to it.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        // With no county the text is "province,city"; otherwise it is
                        // "province,city,county".
                        if (countyName.isEmpty()) {
                            mBuffer.append(provinceName).append(",").append(cityName);
                        } else {
                            mBuffer.append(provinceName).append(",").append(cityName).
                                    append(",").append(countyName);
                        }
                        mTvArea.setText(mBuffer.toString());

                    }
                });
                picker.show();
            }
        });
        mAddressInitTask.execute();
    }

    /**
     * 上传店铺照片
     */
    private void uploadShoppingImg(String path) {
        // Sends the image as the multipart field "file"; the tag ties the request to this
        // activity.
        OkGo.<JSONObject>post(UrlUtil.getUploadShoppingImgURL())
                .tag(this)
                .params("file", new File(path))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // A reply counts as success only when it has "code" equal to 200; "data"
                        // then holds the stored path.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            mShopMainPath = body.getString("data");
                        } else {
                            ////请求数据失败
                            new TipDialog(StoreSettingActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    private void getStoreInfo(String userId) {
        // Fetches the store by user id; every form field is filled only on a 200 reply, otherwise
        // the server message is shown.
        OkGo.<JSONObject>get(UrlUtil.getStroreInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试", "" + body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // "data" arrives as a JSON string, so it is parsed again and body is
                            // reassigned to the inner object.
                            body = JSON.parseObject(body.getString("data"));
                            mRlAddMain.setVisibility(View.GONE);         //加号
                            mIvMain.setVisibility(View.VISIBLE);         //更换主图
                            // mainPhoto is kept for saving, while mainAllPhoto is the value loaded
                            // for display.
                            mShopMainPath = body.getString("mainPhoto"); //主图
                            Glide.with(StoreSettingActivity.this).load(body.getString("mainAllPhoto"))
                                    .apply(mOptions).into(mIvMain);

                            mTvArea.setText(body.getString("allAreaName")); //地区
                            mEtAddress.setText(body.getString("address"));  //地址
                            mEtCoupon.setText(body.getString("faceCard"));  //代金券
                            mEtGive.setText(body.getString("storeActivity")); //活动
                            mEtDesc.setText(body.getString("description"));    //描述
                            mEtMobile.setText(body.getString("mobile"));           //手机
                            mIvIsRecharge.setSelected(body.getBoolean("isRecharge"));  //是否充值
                            et_payfull_send.setText(body.getString("payFullSend"));           //送
                            et_payfull_reduction.setText(body.getString("payFullReduction"));  //减

                            // A backCard of "1" means delivery is on; any other value leaves
                            // delivery off with isStore 0.
                            if (body.getString("backCard").equals("1")) {
                                mIvPost.setSelected(true);
                                // postSetting(true) runs before the cache fields are set, so it
                                // shows the older values and defaults isStore to 2. The lines
                                // below then write the server values, and getSendType sets the
                                // real mode.
                                postSetting(true);
                                mCard = body.getString("card");
                                mEcSalt = body.getString("ecSalt");
                                mUserRank = body.getString("userRank");
                                mEtStartPrice.setText(mCard);
                                mEtPostPrice.setText(mEcSalt);
                                mEtPostDistance.setText(mUserRank);
                                // Only requested when delivery is on, since the mode row is hidden
                                // otherwise.
                                getSendType(mUserId);
                            } else {
                                isStore = 0;
                            }
                        } else {
                            ////请求数据失败
                            new TipDialog(StoreSettingActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 店铺设置
     */
    private void storeSetting(String id, String mainPhoto, String areaName, String address,
                              String mobile, String faceCard, String storeActivity,
                              String description, boolean backCard, String card, String ecSalt,
                              String userRank, boolean isRecharge, String payFullSend, String payFullReduction) {
        // Sends the form fields, with backCard mapped to 1 or 0.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getModifyUserInfoURL())
                .tag(this)
                .params("id", id)
                .params("mainPhoto", mainPhoto)
                .params("areaName", areaName)
                .params("address", address)
                .params("mobile", mobile)
                .params("faceCard", faceCard)
                .params("storeActivity", storeActivity)
                .params("description", description)
                .params("isRecharge", isRecharge)
                .params("payFullSend", payFullSend)
                .params("payFullReduction", payFullReduction)
                .params("backCard", backCard ? 1 : 0);
        // The three delivery values are added only when delivery is on.
        if (backCard) {
            request.params("card", card)
                    .params("ecSalt", ecSalt)
                    .params("userRank", userRank);
        }

        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // The success dialog finishes the activity when dismissed, while the mode
                    // request below runs at the same time.
                    showSuccessDialog("店铺设置保存成功！");

                    //保存配送方式
                    setsendtype(id, isStore);

                } else {
                    ////请求数据失败
                    new TipDialog(StoreSettingActivity.this, body.getString("message")).show();
                }
                body.clear();
            }
        });
    }

    /**
     * 显示设置成功的对话框
     */
    private void showSuccessDialog(String msg) {
        // Any dismissal closes this screen, so the user returns after each successful save.
        SuccessDialog dialog = new SuccessDialog(StoreSettingActivity.this, msg);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                StoreSettingActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the last area-loading task so its callback cannot open a picker after the screen
        // is gone.
        if (mAddressInitTask != null && !mAddressInitTask.isCancelled()) {
            mAddressInitTask.cancel(true);
            mAddressInitTask = null;
        }
        super.onDestroy();
    }

    /**
     * 获取发送类型
     */

    private void getSendType(String storeId) {
        // Maps the server's distributionType to isStore. Null or "0" gives 2, "1" gives 1 and "2"
        // gives 2; other values leave isStore and the icons unchanged, and a null "data" sets
        // isStore to 0.
        Log.e("测试", "" + UrlUtil.getIsPrintURL());
        OkGo.<JSONObject>get(UrlUtil.getIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());

                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.getString("data") != null) {
                                body = JSON.parseObject(body.getString("data"));
                                // A missing or "0" type is treated like "2", selecting the first
                                // row.
                                if (body.getString("distributionType") == null || body.getString("distributionType").equals("0")) {
                                    isStore = 2;
                                    sendtype2image.setImageResource(R.drawable.icon_uncheck);
                                    sendtype1image.setImageResource(R.drawable.icon_chec);
                                } else {
                                    if (body.getString("distributionType").equals("1")) {
                                        isStore = 1;
                                        sendtype1image.setImageResource(R.drawable.icon_uncheck);
                                        sendtype2image.setImageResource(R.drawable.icon_chec);
                                    }
                                    if (body.getString("distributionType").equals("2")) {
                                        isStore = 2;
                                        sendtype1image.setImageResource(R.drawable.icon_chec);
                                        sendtype2image.setImageResource(R.drawable.icon_uncheck);
                                    }
                                }
                            } else {
                                isStore = 0;
                            }

                        } else {
                            ////请求数据失败
                            new TipDialog(StoreSettingActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 设置发送方式
     */

    private void setsendtype(String storeId, int distributionType) {
        // Posts the mode as distributionType after a successful store save; a success reply is
        // silent, and only a failure shows the server message.
        Log.e("测试提交", UrlUtil.getSetIsPrintURL());

        OkGo.<JSONObject>post(UrlUtil.getSetIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .params("distributionType", distributionType)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试提交", body.toString());

                        if (!(body.containsKey("code") && body.getInteger("code") == 200)) {
                            ////请求数据失败
                            TipDialog dialog = new TipDialog(StoreSettingActivity.this, body.getString("message"));
                            dialog.show();
                        }
                        body.clear();
                    }
                });
    }
}
