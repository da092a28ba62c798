/*
 * Lists the store's external delivery orders in a paged, pull-to-refresh list, and runs two server
 * flows from it: placing a new external order and cancelling an existing one. Placing starts from
 * the draggable add icon or the call-rider row. The store's default fee and marketing balance are
 * fetched, a bottom dialog offers ten fee choices or a typed amount plus an optional photo upload,
 * and a confirm step rechecks the balance. The order JSON is then AES-encrypted, with a key
 * obtained through an RSA exchange, and posted. Cancelling sends the order number to a server
 * encryption endpoint and posts the returned value to the cancel endpoint; foreignOrderMoneyDouble
 * and foreignImage carry the chosen fee and uploaded photo name between these asynchronous steps.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.ExternalAdapter;
import com.telrovex.business.adapter.OtherOrderAdapter;
import com.telrovex.business.adapter.OtherOrderRiderAdapter;
import com.telrovex.business.alipay.Base64;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.External;
import com.telrovex.business.entity.ExternalOrder;
import com.telrovex.business.entity.OtherOrder;
import com.telrovex.business.entity.OtherOrderRider;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.AesEncryptUtils;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.ChooseCopyDialog;
import com.telrovex.business.view.CustomViews;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Screen for external orders; the row list, paging counters and order-flow state all live on this
 * activity and are read and written from the OkGo callbacks below.
 */
public class OtherOrderActivity extends BaseActivity {
    /**
     * Both save paths point at the same fileimage folder on external storage, so saveToBitmapfile
     * writes to the same place whichever branch of its mount check it takes.
     */
    private static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/fileimage/";
    private static final String IN_PATH = Environment.getExternalStorageDirectory().getPath() + "/fileimage/";
    @BindView(R.id.addIcon)
    CustomViews addIcon;
    /**
     * Preview image and label inside the order dialog; they are reassigned each time the dialog
     * opens, so the upload callback updates the views of the dialog currently shown.
     */
    ImageView foreignImageIv;
    TextView foreignImageTv;
    private Context mContext;
    /**
     * Adapter for the fee grid of the most recently opened order dialog.
     */
    ExternalAdapter mExternalAdapter;
    private OtherOrderAdapter mOtherOrderAdapter;
    private ArrayList<OtherOrder> mOtherOrders;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    /**
     * Read from preferences under "ui" in initData; sent as storeId for the list query and placed
     * in the encrypted order payload.
     */
    private String mStoreId;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * True while a pull-to-refresh request is in flight and false for load-more; it decides which
     * SmartRefreshLayout indicator gets finished and whether a failed request rolls the page
     * number back.
     */
    private boolean mUpOrDown;
    @BindView(R.id.otherList)
    RecyclerView otherList;
    @BindView(R.id.otherSmartRefresh)
    SmartRefreshLayout otherSmartRefresh;
    /**
     * Held as a field so the keyboard handler and confirm button can dismiss the order dialog.
     */
    private Dialog purShopDialog;
    /**
     * 1-based page number sent as "start". Load-more increments it before requesting, and a failed
     * load-more decrements it again, so it stays on the last page that actually loaded.
     */
    private int mPageNumber = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 14;
    // 外单预估费用
    private double foreignOrderMoneyDouble = 0;
    // 外单照片地址
    private String foreignImage = "";
    /**
     * Index of the chosen option in the rider copy dialog: 0 copies the name, 1 the phone, 2 both.
     * It is reset to 0 each time that dialog opens, matching its preselected first row.
     */
    int copyType = 0;

    @Override
    protected int initView() {
        return R.layout.activity_otherorder;
    }

    /**
     * Reads the store id, sets up the title bar, binds the list adapter with an empty-state layout
     * and requests the first page.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mStoreId = PreferencesUtil.getString("ui", true);
        mTvTitle.setText("外单管理");
        mRight.setText("帮助说明");
        mRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mRight.getPaint().setAntiAlias(true);//抗锯齿
        mOtherOrders = new ArrayList<>();
        mOtherOrderAdapter = new OtherOrderAdapter(R.layout.item_otherorder, mOtherOrders);
        otherList.setLayoutManager(new LinearLayoutManager(this));
        otherList.setAdapter(mOtherOrderAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView is given a layout id,
        // because the adapter inflates that empty layout into the bound view.
        mOtherOrderAdapter.bindToRecyclerView(otherList);
        mOtherOrderAdapter.setEmptyView(R.layout.layout_order_empty);
        // mUpOrDown still holds its default false here, so the first response is reported through
        // finishLoadMore.
        queryGoodsList(mStoreId);
    }

    /**
     * Wires row taps, the refresh and load-more gestures, and the draggable add icon. Every
     * handler indexes mOtherOrders, so it must stay the same list that was handed to the adapter.
     */
    @Override
    protected void initEvent() {
        mOtherOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen keyed by that order's foreignOrderNo; the
                // position indexes mOtherOrders directly because that list backs the adapter.
                startActivity(new Intent(mContext, OtherOrderDetailsActivity.class).putExtra("foreignOrderNo", mOtherOrders.get(position).getForeignOrderNo()));
            }
        });
        mOtherOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views of a row are wired: the cancel button, which asks for
                // confirmation first, and the copy button for rider details.
                if (view.getId() == R.id.cancelOrder) {
                    showCancelDialog(mOtherOrders.get(position).getForeignOrderNo());
                }
                if (view.getId() == R.id.copyRiderMesssage) {
                    showChooseCopyDialog(mOtherOrders.get(position));
                }
            }
        });
        otherSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the next page and appends to the existing rows without
                // clearing them.
                mUpOrDown = false;
                mPageNumber++;
                queryGoodsList(mStoreId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the current rows before the request returns and reloads from page
                // 1; the adapter is only notified once the response arrives.
                mUpOrDown = true;
                mPageNumber = 1;
                mOtherOrders.clear();
                queryGoodsList(mStoreId);
            }
        });
        // The add icon starts the new-order flow with the logged-in user's id, parsed from the
        // user JSON stored under "u"; clickView starts the same flow from the call-rider row.
        addIcon.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreInfo(userInfo.getId() + "");
            }
        });
    }

    /**
     * Shows a three-option dialog for copying the rider's name, phone or both to the clipboard.
     * The choice is tracked in copyType and read only when the confirm button is pressed.
     */
    private void showChooseCopyDialog(final OtherOrder mOtherOrder) {
        copyType = 0;
        final ChooseCopyDialog mChooseCopyDialog = new ChooseCopyDialog(this);
        mChooseCopyDialog.setCanceledOnTouchOutside(true);
        mChooseCopyDialog.show();
        RecyclerView chooseList = (RecyclerView) mChooseCopyDialog.findViewById(R.id.chooseList);
        final ArrayList<OtherOrderRider> mOtherOrderRider = new ArrayList<>();
        // The first option starts out selected, which is why copyType starts at 0.
        mOtherOrderRider.add(new OtherOrderRider("复制骑手名称", 1));
        mOtherOrderRider.add(new OtherOrderRider("复制骑手电话", 0));
        mOtherOrderRider.add(new OtherOrderRider("复制骑手名称及电话", 0));
        final OtherOrderRiderAdapter mOtherOrderRiderAdapter = new OtherOrderRiderAdapter(R.layout.layout_item_choosecopydialog, mOtherOrderRider);
        chooseList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        chooseList.setAdapter(mOtherOrderRiderAdapter);
        mOtherOrderRiderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared, the tapped one is set, and its position is
                // kept. Positions line up with the switch cases below (0 name, 1 phone, 2 both).
                for (int i = 0; i < mOtherOrderRider.size(); i++) {
                    mOtherOrderRider.get(i).setIsChoose(0);
                }
                mOtherOrderRider.get(position).setIsChoose(1);
                mOtherOrderRiderAdapter.notifyDataSetChanged();
                copyType = position;
            }
        });
        mChooseCopyDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseCopyDialog.dismiss();
            }
        });
        mChooseCopyDialog.findViewById(R.id.yesCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseCopyDialog.dismiss();
                String coyptext = "";
                // The dialog closes before copying; for option 2 the clipboard text is the name, a
                // hyphen, then the phone.
                switch (copyType) {
                    case 0:
                        coyptext = mOtherOrder.getRiderName();
                        break;
                    case 1:
                        coyptext = mOtherOrder.getRiderIphone();
                        break;
                    case 2:
                        coyptext = mOtherOrder.getRiderName() + "-" + mOtherOrder.getRiderIphone();
                        break;
                    default:
                        break;
                }
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", coyptext);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
            }
        });
    }

    /**
     * 取消确认弹框
     */
    private void showCancelDialog(final String orderNo) {
        // Confirmation before cancelling. Only the right button proceeds, through aesEncryption,
        // which obtains the encrypted order number that the cancel endpoint receives.
        final WarningDialog mWarningDialog = new WarningDialog(this, 32);
        mWarningDialog.setCanceledOnTouchOutside(true);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                aesEncryption(orderNo);
            }
        });
    }

    /**
     * 外单取消
     */
    private void cancelExternalOrder(String orderNo) {
        // Posts the value returned by aesEncryption as the "data" parameter. On code 200 it
        // reloads page 1 exactly as a pull-to-refresh does; otherwise it toasts the server
        // message.
        OkGo.<JSONObject>post(UrlUtil.cancelExternalOrder())
                .tag(this)
                .params("data", orderNo)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show();
                                mUpOrDown = true;
                                mPageNumber = 1;
                                mOtherOrders.clear();
                                queryGoodsList(mStoreId);
                            } catch (Exception e) {

                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 获取外单列表
     *
     * @param userId
     */
    private void queryGoodsList(String userId) {
        // Fetches one page for the store and appends its rows to mOtherOrders. Callers decide
        // beforehand whether the list was cleared (refresh, cancel, new order) or kept
        // (load-more).
        OkGo.<JSONObject>get(UrlUtil.getForeignOrderList())
                .tag(this)
                .params("storeId", userId)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(mContext) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        // The indicator is closed as successful whenever any response arrives,
                        // even when the body carries an error code.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = data.body();
                        Logger.d(body);
                        Log.e("商品库参数", "" + body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // The payload is a JSON string under "data" holding nextPage and an
                            // optional result array.
                            body = JSON.parseObject(body.getString("data"));
                            // Load-more stays enabled only while the server reports a further
                            // page.
                            otherSmartRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.containsKey("result")) {
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                // Each array element is turned back into a string and reparsed as
                                // an OtherOrder.
                                for (Object object : result) {
                                    mOtherOrders.add(JSON.parseObject(object.toString(), OtherOrder.class));
                                }
                                mOtherOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A server-side error on a load-more undoes the earlier increment, so
                            // the same page is requested next time; a refresh keeps page 1.
                            if (!mUpOrDown) {
                                mPageNumber--;
                            }
                            mOtherOrderAdapter.notifyDataSetChanged();
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Transport failure: the indicator is closed as failed, and a load-more
                        // page is rolled back the same way.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        mOtherOrderAdapter.notifyDataSetChanged();
                        super.onError(response);
                    }
                });
    }


    /**
     * 设置刷新状态
     *
     * @param upOrDown 上拉加载or下拉刷新
     * @param state    成功or失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean state) {
        // Closes only the indicator for the gesture that started the request: the pull-down
        // refresh when upOrDown is true, load-more otherwise.
        if (upOrDown) {
            otherSmartRefresh.finishRefresh(state);
        } else {
            otherSmartRefresh.finishLoadMore(state);
        }
    }

    /**
     * The back arrow finishes the screen, the underlined right-hand title opens the help page in a
     * web view, and the call-rider row starts the same new-order flow as the add icon.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.ly_call_rider})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(OtherOrderActivity.this, WebAllActivity.class)
                        .putExtra("title", "外单管理说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "other_order_manage_explain.html"));
                break;
            case R.id.ly_call_rider:
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreInfo(userInfo.getId() + "");
                break;
        }
    }

    /**
     * Request code passed to PictureSelector and matched in onActivityResult to recognise the
     * photo pick.
     */
    private int RESPHOTO = 2589;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for this request code is handled. The first item is taken
        // because the selector allows exactly one, and its compressed path is used because
        // selectorImage turns compression on.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESPHOTO) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = images.get(0);
                String path = media.getCompressPath();
                unionforeignImage(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加号确认弹框
     */
    private void showExternalOrderDialog(double money, double marketingBalance) {
        // Each opening starts with no photo, so an order confirmed without uploading sends an
        // empty foreignImage.
        foreignImage = "";
        // The dialog and its adapter are rebuilt on every call, so grid selection and typed text
        // never carry over between openings.
        purShopDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_externalorder_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        purShopDialog.setContentView(inflate);
        purShopDialog.setCanceledOnTouchOutside(true);
        final RecyclerView ry_price = (RecyclerView) ButterKnife.findById(inflate, R.id.ry_price);
        final EditText ry_price_edit = (EditText) ButterKnife.findById(inflate, R.id.ry_price_edit);
        foreignImageIv = (ImageView) ButterKnife.findById(inflate, R.id.foreignImageIv);
        ImageView noOrderCancel = (ImageView) ButterKnife.findById(inflate, R.id.noOrderCancel);
        TextView noOrderSure = (TextView) ButterKnife.findById(inflate, R.id.noOrderSure);
        TextView moneyText = (TextView) ButterKnife.findById(inflate, R.id.moneyText);
        foreignImageTv = (TextView) ButterKnife.findById(inflate, R.id.foreignImageTv);
        // Stretches the dialog to the full display width and pins it to the bottom of the screen.
        Window dialogWindow = purShopDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        purShopDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Dims the activity while the dialog is up; the dismiss listener restores full opacity
        // however the dialog closes.
        backgroundAlpha(OtherOrderActivity.this, 0.5f);
        purShopDialog.show();
        purShopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(OtherOrderActivity.this, 1f);
            }
        });
        // Shows the balance fetched in getStoreRecommendMoney2 so the user can compare it with the
        // fee options.
        moneyText.setText("当前营销余额:￥" + marketingBalance);
        final ArrayList<External> mPriceList = new ArrayList<>();
        // The grid starts at the store's default fee. A fee of 0, or one between 0 and 1, is
        // raised to 1, and the int cast drops any fraction, so 3.7 starts the grid at 3.
        if (money > 0 && money < 1 || money == 0) {
            money = 1;
        }
        // Ten consecutive whole-yuan options from the start value: a start of 3 gives 3 to 12,
        // laid out four per row over three rows.
        for (int i = 0; i < 10; i++) {
            int newprice = (int) money + (i * 1);
            External external = new External();
            external.setExternalText(newprice + "");
            mPriceList.add(external);
        }
        mExternalAdapter = new ExternalAdapter(R.layout.item_external, mPriceList);
        ry_price.setLayoutManager(new GridLayoutManager(this, 4));
        ry_price.setAdapter(mExternalAdapter);
        // Picking a grid price deselects the others, resets the text box background, hides the
        // keyboard and records the fee at once.
        mExternalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mPriceList.size(); i++) {
                    mPriceList.get(i).setIsChoose(0);
                }
                mPriceList.get(position).setIsChoose(1);
                mExternalAdapter.notifyDataSetChanged();
                ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_cbcbcb);
                ry_price_edit.clearFocus();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(ry_price_edit.getWindowToken(), 0);
                foreignOrderMoneyDouble = Double.valueOf(mPriceList.get(position).getExternalText());
            }
        });

        // Focusing the text box clears every grid selection, so the confirm button then falls back
        // to the typed amount; the background switches to mark the active field.
        ry_price_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    for (int i = 0; i < mPriceList.size(); i++) {
                        mPriceList.get(i).setIsChoose(0);
                    }
                    mExternalAdapter.notifyDataSetChanged();
                    ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_af31af);
                } else {
                    ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_cbcbcb);
                }
            }
        });
        // Both the photo and its label open the single-image picker; the image comes back through
        // onActivityResult and unionforeignImage.
        foreignImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorImage(RESPHOTO);
            }
        });
        foreignImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorImage(RESPHOTO);
            }
        });
        noOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
            }
        });
        // Enter submits the typed amount under the same bounds as the confirm button: not empty,
        // not below the first grid price, not above 100. With a grid starting at 3, typing 2.5 is
        // rejected and 50 is accepted.
        ry_price_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (ry_price_edit.getText().toString().trim().equals("")) {
                        Toast.makeText(OtherOrderActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) < Double.valueOf(mPriceList.get(0).getExternalText())) {
                        Toast.makeText(OtherOrderActivity.this, "输入不得小于" + mPriceList.get(0).getExternalText() + "元", Toast.LENGTH_SHORT).show();
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) > 100) {
                        Toast.makeText(OtherOrderActivity.this, "输入不得大于100.00元", Toast.LENGTH_SHORT).show();
                    } else {
                        foreignOrderMoneyDouble = Double.valueOf(ry_price_edit.getText().toString().trim());
                        if (purShopDialog != null) {
                            purShopDialog.dismiss();
                        }
                        showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                    }
                }
                // Returning false leaves the key event to the EditText's default handling.
                return false;
            }
        });

        noOrderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count becomes 1 if any grid price is selected; at most one can be, since every
                // selection path clears the others first.
                int count = 0;
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).getIsChoose() == 1) {
                        count = 1;
                    }
                }
                // No grid choice: the typed amount is validated, stored as the fee, this dialog is
                // closed and the final confirmation opens.
                if (count == 0) {
                    if (ry_price_edit.getText().toString().trim().equals("") && count == 0) {
                        ToastUtil.showLong("请选择或填写外单价格");
                        return;
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) < Double.valueOf(mPriceList.get(0).getExternalText()) && count == 0) {
                        Toast.makeText(OtherOrderActivity.this, "输入不得小于" + mPriceList.get(0).getExternalText() + "元", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) > 100 && count == 0) {
                        Toast.makeText(OtherOrderActivity.this, "输入不得大于100.00元", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        foreignOrderMoneyDouble = Double.valueOf(ry_price_edit.getText().toString().trim());
                        if (purShopDialog != null) {
                            purShopDialog.dismiss();
                        }
                        showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                    }
                } else {
                    // A grid choice wins over any typed text, and its price becomes the fee shown
                    // in the confirmation.
                    int pos = 0;
                    for (int i = 0; i < mPriceList.size(); i++) {
                        if (mPriceList.get(i).getIsChoose() == 1) {
                            pos = i;
                        }
                    }
                    foreignOrderMoneyDouble = Double.valueOf(mPriceList.get(pos).getExternalText());
                    showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                }
                // The dialog is dismissed here for every branch except the two out-of-range
                // toasts, which return first so the user can correct the amount.
                if (purShopDialog != null) {
                    purShopDialog.dismiss();
                }
            }
        });
    }

    /**
     * 设置背景灰度
     *
     * @param context
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the alpha of the given activity's own window with dim-behind flagged, so 0.5 fades
        // the activity behind the dialog and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void selectorImage(int requestType) {
        // Opens the gallery for exactly one image, with a camera option, compression on and
        // cropping off; the request code comes back in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(false) // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .isDragFrame(true)
                .forResult(requestType);
    }

    /**
     * Re-encodes the bitmap as JPEG, stepping quality down until the bytes fit in about 100 KB,
     * then decodes those bytes back into a new bitmap.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A first pass at quality 100 measures the size; if that is already within the limit the
        // loop never runs.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Sizes are compared in whole kilobytes after integer division, so anything up to 103,423
        // bytes counts as 100 and ends the loop.
        while (baos.toByteArray().length / 1024 > 100) {   //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            // The qualities tried are 90, 80 and so on down to 0; after the pass at 0 the counter
            // reaches -10, the loop stops and that output is accepted whatever its size.
            if (options < 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * Writes the bitmap as a full-quality JPEG named by a random UUID and returns its absolute
     * path, or null when creating or writing the file throws IOException.
     */
    public static String saveToBitmapfile(Bitmap bmp, String desFileName, Context context) {
        String savePath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = IN_PATH;
        }
        File file;
        try {
            file = new File(savePath + generateFileName() + ".JPEG");
            // Creates the folder on first use; with a fresh UUID name the file is new, so the
            // check effectively guards directory creation.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            // The finally block closes the stream even when compress or flush throws, and the
            // IOException then reaches the outer catch.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * 上传外单照片
     */
    private void unionforeignImage(String path) {
        // Decodes the picked file, shrinks it toward 100 KB, saves that copy and uploads it. The
        // server's returned name is kept in foreignImage for the order payload.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String savedPath = saveToBitmapfile(compressImage(bitmap), "waimai", this);
        // Stops before uploading when the copy could not be written.
        if (savedPath == null) {
            ToastUtil.showShort("图片保存失败");
            return;
        }
        // The isAdd and imgSources values are sent as given for the server to interpret.
        OkGo.<JSONObject>post(UrlUtil.uploadImage2())
                .tag(this)
                .params("file", new File(savedPath))
                .params("isAdd", 2)
                .params("imgSources", 14)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        try {
                            JSONObject body = data.body();
                            Logger.d(body);
                            // On code 200, "data" holds the stored image name. It is kept for the
                            // order and also appended to the image host prefix to show a rounded
                            // 380 by 380 preview.
                            if (body.getInteger("code") == 200) {
                                RequestOptions mOptions = RequestOptions
                                        .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .override(380, 380);
                                foreignImage = body.getString("data");
                                Glide.with(OtherOrderActivity.this)
                                        .load("http://image.shop.example/consumer/" + body.getString("data"))
                                        .apply(mOptions)
                                        .into(foreignImageIv);
                                foreignImageTv.setVisibility(View.VISIBLE);
                            } else {
                                new TipDialog(OtherOrderActivity.this, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            // Any exception while reading the body or loading the preview ends
                            // here with a generic parse-error toast.
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    /**
     * 获取专属配送费
     *
     * @param userId
     */
    private void getStoreInfo(final String userId) {
        Log.e("测试id", userId);
        // First step of the new-order flow: reads the store settings for this user and, when
        // "foreignOrderMoney" is present, keeps it as the default fee and asks for the marketing
        // balance before the order dialog opens.
        OkGo.<JSONObject>get(UrlUtil.getStoreSetting())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        Log.e("用户数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            if (body.containsKey("foreignOrderMoney")) {
                                // The fee passes through StringUtil.doubleFormat and is parsed
                                // back, so that method must return text that Double.valueOf can
                                // read.
                                foreignOrderMoneyDouble = Double.valueOf(StringUtil.doubleFormat(body.getDouble("foreignOrderMoney")));
                                getStoreRecommendMoney2(userId, foreignOrderMoneyDouble);
                            } else {
                                // A settings payload without the fee key is treated as a store
                                // under review, and the flow stops here.
                                Toast.makeText(mContext, "店铺正在审核", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Fetches the marketing balance, sending the user id from getStoreInfo as storeId, then opens
     * the order dialog with the default fee and that balance. Non-200 replies and parse failures
     * open nothing.
     */
    private void getStoreRecommendMoney2(String storeId, final double money) {
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                Double mBalance = Double.valueOf(body.getString("data"));
                                showExternalOrderDialog(money, mBalance);
                            } catch (Exception e) {

                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 确认下单弹框
     */
    public void showMoney(String content) {
        // Final confirmation showing the fee. Confirming rechecks the balance through
        // getStoreRecommendMoney, so a balance that changed after the dialog opened is still
        // caught.
        final WarningDialog mWarningDialog = new WarningDialog(this, 17, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreRecommendMoney(userInfo.getId() + "");
            }
        });
    }

    /**
     * 钱不足充值
     */
    public void showNoMoney(String content) {
        // Shown when the fee exceeds the balance; the right button opens the recharge screen with
        // intputType 1.
        final WarningDialog mWarningDialog = new WarningDialog(this, 16, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                startActivity(new Intent(mContext, NewRechargeActivity.class).putExtra("intputType", 1));
            }
        });
    }


    /*
    外单下单
     */
    private void addForeignOrderToRunningTwo(String foreignOrderNo) {
        // Posts an order number to the running-order endpoint and, on code 200, reloads page 1
        // with the same reset used after a cancel.
        OkGo.<JSONObject>post(UrlUtil.addForeignOrderToRunningTwo())
                .tag(this)
                .params("foreignOrderNo", foreignOrderNo)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                Toast.makeText(mContext, "下单成功", Toast.LENGTH_SHORT).show();
                                mUpOrDown = true;
                                mPageNumber = 1;
                                mOtherOrders.clear();
                                queryGoodsList(mStoreId);
                            } catch (Exception e) {

                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 获取RSAKey
     */
    private void getRSAKey() {
        // Key exchange, step one: fetches a key string, encrypts its bytes with the embedded RSA
        // public key, Base64-encodes the result and passes it to getAESKey.
        OkGo.<JSONObject>get(UrlUtil.getRSAKey())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data") && body.getString("data") != null) {
                                String rsaKey = body.getString("data");
                                try {
                                    rsaKey = Base64.encode(RSAUtils.encryptByPublicKey(rsaKey.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getAESKey(rsaKey);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取AESKey
     */
    private void getAESKey(String rsaKey) {
        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsaKey);
        // Key exchange, step two: sends the encrypted key with type "android" and receives the AES
        // key used for this one order payload.
        OkGo.<JSONObject>get(UrlUtil.getAESKey())
                .tag(this)
                .params("type", "android")
                .params("data", rsaKey)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data") && body.getString("data") != null) {
                                String aesKey = body.getString("data");
                                // The plain payload holds the store id, orderSrc 0, the chosen fee
                                // from foreignOrderMoneyDouble, the uploaded photo name (empty
                                // when none) and payStatus 0.
                                org.json.JSONObject data = new org.json.JSONObject();
                                try {
                                    data.put("storeId", mStoreId);
                                    data.put("orderSrc", 0);
                                    data.put("deliverMoney", foreignOrderMoneyDouble);
                                    //外单照片地址
                                    data.put("foreignImage", foreignImage);
                                    // 支付状态
                                    data.put("payStatus", 0);
                                    org.json.JSONObject data2 = new org.json.JSONObject();
                                    // Only the Base64 AES ciphertext is sent, as the single field
                                    // of a new JSON object.
                                    data2.put("", Base64.encode(AesEncryptUtils.aesEncryptToBytes(data.toString(), aesKey)));
                                    addForeignOrderToRunning(data2);
                                } catch (Exception e) {
                                    // Any failure while building or encrypting the payload stops
                                    // the flow with a retry toast.
                                    ToastUtil.showShort("解析错误，请稍后重试！");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /*
    提交加密后的外单数据下单
     */
    private void addForeignOrderToRunning(org.json.JSONObject data) {
        // Last step: posts the encrypted JSON body; on code 200 it toasts success and reloads page
        // 1.
        OkGo.<JSONObject>post(UrlUtil.addForeignOrderToRunning())
                .tag(this)
                .upJson(data)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                Toast.makeText(mContext, "下单成功", Toast.LENGTH_SHORT).show();
                                mUpOrDown = true;
                                mPageNumber = 1;
                                mOtherOrders.clear();
                                queryGoodsList(mStoreId);
                            } catch (Exception e) {

                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 获取店铺营销余额
     */
    private void getStoreRecommendMoney(String storeId) {
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);
        // Balance check before submitting. A fee above the marketing balance offers a recharge;
        // otherwise the RSA and AES exchange and submission begin. With a fee of 5, a balance of
        // 4.5 brings up the recharge prompt and a balance of 5 lets the order proceed.
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject body = data.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                Double mBalance = Double.valueOf(body.getString("data"));
                                if (foreignOrderMoneyDouble > mBalance) {
                                    showNoMoney("账户营销余额不足，是否前往充值？");
                                } else {
                                    getRSAKey();
                                }
                            } catch (Exception e) {

                            }
                        }
                        body.clear();
                    }
                });
    }

    /*
    AES加密
     */
    private void aesEncryption(String orderNo) {
        // Builds the cancel request (identity 3, type 6, the order number) and posts it as JSON to
        // the encryption endpoint; the returned "data" string is what cancelExternalOrder sends.
        ExternalOrder mExternalOrder = new ExternalOrder();
        mExternalOrder.setIdentity(3);
        mExternalOrder.setOrderNo(orderNo);
        mExternalOrder.setType(6);
        org.json.JSONObject data = null;
        try {
            data = new org.json.JSONObject(JSON.toJSONString(mExternalOrder));
        } catch (Exception e) {

        }
        Log.e("测试数据", data.toString());
        OkGo.<JSONObject>post(UrlUtil.aesEncryption())
                .tag(this)
                .upJson(data)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                if (body.containsKey("data") && body.getString("data") != null) {
                                    String data = body.getString("data");
                                    cancelExternalOrder(data);
                                }
                            } else {
                                // A non-200 reply shows the server message, and any exception
                                // while reading the body shows a network-error toast.
                                new TipDialog(mContext, body.getString("message")).show();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("网络错误");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }
}
