/*
 * Shows a store's discount goods in a refreshable list and lets the merchant edit or cancel each
 * item's discount. initData reads the stored user, binds the adapter to mNewGoodsInfo and calls
 * queryGoodsInfo; pull-to-refresh, the MessageEvent subscriber and both server writes all go
 * through autoRefresh, whose listener clears the list and queries again. A row's delete button
 * opens a confirm dialog that ends in deleteGoodsActivityConfiguration, and its edit button opens
 * a bottom dialog whose save checks build an UpGoodsActivityConfiguration for
 * updateGoodsActivityConfiguration. The edit dialog's listeners share the editDialog and
 * discountType fields, which each new dialog overwrites.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.DiscountGoodsAdapter;
import com.telrovex.business.adapter.RiceCalculationAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.RiceCalculation;
import com.telrovex.business.entity.UpGoodsActivityConfiguration;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.NewTitleDialog;
import com.telrovex.business.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only one edit dialog's state is held at a time: showExternalOrderDialog replaces editDialog and
 * resets discountType on every call, and its listeners read these fields rather than locals.
 */
@BindEventBus
public class DiscountGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.discountGoodsList)
    RecyclerView discountGoodsList;
    @BindView(R.id.discountGoodsRefreshLayout)
    SmartRefreshLayout discountGoodsRefreshLayout;
    @BindView(R.id.batchModificationLy)
    LinearLayout batchModificationLy;
    private DiscountGoodsAdapter mDiscountGoodsAdapter;
    private Context mContext;
    private View mView;
    private UserInfo userInfo;
    private Dialog editDialog;
    /**
     * Holds the selected pricing mode as the position tapped in the mode list: 0 means the
     * discounted price is entered, 1 means a discount is entered, matching the values that
     * updateGoodsActivityConfiguration checks.
     */
    int discountType;
    private Activity mActivity;
    /**
     * Created once and handed to the adapter, then cleared and refilled in place, so the adapter
     * always sees the current rows and row positions index into this list.
     */
    private ArrayList<GoodsInfo> mNewGoodsInfo;

    @Override
    protected int initView() {
        return R.layout.activity_discountgoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("折扣商品");
        mTvRight.setText("功能须知");
        mTvRight.setTextColor(Color.WHITE);
        mContext = this;
        mActivity = this;
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        mNewGoodsInfo = new ArrayList<>();
        // Every request on this screen takes its store id from userInfo.getId(), so the stored
        // user JSON must already be saved under this key when the screen opens.
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),  UserInfo.class);
        mDiscountGoodsAdapter = new DiscountGoodsAdapter(R.layout.layout_discountgoods,mNewGoodsInfo,mContext);
        discountGoodsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        discountGoodsList.setAdapter(mDiscountGoodsAdapter);

        // The empty view starts hidden so the placeholder does not flash before the first reply;
        // queryGoodsInfo shows it only when a successful reply has no goods.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_discountgoods, null);
        mDiscountGoodsAdapter.setEmptyView(mView);
        mDiscountGoodsAdapter.bindToRecyclerView(discountGoodsList);
        mView.setVisibility(View.INVISIBLE);

        // Load-more is turned off because one request returns the whole list, so only
        // pull-to-refresh is offered.
        discountGoodsRefreshLayout.setEnableLoadMore(false);
        // The first load runs directly; later loads come through the refresh listener.
        queryGoodsInfo(userInfo.getId()+"");
    }

    @Override
    protected void initEvent() {
        discountGoodsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared at once so old rows are not shown while the reload runs.
                mNewGoodsInfo.clear();
                mDiscountGoodsAdapter.notifyDataSetChanged();
                queryGoodsInfo(userInfo.getId()+"");
            }
        });

        // Row buttons are told apart by view id; position is the row's index in mNewGoodsInfo.
        mDiscountGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.delectGoods){
                    // Delete does not run at once: it waits for the merchant to confirm.
                    showNewTitleDialog(position);
                }
                if (view.getId()==R.id.editGoods){
                    showExternalOrderDialog(mNewGoodsInfo.get(position));
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches the refresh view; only this event code starts a
     * reload, through the same autoRefresh path as a pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event){
        if(event.getCode() == 1123161){
            discountGoodsRefreshLayout.autoRefresh();
        }
    }

    /**
     * 设置弹窗
     * @param position
     */
    private void showNewTitleDialog(int position){
        // Confirm dialog for cancelling a row's discount. The row is looked up by position only
        // when yes is tapped, so it reads whatever item is at that index at that moment.
        NewTitleDialog mNewTitleDialog = new NewTitleDialog(mContext);
        mNewTitleDialog.setCanceledOnTouchOutside(true);
        mNewTitleDialog.show();
        mNewTitleDialog.findViewById(R.id.cancelD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNewTitleDialog.dismiss();
            }
        });

        mNewTitleDialog.findViewById(R.id.yesD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the request starts, so a slow reply never leaves it
                // open.
                mNewTitleDialog.dismiss();
                deleteGoodsActivityConfiguration(mNewGoodsInfo.get(position));
            }
        });
    }

    /**
     * 编辑折扣商品弹出窗口
     */
    private void showExternalOrderDialog(GoodsInfo goodsInfo) {
        // A new dialog is built on every edit. discountType goes back to 0 to match the starting
        // layout, where the discounted-price panel is visible and the discount panel is hidden.
        editDialog = new Dialog(this, R.style.BottomDialog);
        discountType = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_new_edit_dialog, null, false);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        editDialog.setContentView(contentView);
        editDialog.setCanceledOnTouchOutside(true);
        //closeImage 关闭弹窗
        ImageView closeImage = ButterKnife.findById(contentView, R.id.closeImage);
        RecyclerView riceCalculationRy = ButterKnife.findById(contentView, R.id.riceCalculationRy);
        LinearLayout AfterDiscountLy = ButterKnife.findById(contentView, R.id.AfterDiscountLy);
        LinearLayout AfterDiscountZLy = ButterKnife.findById(contentView, R.id.AfterDiscountZLy);
        EditText DiscountEt = ButterKnife.findById(contentView, R.id.DiscountEt);
        EditText AfterDiscountEt = ButterKnife.findById(contentView, R.id.AfterDiscountEt);
        TextView editGoodsSave = ButterKnife.findById(contentView, R.id.editGoodsSave);
        EditText marketEt = ButterKnife.findById(contentView, R.id.marketEt);
        TextView disMoneyc = ButterKnife.findById(contentView, R.id.disMoneyc);
        // The price field starts with the item's current market price, formatted by
        // StringUtil.doubleToAccuracy.
        marketEt.setText(StringUtil.doubleToAccuracy(goodsInfo.getMarketprice()));
        AfterDiscountLy.setVisibility(View.VISIBLE);
        AfterDiscountZLy.setVisibility(View.GONE);

        // Order matters: the tapped index becomes discountType, so the discounted-price mode must
        // stay at index 0 and the discount mode at index 1.
        ArrayList<RiceCalculation> mRiceCalculations = new ArrayList<>();
        mRiceCalculations.add(new RiceCalculation("按折后价",1));
        mRiceCalculations.add(new RiceCalculation("按折扣",0));
        RiceCalculationAdapter mRiceCalculationAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation3, mRiceCalculations);
        riceCalculationRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        riceCalculationRy.setAdapter(mRiceCalculationAdapter);
        // Stretches the dialog to the full screen width and pins it to the bottom, so it acts as a
        // bottom sheet.
        Window dialogWindow = editDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p); // 设置生效
        editDialog.getWindow().setGravity(Gravity.BOTTOM);

        // The screen behind is dimmed to half opacity while the dialog shows; the dismiss listener
        // sets it back to 1 whether the dialog closes by the close icon, an outside touch or a
        // save.
        backgroundAlpha(mActivity, 0.5f);
        editDialog.show();
        editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //添加弹窗消失时，背景恢复不透明
                backgroundAlpha(mActivity, 1f);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });
        // Keeps one mode selected: every flag is reset, the tapped one is set and the list is
        // redrawn. The panel for the mode shown is made visible, and the other mode's input is
        // emptied: index 0 empties DiscountEt and index 1 empties AfterDiscountEt.
        mRiceCalculationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i=0;i<mRiceCalculations.size();i++){
                    mRiceCalculations.get(i).setIsSchoose(0);
                }
                mRiceCalculations.get(position).setIsSchoose(1);
                mRiceCalculationAdapter.notifyDataSetChanged();
                AfterDiscountLy.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AfterDiscountZLy.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
                discountType = position;
                if (position == 0){
                    DiscountEt.setText("");
                }else {
                    AfterDiscountEt.setText("");
                }
            }
        });

        //只能输入数字
        DiscountEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Limits the discount to one decimal place. A leading "." typed into an empty field
        // becomes "0.". Once the text holds a dot followed by one digit, such as "8.5", the part
        // from the dot has length 2 and every further insertion is rejected, including one before
        // the dot; "8." still accepts one more digit.
        DiscountEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    //点(.)后面是否已有一位数字。
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 2) {
                        return "";
                    }
                }
                return null;
            }
        }});
        DiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Caps the discount at 9.9. Typing 95 with a market price of 100 resets
                        // the text to 9.9 and shows 100 × 9.9 / 10 = 99 in disMoneyc. The setText
                        // call fires the watchers again, but 9.9 is not above the cap, so it does
                        // not loop. Text that cannot be parsed, such as "" or "0.", is ignored by
                        // the catch.
                        if (Double.valueOf(DiscountEt.getText().toString().trim())>9.9){
                            DiscountEt.setText("9.9");
                            disMoneyc.setText(StringUtil.doubleToAccuracy(Double.valueOf(marketEt.getText().toString()
                                    .trim())*(Double.valueOf(DiscountEt.getText().toString().trim())/10)));
                        }
                    }catch (Exception ignored){

                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        DiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    Double.valueOf(DiscountEt.getText().toString().trim());
                }catch (Exception ignored){

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //最多两位小数
        marketEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    //点(.)后面是否有两位数字。
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        //最多两位小数
        AfterDiscountEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    //点(.)后面是否有两位数字。
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Copies the typed discounted price straight into disMoneyc as text. This watcher is added
        // before the cap watcher below, so it runs first on each change.
        AfterDiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                disMoneyc.setText(AfterDiscountEt.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        marketEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Caps the market price at 99999.99. The reset value equals the cap, so the
                    // watcher re-entered by setText does not change it again, and parse failures
                    // are ignored.
                    if (Double.valueOf(marketEt.getText().toString().trim())>99999.99){
                        marketEt.setText("99999.99");
                    }
                }catch (Exception ignored){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Caps the discounted price. Typing 100000 first shows 100000 in disMoneyc through the
        // watcher added earlier. The text is then reset to 99999.99, which fires that watcher
        // again, so disMoneyc ends up showing 99999.99.
        AfterDiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (Double.valueOf(AfterDiscountEt.getText().toString().trim())>99999.99){
                        AfterDiscountEt.setText("99999.99");
                    }
                }catch (Exception ignored){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Checks run in order and stop at the first failure. The market price must parse and be
        // non-zero. In mode 0 the discounted price must be non-empty, parse, be non-zero and be
        // below the market price; in mode 1 the discount must only be non-empty. For example, a
        // market price of 50 with a discounted price of 50 is rejected.
        editGoodsSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Double.valueOf(marketEt.getText().toString().trim())==0){
                        ToastUtil.showLong("售价必须大于0");
                        return;
                    }
                }catch (Exception e){
                    ToastUtil.showLong("请输入正确的售价");
                    return;
                }

                if (discountType==0&&AfterDiscountEt.getText().toString().trim().equals("")){
                    ToastUtil.showLong("请输入折后价");
                }else {
                    try {
                        if (discountType==0&&Double.valueOf(AfterDiscountEt.getText().toString().trim())==0){
                            ToastUtil.showLong("折后价必须大于0");
                            return;
                        }
                    }catch (Exception e){
                        ToastUtil.showLong("请输入正确的折后价");
                        return;
                    }

                    // This parse cannot throw here: in mode 0 the same text has already parsed at
                    // the earlier check, and in mode 1 the && stops before the parse.
                    if (discountType==0&&Double.valueOf(AfterDiscountEt.getText().toString().trim())>=Double.valueOf(marketEt.getText().toString().trim())){
                        ToastUtil.showLong("折后价必须小于售价");
                    }else {
                        if (discountType==1&&DiscountEt.getText().toString().trim().equals("")){
                            ToastUtil.showLong("请输入折扣");
                        }else {
                            // The dialog closes only after every check passes, so a failed check
                            // leaves the entered values in place.
                            editDialog.dismiss();
                            UpGoodsActivityConfiguration mUpGoodsActivityConfiguration = new UpGoodsActivityConfiguration();
                            // The mode is sent as "0" or "1", and the update request compares the
                            // string against "0".
                            mUpGoodsActivityConfiguration.setDiscountType(discountType+"");
                            mUpGoodsActivityConfiguration.setOrderNumber(goodsInfo.getOrdernum() + "");
                            mUpGoodsActivityConfiguration.setGoodsStock(goodsInfo.getGoodsstock() + "");
                            // Both inputs are copied whatever the mode is;
                            // updateGoodsActivityConfiguration posts only the one that matches
                            // discountType.
                            mUpGoodsActivityConfiguration.setDiscount(DiscountEt.getText().toString().trim());
                            mUpGoodsActivityConfiguration.setVipPrice(AfterDiscountEt.getText().toString().trim());
                            mUpGoodsActivityConfiguration.setActivityIds(goodsInfo.getActivityId() + "");
                            mUpGoodsActivityConfiguration.setMarketPrice(marketEt.getText().toString().trim());
                            mUpGoodsActivityConfiguration.setStoreId(userInfo.getId() + "");
                            mUpGoodsActivityConfiguration.setGoodsIds(goodsInfo.getGoodsid());
                            // The same constant is used as goodsTypeId when querying the list,
                            // which ties edited items to the goods this screen lists.
                            mUpGoodsActivityConfiguration.setActivityType("10005");
                            updateGoodsActivityConfiguration(mUpGoodsActivityConfiguration);
                        }
                    }
                }
            }
        });
    }

    /**
     * 修改商品活动配置。
     */
    private void updateGoodsActivityConfiguration(UpGoodsActivityConfiguration upGoodsActivityConfiguration) {
        // Posts the edited configuration as form parameters. Mode "0" adds vipPrice, and any other
        // mode adds discount, so only the chosen mode's value reaches the server.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.updateGoodsActivityConfiguration()).tag(this);
        postRequest.params("goodsIds", upGoodsActivityConfiguration.getGoodsIds(), new boolean[0]);//商品id（若有多个用逗号，隔开）
        postRequest.params("storeId", upGoodsActivityConfiguration.getStoreId(), new boolean[0]); //商户id
        postRequest.params("activityType", upGoodsActivityConfiguration.getActivityType(), new boolean[0]);//活动类型
        postRequest.params("discountType", upGoodsActivityConfiguration.getDiscountType(), new boolean[0]);//折扣方式（1折扣，0折后价）
        postRequest.params("goodsStock", upGoodsActivityConfiguration.getGoodsStock(), new boolean[0]);//库存
        postRequest.params("activityIds", upGoodsActivityConfiguration.getActivityIds(), new boolean[0]);//商品活动id（若有多个用逗号，隔开）
        postRequest.params("marketPrice", upGoodsActivityConfiguration.getMarketPrice(), new boolean[0]);//市场价
        if (upGoodsActivityConfiguration.getDiscountType().equals("0")){
            postRequest.params("vipPrice", upGoodsActivityConfiguration.getVipPrice(), new boolean[0]);//会员价
        }else {
            postRequest.params("discount", upGoodsActivityConfiguration.getDiscount(), new boolean[0]);
        }
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("图片上传", body.toString());
                // Success means a code of 200. The list refresh starts and the screen then
                // finishes, so after a successful edit the user leaves this list; any other code
                // shows the server's message.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    ToastUtil.showLong("修改成功");
                    discountGoodsRefreshLayout.autoRefresh();
                    finish();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Reads the attributes of this activity's window but writes them to the window of the
        // activity passed in; every caller here passes mActivity, which is this activity, so both
        // refer to the same window. bgAlpha runs from 0.0, fully transparent, to 1.0, opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 取消某商品参与折扣活动设置。
     */
    private void deleteGoodsActivityConfiguration(GoodsInfo upGoodsActivityConfiguration) {
        // Cancels one item's discount by sending the store id and the item's activity id. On
        // success the list reloads through autoRefresh and the screen stays open, unlike after an
        // edit.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.deleteGoodsActivityConfiguration()).tag(this);
        postRequest.params("storeId", userInfo.getId() + "", new boolean[0]); //商户id
        postRequest.params("activityIds", upGoodsActivityConfiguration.getActivityId(), new boolean[0]);//商品活动id（若有多个用逗号，隔开）
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("图片上传", body.toString());
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    discountGoodsRefreshLayout.autoRefresh();
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }

    /**
     * 获取商品列表。
     */
    private void queryGoodsInfo(String mUid) {
        // Loads the store's goods. The status and goodsTypeId values are fixed, and the list
        // view's spinner is stopped on success, on error and in onFinish, so it stops whichever
        // way the request ends.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getBusinessGoodsListsByType()).tag(this);
        request.params("storeId", mUid, new boolean[0]);
        request.params("status", 2, new boolean[0]);
        request.params("goodsTypeId", 10005, new boolean[0]);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                discountGoodsRefreshLayout.finishRefresh(true);
                JSONObject body = response.body();
                Log.e("还在请求1", "body: " + body.toString());
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // Each element of the data array is turned back into a string and parsed into
                    // a GoodsInfo, keeping the order the server sent.
                    JSONArray goodsList = JSON.parseArray(body.getString("data"));
                    // The list is cleared before the reply is added, so overlapping queries
                    // cannot leave duplicate rows.
                    mNewGoodsInfo.clear();
                    for (Object o : goodsList) {
                        mNewGoodsInfo.add(JSON.parseObject(o.toString(), GoodsInfo.class));
                    }
                    mDiscountGoodsAdapter.notifyDataSetChanged();
                    // The placeholder is only ever made visible here, when a successful reply
                    // lists no goods.
                    if (mNewGoodsInfo.size() == 0) {
                        mView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 reply leaves the current rows unchanged and shows the server's
                    // message.
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                discountGoodsRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                discountGoodsRefreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * The add button opens the add screen, the back arrow finishes this screen, and the right
     * title text opens WebAllActivity with a title and a help page under
     * UrlUtil.getHtmlBasicUrl().
     */
    @OnClick({R.id.adddiscount,R.id.iv_activity_actionbar_left,R.id.tv_activity_actionbar_right})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.adddiscount:
                startActivity(AddDiscountGoodsActivity.class);
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(DiscountGoodsActivity.this, WebAllActivity.class)
                        .putExtra("title", "折扣商品说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl()+"goods_discount_explain.html"));
                break;
        }
    }
}
