/*
 * Runs the store settings screen: it loads the store's current data into the form, lets the user
 * change it, and posts the changes to the server. initData reads the local area JSON, seeds the
 * health-card image list with a single add-button entry and requests the store data, which fills
 * the fields, the tiered delivery-cost list and the image list. The pickers (area, slogan, map
 * location, gallery) write into shared fields such as areaId, lngAndLat, storePhoto and
 * mRvLicenseIconLists, and each picked image is uploaded at once. The submit button checks the
 * required fields before modiyStore sends them with the SMS code. TimeCount paces how often a code
 * can be requested.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.AddBusinessShopIconAdapter;
import com.telrovex.business.adapter.DateCostsVOSAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.NewMobileSms;
import com.telrovex.business.entity.ShopIcon;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.dateCostsVOSItem;
import com.telrovex.business.other.AddressInitTask;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.GetJsonDataUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 店铺设置
 */
@BindEventBus
public class NewStoreSettingActivity extends BaseActivity {


    @BindView(R.id.tv_verification_code)
    TextView tv_verification_code;
    @BindView(R.id.ed_verification_code)
    EditText ed_verification_code;
    /**
     * Static handle to the live instance: set in initData and cleared in onDestroy, so other code
     * sees null once the screen is gone.
     */
    public static Activity classAinstance = null;

    /**
     * Gate for the code button: 0 until the phone field reaches 11 characters, 1 when a code may
     * be requested, 2 while TimeCount counts down. clickView only sends a request in state 1.
     */
    private int verificationCodeType = 0;
    private String iphoneCode = "";
    /**
     * Phone number loaded from the server. Code requests always go to this number, not to whatever
     * is typed into the mobile field.
     */
    private String oldPhone = "";

    /**
     * Comma-joined upload names of the health cards. modiyStore rebuilds it from
     * mRvLicenseIconLists before sending, replacing whatever the single-card upload or the delete
     * button stored.
     */
    private String healthCard = "";                             //健康证id（多个逗号拼接）
    /**
     * Latitude and longitude strings returned by the map-point screen in onActivityResult; they
     * are used only to build lngAndLat.
     */
    private String la = "", lo = "";                //改动后的经纬度
    /**
     * Server file name of a newly uploaded store photo. It stays empty unless uploadShoppingImg
     * succeeds, and modiyStore sends the photo fields only when it is non-empty.
     */
    private String storePhoto = "";              //店铺头像
    /**
     * Area id sent on save. getStoreInfo fills it from the server, and findAreaId replaces it only
     * when a county name matches.
     */
    private String areaId = "";                     // 区域id

    @BindView(R.id.iv_storesetting_addMain)
    ImageView iv_storesetting_addMain;
    @BindView(R.id.iv_storesetting_healthcard)
    ImageView iv_storesetting_healthcard;                   //健康证

    @BindView(R.id.iv_storesetting_add_healthcard)
    ImageView iv_storesetting_add_healthcard;                   //健康证
    @BindView(R.id.rl_storesetting_add_healthcard)
    RelativeLayout rl_storesetting_add_healthcard;                   //健康证
    @BindView(R.id.ly_healthcard)
    LinearLayout ly_healthcard;                   //健康证容器
    @BindView(R.id.delect_iv_hygiene_license)
    ImageView delect_iv_hygiene_license;                   //删除健康证

    @BindView(R.id.courierCost)
    TextView courierCost;                        //配送费（元/单）
    @BindView(R.id.basicDistance)
    TextView basicDistance;                      //基础配送距离（km）
    @BindView(R.id.costDistance)
    TextView costDistance;                  //基础费用配送距离

    @BindView(R.id.foreignOrderMoney)
    TextView foreignOrderMoney;
    @BindView(R.id.storeName)
    EditText storeName;                            //商家名称
    @BindView(R.id.contacts)
    EditText contacts;                             //联系人
    @BindView(R.id.allAreaName)
    TextView allAreaName;                          //省市区
    @BindView(R.id.address)
    EditText address;                              //详细地址
    @BindView(R.id.set_telphone)
    EditText set_telphone;                          //固定电话
    @BindView(R.id.storeCommission)
    TextView storeCommission;
    @BindView(R.id.mobile)
    EditText mobile;                             //商户号码
    @BindView(R.id.forHereCommission)
    TextView forHereCommission;
    @BindView(R.id.description)
    EditText description;                              //商家简介
    @BindView(R.id.storeClass)
    TextView storeClass;                           //店铺类别
    @BindView(R.id.mealTime)
    TextView mealTime;                           //准备时间(分钟)
    @BindView(R.id.baseDistributionTime)
    TextView baseDistributionTime;                //基础配送时间（分钟）
    @BindView(R.id.additionalDistributionTime)
    TextView additionalDistributionTime;                 //增加配送时间（分钟）
    @BindView(R.id.couponRatio)
    TextView couponRatio;                          //优惠券比例
    @BindView(R.id.rv_hygiene_license_shopIcon)
    RecyclerView mRvLicenseIcon;

    /**
     * Store class id read from the server in getStoreInfo and sent back unchanged by modiyStore;
     * nothing on this screen edits it.
     */
    private int classId;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 标题
     */
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * 数组数据源
     */
    private ArrayList<ShopIcon> mRvLicenseIconLists;

    /**
     * 缓存StringBuffer
     */
    private StringBuffer mBuffer;

    /**
     * 健康证图片适配器
     */
    private AddBusinessShopIconAdapter mShopIconLicenseIconAdapter;


    /**
     * Request codes for the store-photo picker (100) and the single health-card picker (200).
     * onActivityResult uses them to decide which image view and upload method to use.
     */
    private final int SHOPMAINCODE = 100, SHOPMAINCODE2 = 200;
    /**
     * Raw text of the bundled addressData.json, filled by getArea. findAreaId parses it on every
     * area pick.
     */
    private String AreaData = "";


    /**
     * Location as "longitude,latitude", longitude first, as built in onActivityResult; it is also
     * filled from the server. Submitting with it empty is blocked.
     */
    private String lngAndLat = "";          //经纬度
    private AddressInitTask mAddressInitTask;

    /**
     * 健康证图片选择请求码
     */
    private final int SHOPICONLICENSEREQUESTCODE = 400;

    /**
     * 点击的健康证图片位置
     */
    private int mClickLicensePosition;

    /**
     * 各个图片添加标识
     */
    private boolean mShowLicenseAdd;

    /**
     * 阶梯配送费适配器
     */
    private DateCostsVOSAdapter mDateCostsVOSAdapter;
    /**
     * 阶梯配送费数据源
     */
    private ArrayList<dateCostsVOSItem> mDateCostsVOSItems;
    @BindView(R.id.ryDateCostsVOS)
    RecyclerView ryDateCostsVOS;
    @BindView(R.id.packagingAscriptionTv)
    TextView packagingAscriptionTv;
    @BindView(R.id.packagingTypely)
    LinearLayout packagingTypely;

    /**
     * Supplies the layout for the base class to inflate.
     */
    @Override
    protected int initView() {
        return R.layout.atcivity_new_store;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The static handle is published before any network work starts.
        classAinstance = this;
        mContext = this;
        mTvTitle.setText("店铺设置");
        // The area JSON must be loaded before the first area pick, because findAreaId reads
        // AreaData.
        getArea();
        String userInfo = PreferencesUtil.getString("u", true);
        // The stored user JSON under key "u" provides the id used to request this store's data.
        UserInfo mUserInfo = JSON.parseObject(userInfo, UserInfo.class);
        mBuffer = new StringBuffer();
        //健康证图片集合，首项为添加按钮
        mRvLicenseIconLists = new ArrayList<>();
        // The list starts with only the add button. getStoreInfo later adds the stored images
        // after it and then moves or drops that button.
        mRvLicenseIconLists.add(new ShopIcon(R.drawable.setupshop_pic1));
        mShowLicenseAdd = true;

        //设置健康证图片列表
        mShopIconLicenseIconAdapter = new AddBusinessShopIconAdapter(R.layout.item_image_selection, mRvLicenseIconLists, this);
        mRvLicenseIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvLicenseIcon.setAdapter(mShopIconLicenseIconAdapter);

        mDateCostsVOSItems = new ArrayList<>();
        mDateCostsVOSAdapter = new DateCostsVOSAdapter(R.layout.layout_datecostsvositems, mDateCostsVOSItems);
        ryDateCostsVOS.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryDateCostsVOS.setAdapter(mDateCostsVOSAdapter);

        // The request is asynchronous. The form stays empty until the response arrives, and a
        // non-200 code shows a dialog instead.
        getStoreInfo("" + mUserInfo.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
        // The countdown is stopped here so its ticks do not keep updating this screen's views
        // after it is destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }

    }

    @OnClick({R.id.allAreaName, R.id.sortInput, R.id.locatinImg, R.id.upData, R.id.iv_storesetting_addMain,
            R.id.tv_verification_code, R.id.delect_iv_hygiene_license, R.id.iv_storesetting_add_healthcard, R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            //选择地区
            case R.id.allAreaName:
                showSheetAreaDialog();
                break;
            //设置店铺介绍
            case R.id.sortInput:
                showSheetGenderDialog();
                break;
            case R.id.locatinImg:
                // Opens the map screen with request code 8801. Its reply is recognised in
                // onActivityResult by result code 8899, not by this request code.
                startActivityForResult(new Intent(this, AddressPioGetActivity.class), 8801);
                break;
            case R.id.upData:
                // The required fields are checked in this order. The first blank one shows a toast
                // and aborts the save; area and verification code are not checked here.
                if (storeName.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (contacts.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请填写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (address.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (lngAndLat.equals("")) {
                    Toast.makeText(this, "请选择定位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mobile.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入店铺电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (description.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入店铺简介", Toast.LENGTH_SHORT).show();
                    return;
                }
                modiyStore();
                break;
            case R.id.iv_storesetting_addMain:
                // Store photo: the picker result returns under code 100, is shown in
                // iv_storesetting_addMain and is uploaded by uploadShoppingImg.
                selectorImage(SHOPMAINCODE);
                break;
            case R.id.iv_storesetting_add_healthcard:
                selectorImage(SHOPMAINCODE2);
                break;
            case R.id.tv_verification_code:
                // The code is sent only in state 1. During a countdown (state 2), or before the
                // phone field has reached 11 characters (state 0), taps do nothing.
                if (verificationCodeType == 1) {
                    getMobileSMS(oldPhone);
                }
                break;
            case R.id.delect_iv_hygiene_license:
                // Only the single-card field and its view are reset. The list-based cards in
                // mRvLicenseIconLists are untouched, and modiyStore rebuilds healthCard from that
                // list anyway.
                healthCard = "";
                delect_iv_hygiene_license.setVisibility(View.INVISIBLE);
                iv_storesetting_add_healthcard.setImageResource(R.drawable.setupshop_pic2);
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }

    }

    /**
     * Offers fixed store slogans. Picking one overwrites the description field, which submission
     * requires to be non-empty.
     */
    private void showSheetGenderDialog() {
        OptionPicker picker = new OptionPicker(this, new String[]{
                "服务不能第二，顾客永远第一。",
                "环境卫生，服务周到。",
                "品质服务，购物无忧。",
                "价格大打折，品质不打折。",
                "吃喝玩乐用送贝，生活的好帮手。",
                "方便社区邻里，满意街坊大众。",
                "服务无处不在，品质超越期待。",
                "不后悔的消费，无止境的享受。",
                "诚信经营，放心消费。"
        });
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334f);
        picker.setTopPadding(ConvertUtils.toPx(NewStoreSettingActivity.this, 5));
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("选择店铺介绍");

        // Preselects the second slogan (index 1), not the first.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

                description.setText(item);
            }
        });

        picker.show();
    }

    /**
     * 修改店铺
     */
    private void modiyStore() {

        // Reads the user again from key "u" at submit time, so storeId comes from the stored
        // profile rather than from a field of this screen.
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        String userInfo2 = PreferencesUtil.getString("u", true);
        UserInfo mUserInfo2 = JSON.parseObject(userInfo2, UserInfo.class);
        PostRequest<JSONObject> post = OkGo.<JSONObject>post(
                UrlUtil.modifysStore())
                .tag(this);
        StringBuilder imageIdbuffer2 = new StringBuilder();
        // Builds the comma-joined health-card list from the image list. Entries with a null URL
        // are skipped, and the result keeps a trailing comma, e.g. "a.png,b.png,".
        for (int i = 0; i < mRvLicenseIconLists.size(); i++) {
            String uri = mRvLicenseIconLists.get(i).getImgUrl();
            if (uri != null) {
                // substring(38) removes the leading 38 characters, the length of the image-host
                // prefix that getStoreInfo and unionUserLintresUpdateImgs put in front of server
                // file names. For example, prefix+"x.png" becomes "x.png".
                imageIdbuffer2.append(uri.substring(38, (uri.length())))
                        .append(",");
            }
        }
        healthCard = imageIdbuffer2.toString();

        post.params("storeId", mUserInfo2.getId());
        post.params("storeName", storeName.getText().toString().trim());
        post.params("contacts", contacts.getText().toString().trim());
        // The photo and its update flag are sent only after a new photo was uploaded in this
        // session, so an unchanged photo is never re-sent.
        if (!storePhoto.equals("")) {
            post.params("storePhoto", storePhoto);
            post.params("isUpdateStorePhoto", 1);
        }
        post.params("areaId", areaId);
        post.params("address", address.getText().toString().trim());
        post.params("mobile", mobile.getText().toString().trim());
        post.params("description", description.getText().toString().trim());
        post.params("lngAndLat", lngAndLat);
        // The SMS code typed by the user goes with the rest of the form; the server decides
        // whether it is needed.
        post.params("iphoneCode", ed_verification_code.getText().toString().trim());
        post.params("healthCard", healthCard);
        post.params("classId", classId);
        post.params("telephone", set_telphone.getText().toString().trim());
        post.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<com.alibaba.fastjson.JSONObject> response) {
                com.alibaba.fastjson.JSONObject JO = response.body();
                Logger.d(JO);
                Log.e("测试点击",JO.toString());
                if (JO.containsKey("code")) {
                    if (JO.getInteger("code") == 200) {
                        Toast.makeText(NewStoreSettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        //设置成功，发送事件通知
                        EventBusUtil.post(new MessageEvent<String>(1119300));
                        finish();
                    } else {
                        Toast.makeText(NewStoreSettingActivity.this, JO.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(NewStoreSettingActivity.this, JO.getString("message"), Toast.LENGTH_SHORT).show();
                }
                // The store data is reloaded after every response, success or not. Here the user
                // id comes from preference key "ui", not from the "u" profile used in initData.
                getStoreInfo(PreferencesUtil.getString("ui", true));
                JO.clear();
            }

            @Override
            public void onError(Response<com.alibaba.fastjson.JSONObject> response) {
                super.onError(response);
                Log.e("测试点击",response.toString());
            }
        });
    }


    /**
     * Gallery picker for the health-card list: one image, cropped 1:1 and compressed. The result
     * returns under the given request code, and onActivityResult reads the compressed path.
     */
    private void selectorPic(int code) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)//是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设置为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isDragFrame(true)
                .forResult(code);//结果回调onActivityResult code


    }

    @Override
    protected void initEvent() {
        mShopIconLicenseIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is remembered because both onActivityResult and the upload
                // callback later write into that list slot.
                mClickLicensePosition = position;
                selectorPic(SHOPICONLICENSEREQUESTCODE);
            }
        });

        //点击叉号时删除图片
        mShopIconLicenseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped image. If the list had hit the five-image cap (no add
                // button), the add button is appended again at the end, so the list never holds
                // more than five entries.
                mRvLicenseIconLists.remove(position);
                if (mRvLicenseIconLists.size() < 5 && !mShowLicenseAdd) {
                    mRvLicenseIconLists.add(mRvLicenseIconLists.size(), new ShopIcon(R.drawable.setupshop_pic1));
                    mShowLicenseAdd = true;
                }
                mShopIconLicenseIconAdapter.notifyDataSetChanged();

            }
        });

        // The code button is enabled only when the trimmed phone text is exactly 11 characters.
        // Shortening the text later does not turn it back off.
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入满11位后可获取验证码
                if (mobile.getText().toString().trim().length() == 11) {
                    verificationCodeType = 1;
                    tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void showSheetAreaDialog() {
        // AddressInitTask loads the province/city/county data off the main thread. The picker is
        // built only in the success callback; a failure shows a tip dialog.
        mAddressInitTask = new AddressInitTask(this, new AddressInitTask.InitCallback() {
            @Override
            public void onDataInitFailure() {
                new TipDialog(NewStoreSettingActivity.this, "数据初始化失败！").show();
            }

            @Override
            public void onDataInitSuccess(ArrayList<Province> data) {
                AddressPicker picker = new AddressPicker(NewStoreSettingActivity.this, data);
                picker.setCanceledOnTouchOutside(true);
                picker.setTopPadding(ConvertUtils.toPx(NewStoreSettingActivity.this, 5));
                picker.setTopLineColor(0xFFCCCCCC);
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
                        if (city != null) {
                            cityName = city.getName();
                        }
                        String countyName = "";
                        if (county != null) {
                            countyName = county.getName();
                        }
                        // mBuffer is shared with the upload callback, so it is emptied before the
                        // new area string is built.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        // Without a county the string has two parts ("P,C"), otherwise three
                        // ("P,C,D"). findAreaId receives the same text that is shown.
                        if (countyName.isEmpty()) {
                            mBuffer.append(provinceName).append(",").append(cityName);
                        } else {
                            mBuffer.append(provinceName)
                                    .append(",").append(cityName)
                                    .append(",").append(countyName);
                        }
                        allAreaName.setText(mBuffer.toString());
                        findAreaId(mBuffer.toString());


                    }
                });
                picker.show();
            }
        });
        mAddressInitTask.execute();
    }

    /**
     * 通过本地地址数据获取对应地区id
     *
     * @param areastring 以逗号拼接的省市区名称
     */
    public void findAreaId(String areastring) {
        // Walks the bundled JSON province → city → county. Provinces and counties must match
        // exactly; a city also matches if its name contains the picked name. Only a county match
        // sets areaId, to that county's id. With a two-part string, array[2] throws, the catch
        // swallows it, and areaId keeps its earlier value.
        String[] array = areastring.split(",");

        try {
            org.json.JSONObject object = new org.json.JSONObject(AreaData);
            JSONArray dataArray = new JSONArray(object.getString("provinceListList"));
            if (dataArray.length() != 0) {
                for (int i = 0; i < dataArray.length(); i++) {
                    org.json.JSONObject item = (org.json.JSONObject) dataArray.get(i);
                    if (array[0].equals(item.getString("areaName"))) {            //匹配到省
                        Log.e("测试地址", array[0] + "/" + item.getString("areaName"));
                        JSONArray cityArray = new JSONArray(item.getString("cityList"));
                        for (int j = 0; j < cityArray.length(); j++) {
                            org.json.JSONObject item2 = (org.json.JSONObject) cityArray.get(j);           //匹配到市
                            Log.e("测试地址", array[1] + "/" + item2.getString("areaName"));
                            if (array[1].equals(item2.getString("areaName")) || item2.getString("areaName").indexOf(array[1]) != -1) {
                                Log.e("测试地址1", item2.toString());
                                JSONArray areaArray = new JSONArray(item2.getString("countyList"));
                                for (int k = 0; k < areaArray.length(); k++) {
                                    org.json.JSONObject item3 = (org.json.JSONObject) areaArray.get(k);           //匹配到县

                                    if (array[2].equals(item3.getString("areaName"))) {
                                        areaId = item3.getInt("id") + "";
                                        Log.e("测试地址2", item3.toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map result, checked by result code and not by request code. It fills the address, and
        // builds lngAndLat as longitude then latitude from the extras "poi_l0" and "poi_la".
        if (resultCode == 8899) {
            address.setText(data.getStringExtra("poi_address"));
            la = data.getStringExtra("poi_la");
            lo = data.getStringExtra("poi_l0");
            lngAndLat = lo + "," + la;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == SHOPMAINCODE) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                // The compressed path is used because the picker is set to compress; this path is
                // both shown and uploaded.
                String path = resultList.get(0).getCompressPath();
                Glide.with(this).load(path).into(iv_storesetting_addMain);
                uploadShoppingImg(path);
            }
            if (requestCode == SHOPMAINCODE2) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                String path = resultList.get(0).getCompressPath();
                Glide.with(this).load(path).into(iv_storesetting_add_healthcard);
                uploadShoppingImg2(path);
            }

            if (requestCode == SHOPICONLICENSEREQUESTCODE) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                final String path = resultList.get(0).getCompressPath();
                // Tapping the last slot (the add button) adds an image. At five entries the add
                // slot itself becomes the image and the add button is dropped; otherwise the image
                // is inserted before the add button. For example, [a, b, add] with position 2
                // becomes [a, b, new, add]. Any other position replaces that image.
                if (mClickLicensePosition == (mRvLicenseIconLists.size() - 1)) {
                    Logger.d(mRvLicenseIconLists.size());
                    if (mRvLicenseIconLists.size() == 5) {
                        mRvLicenseIconLists.get(mClickLicensePosition).setImgUrl(path);
                        mShowLicenseAdd = false;
                        for (ShopIcon car : mRvLicenseIconLists) {
                            Logger.d(car.getImgUrl() + "-------------------");
                        }
                    } else {
                        mRvLicenseIconLists.add(mRvLicenseIconLists.size() - 1, new ShopIcon(path, R.drawable.setupshop_pic));
                        for (ShopIcon car : mRvLicenseIconLists) {
                            Logger.d(car.getImgUrl() + "++++++++++++++++++++");
                        }
                    }
                } else {
                    mRvLicenseIconLists.get(mClickLicensePosition).setImgUrl(path);
                }
                // The upload result later replaces the local path in slot mClickLicensePosition.
                // The slot chosen above is still that index, because inserting at size−1 puts the
                // new image where the add button was.
                unionUserLintresUpdateImgs(path);
                mShopIconLicenseIconAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 上传健康证图片
     */
    private void unionUserLintresUpdateImgs(final String path) {
        // Uploads one health-card image. On code 200, the slot at mClickLicensePosition gets the
        // host prefix plus the returned name, the same form modiyStore strips with substring(38).
        // On failure the slot keeps its local path.
        OkGo.<JSONObject>post(UrlUtil.getUploadShoppingImgURL()).tag(this).params("file", new File(path)).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JO = response.body();
                Logger.d(JO);
                if (JO.getInteger("code") == 200) {
                    if (NewStoreSettingActivity.this.mBuffer.length() > 0) {
                        NewStoreSettingActivity.this.mBuffer.delete(0, NewStoreSettingActivity.this.mBuffer.length());
                    }
                    ((ShopIcon) NewStoreSettingActivity.this.mRvLicenseIconLists.get(NewStoreSettingActivity.this.mClickLicensePosition)).setImgUrl("http://imgs.storecdn.example/consumer/" + JO.getString("data"));
                    Logger.d(((ShopIcon) NewStoreSettingActivity.this.mRvLicenseIconLists.get(0)).getImgUrl() + "_____________________________");
                }
                JO.clear();
            }
        });
    }


    /**
     * 获取当前店铺信息
     */
    private void getStoreInfo(String userId) {
        // Loads the store's settings by user id and fills every field. It also resets oldPhone,
        // areaId, classId, lngAndLat and healthCard from the response.
        Log.e("测试id", userId);
        GetRequest<JSONObject> post = OkGo.<JSONObject>get(UrlUtil.getStoreSetting()).tag(this).params("userId", userId);
        post.execute(new JsonObjectCallback() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JO = response.body();
                Logger.d(JO);
                Log.e("用户数据", JO.toString());
                if (JO.containsKey("code")) {
                    if (JO.getInteger("code") == 200) {
                        // From here on JO is the "data" object. The clear() at the end of this
                        // callback empties that object, not the outer response.
                        JO = JSON.parseObject(JO.getString("data"));
                        storeName.setText(JO.getString("storeName"));
                        contacts.setText(JO.getString("contacts"));
                        description.setText(JO.getString("description"));
                        storeCommission.setText(JO.getDouble("storeCommission") + "%");
                        mobile.setText(JO.getString("mobile"));
                        forHereCommission.setText(JO.getDouble("forHereCommission") + "%");
                        oldPhone = JO.getString("mobile");
                        set_telphone.setText(JO.getString("telephone"));
                        classId = JO.getInteger("classId");

                        areaId = JO.getString("areaId");
                        address.setText(JO.getString("address"));
                        allAreaName.setText(JO.getString("allAreaName"));
                        Glide.with(NewStoreSettingActivity.this).load("http://imgs.storecdn.example/consumer/" + JO.getString("storePhoto")).into(iv_storesetting_addMain);
                        lngAndLat = JO.getString("lngAndLat");
                        storeClass.setText(JO.getString("className"));
                        mealTime.setText(JO.getInteger("mealTime") + "分钟");
                        baseDistributionTime.setText(JO.getInteger("baseDistributionTime") + "分钟");
                        additionalDistributionTime.setText(JO.getInteger("additionalDistributionTime") + "分钟");

                        // The tiered-cost list is emptied before it is filled, so repeated loads
                        // do not pile up rows. Each array element is re-parsed into a
                        // dateCostsVOSItem.
                        if (JO.containsKey("dateCostsVOS")){
                            if (mDateCostsVOSItems.size() > 0) {
                                mDateCostsVOSItems.clear();
                                mDateCostsVOSAdapter.notifyDataSetChanged();
                            }
                            com.alibaba.fastjson.JSONArray array = com.alibaba.fastjson.JSONArray.parseArray(JO.getString("dateCostsVOS"));
                            for (Object i : array) {
                                mDateCostsVOSItems.add(JSON.parseObject(i.toString() , dateCostsVOSItem.class));
                            }
                            mDateCostsVOSAdapter.notifyDataSetChanged();
                        }
                        // Only the three known ratios "100-100", "100-50" and "100-0" change the
                        // coupon text; any other value leaves it as it was.
                        if (JO.getString("payFullSend").equals("100-100")) {               //优惠券返回
                            couponRatio.setText("1:1赠送 消费100送100积分");
                        } else if (JO.getString("payFullSend").equals("100-50")) {
                            couponRatio.setText("2:1赠送 消费100送50积分");
                        } else if (JO.getString("payFullSend").equals("100-0")) {
                            couponRatio.setText("1:0赠送 消费100送0积分");
                        }
                        // Any exception while reading or formatting the foreign order amount is
                        // swallowed, and the field keeps its previous text.
                        try {
                            foreignOrderMoney.setText(StringUtil.doubleFormat(JO.getDouble("foreignOrderMoney")));
                        } catch (Exception e) {

                        }

                        healthCard = JO.getString("healthCard");
                        ly_healthcard.setVisibility(View.VISIBLE);
                        //设置健康证
                        if (JO.getString("healthCard") != null && !JO.getString("healthCard").equals("")) {


                            // Stored cards are appended after the initial add button. Empty parts,
                            // such as one after a trailing comma, are skipped.
                            String[] str = JO.getString("healthCard").split(",");

                            for (int i = 0; i < str.length; i++) {
                                if (!str[i].equals("")) {
                                    mRvLicenseIconLists.add(new ShopIcon("http://imgs.storecdn.example/consumer/" + str[i]));

                                }


                            }

                            mShopIconLicenseIconAdapter.notifyDataSetChanged();
                            // Size 6 means five images plus the leading add button: the button is
                            // removed and the list stays capped at five. Otherwise the leading
                            // button is moved to the end, e.g. [add, a, b] becomes [a, b, add].
                            if (mRvLicenseIconLists.size() == 6) {
                                mRvLicenseIconLists.remove(0);
                                mShowLicenseAdd = false;
                            } else {
                                mRvLicenseIconLists.remove(0);
                                //重新添加添加标识
                                mRvLicenseIconLists.add(new ShopIcon(R.drawable.setupshop_pic1));
                                mShowLicenseAdd = true;
                            }
                        }
                        courierCost.setText(JO.getDouble("courierCost") + "");
                        basicDistance.setText(JO.getInteger("basicDistance") + "");
                        costDistance.setText("增加" + JO.getDouble("costDistance"));
                        if (JO.containsKey("packagingType")){
                           // The packaging row is shown only when packagingType is 1.
                           // packagingAscription 0 credits the fee to the operator, and any other
                           // value credits it to the merchant; a missing key hides the row.
                           if (JO.getInteger("packagingType") == 1){
                               packagingTypely.setVisibility(View.VISIBLE);
                               if (JO.getInteger("packagingAscription")  == 0 ){
                                   packagingAscriptionTv.setText(JO.getDouble("packagingCosts")+"元,运营商获取该费用");
                               }else {
                                   packagingAscriptionTv.setText(JO.getDouble("packagingCosts")+"元,商家获取该费用");
                               }
                           } else packagingTypely.setVisibility(View.GONE);
                        }else {
                            packagingTypely.setVisibility(View.GONE);
                        }
                    } else {
                        new TipDialog(NewStoreSettingActivity.this, JO.getString("message")).show();
                    }
                } else {
                    new TipDialog(NewStoreSettingActivity.this, JO.getString("message")).show();
                }
                JO.clear();
            }
        });
    }

    //选择店铺头像或健康证图片
    private void selectorImage(int code) {
        // Single-image picker for the store photo and the single health card. It uses the same 1:1
        // crop and compression as selectorPic, but with scaling on and a non-draggable frame.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)//是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设置为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(code);//结果回调onActivityResult code

    }

    //上传店铺Logo
    private void uploadShoppingImg(String path) {
        // Uploads the new store photo. Only the returned file name is kept in storePhoto, which
        // makes modiyStore send isUpdateStorePhoto=1. On failure storePhoto is unchanged and the
        // server message is shown.
        OkGo.<JSONObject>post(UrlUtil.getUploadShoppingImgURL()).tag(this).params("file", new File(path)).execute(new JsonObjectCallback(this) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JO = response.body();
                Logger.d(JO);
                if (JO.containsKey("code") && JO.getInteger("code") == 200) {
                    storePhoto = JO.getString("data");
                } else {
                    new TipDialog(NewStoreSettingActivity.this, JO.getString("message")).show();
                }
                JO.clear();
            }
        });
    }

    //上传健康证
    private void uploadShoppingImg2(String path) {
        // Uploads the single health card. On success its name goes into healthCard and the delete
        // icon appears; modiyStore later replaces healthCard with the list-based value.
        OkGo.<JSONObject>post(UrlUtil.getUploadShoppingImgURL()).tag(this).params("file", new File(path)).execute(new JsonObjectCallback(this) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JO = response.body();
                Logger.d(JO);
                if (JO.containsKey("code") && JO.getInteger("code") == 200) {
                    healthCard = JO.getString("data");
                    delect_iv_hygiene_license.setVisibility(View.VISIBLE);
                } else {
                    new TipDialog(NewStoreSettingActivity.this, JO.getString("message")).show();
                }
                JO.clear();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }


    /**
     * 获取验证码
     *
     * @param mobile 手机号码
     */
    private void getMobileSMS(String mobile) {

        // The request payload is the number plus type "3", serialized to JSON, encrypted with the
        // embedded RSA public key and Base64-encoded as the "data" parameter.
        NewMobileSms sms = new NewMobileSms(mobile, "3");
        String str = JSON.toJSONString(sms);
        byte[] mi = null;
        try {
            mi = RSAUtils.encryptByPublicKey(str.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<JSONObject> post = OkGo.<JSONObject>post(UrlUtil.getByIphoneToCode()).tag(this).params("data", Base64.encode(mi)).params("type", "android");
        post.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject Jo = response.body();
                Logger.d(Jo);
                if (Jo.containsKey("code") && Jo.getInteger("code") == 200) {
                    new com.telrovex.business.view.TipDialog(mContext, "验证码已发送！").show();
                    // A previous countdown is cancelled before a new 60-second timer with 1-second
                    // ticks starts, so only one timer updates the button.
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                    }
                    mTimeCount = new TimeCount(60000, 1000);
                    mTimeCount.start();
                } else {
                    new com.telrovex.business.view.TipDialog(mContext, Jo.getString("message")).show();
                }
                Jo.clear();
            }
        });
    }


    //获取地址信息
    private void getArea() {
        String AreaData2 = "";
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the bundled area file. AreaData keeps the raw text, which findAreaId parses each
        // time an area is picked.
        AreaData2 = getJsonDataUtil.getJson(this, "addressData.json");
        jsonObject = JSON.parseObject(AreaData2);
        AreaData = new GetJsonDataUtil().getJson(this, "addressData.json");

    }


    /**
     * The active countdown. It is replaced on each successful send and cancelled in onDestroy.
     */
    private TimeCount mTimeCount;

    /**
     * 自定义时间类
     * 第一个参数为总时间，第二个参数为时间间隔
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Exceptions from updating the views are swallowed so a late tick cannot crash the
            // screen.
            try {
                verificationCodeType = 2;
                // Integer division drops the fraction; for example, 45500 ms left shows "45s后可重发".
                // While ticking, state 2 keeps clickView from sending again.
                tv_verification_code.setText(millisUntilFinished / 1000 + "s后可重发");
                tv_verification_code.setBackgroundResource(R.drawable.shape_999999_15);
            } catch (Exception e) {

            }


        }

        @Override
        public void onFinish() {
            try {
                // When the countdown ends, state 1 and the original label and background return,
                // so a new code can be requested.
                verificationCodeType = 1;
                tv_verification_code.setText("获取验证码");
                tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
            } catch (Exception e) {

            }
        }


    }
}
