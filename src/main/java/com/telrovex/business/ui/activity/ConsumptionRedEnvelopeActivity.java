/*
 * Screen where a store reads and edits its red-packet settings: an on/off switch, the commission
 * percentage taken into the red-packet pool, and the pool balance. On start it reads the stored
 * user from preferences and fetches the current settings by store id. The switch and the seek bar
 * change only local fields until Save posts them. Topping up the pool runs as a chain: an amount
 * dialog, a check against the store's marketing balance, a post that includes the added amount,
 * then a reload of the settings. isOpen, redPacketsCommissionInt, nowInMomey and
 * addRedPacketsPoolDou carry state between these callbacks.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.filter.MoneyInputFilter;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.EditDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

public class ConsumptionRedEnvelopeActivity extends BaseActivity {

    /**
     * Set in initData and used as the context for dialogs shown from network callbacks.
     */
    private Context mContext;

    /**
     * Switch value sent to the server; a click flips 0 to 1 and any other value to 0, and the icon
     * shows the default drawable only for 0.
     */
    private int isOpen;
    /**
     * Commission percentage, taken from the server on load and from the seek bar while dragging,
     * and posted on both save and top-up.
     */
    private int redPacketsCommissionInt;
    /**
     * Amount typed in the top-up dialog, held here until the balance check returns.
     */
    private double nowInMomey;
    /**
     * Amount actually sent as addRedPacketsPool; copied from nowInMomey only after the balance
     * check passes.
     */
    private double addRedPacketsPoolDou;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.redPacketsPool)
    TextView redPacketsPool;
    @BindView(R.id.isOpenRedPackets)
    ImageView isOpenRedPackets;
    @BindView(R.id.showRed)
    TextView showRed;
    @BindView(R.id.redPacketsCommission)
    IndicatorSeekBar redPacketsCommission;

    /**
     * Stored user whose id is passed as storeId in every request on this screen.
     */
    UserInfo userInfo;

    @Override
    protected int initView() {

        return R.layout.activity_consumptionredenvelope;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("消费红包");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();

        mContext = this;

        // The user record comes from preferences under key u, and its id drives the first settings
        // fetch.
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getStoreSetUpRedPackets("" + userInfo.getId());
    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.goHtml,R.id.isOpenRedPackets,R.id.saveRed,R.id.inRedPacketsPool,R.id.looklog})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            case R.id.goHtml:
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "红包功能使用说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "bonus_function_explain.html"));
                break;

            case R.id.isOpenRedPackets:
                // Only the local value and icon change here; the server sees the new state when
                // saveRed or a top-up posts isOpen.
                if(isOpen==0){
                    isOpen=1;
                }else{
                    isOpen=0;
                }

                isOpenRedPackets.setImageResource(isOpen==0?R.drawable.site_select_default:R.drawable.site_select_hig);
                break;

            case R.id.inRedPacketsPool:
                showRechargeAmount();
                break;

            case R.id.saveRed:
                // Type 0 posts the switch and commission without any pool amount.
                storeSetUpRedPackets(""+userInfo.getId(),0);

                break;

            case R.id.looklog:
                startActivity(ConsumptionRedEnvelopeLogActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
        redPacketsCommission.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Updated on every drag step, so the value posted later is the last position seen;
                // for example, dragging to 15 shows 15% and a save then sends 15.
                redPacketsCommissionInt=seekParams.progress;
                showRed.setText("当前红包池抽成点数为"+redPacketsCommissionInt+"%");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * 获取设置的红包信息
     * @param  storeId
     */
    private void getStoreSetUpRedPackets(String storeId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreSetUpRedPackets()).tag(this);
        request.params("storeId", storeId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {

                    JSONObject body = response.body();
                    Log.e("还在请求4", "body: " + body.toString());

                    Logger.d(body);
                    // On code 200 the settings arrive in data as a JSON string, which is parsed
                    // and used to refresh the pool text, switch, seek bar and label; any other
                    // code shows the server message.
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        // body now refers to the parsed data object, so the clear below empties
                        // that object rather than the whole response.
                        body = JSON.parseObject(body.getString("data"));

                        redPacketsPool.setText(StringUtil.doubleToAccuracy(body.getDouble("redPacketsPool")));
                        // Syncs the local switch with the server, so a later save resends this
                        // value unless the user toggles it first.
                        isOpen=body.getInteger("isOpenRedPackets");
                        isOpenRedPackets.setImageResource(body.getInteger("isOpenRedPackets")==0?R.drawable.site_select_default:R.drawable.site_select_hig);
                        redPacketsCommission.setProgress(body.getInteger("redPacketsCommission"));
                        // The field is assigned from the response directly, so it holds the server
                        // value whatever the seek bar reports.
                        redPacketsCommissionInt=body.getInteger("redPacketsCommission");
                        showRed.setText("红包抽成点数设置"+redPacketsCommissionInt+"%");
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }

                    body.clear();
                } catch (Exception e) {
                    // A failure anywhere while reading the settings logs, toasts and closes the
                    // screen.
                    Log.e("ConsumptionRedEnvelope", "getStoreSetUpRedPackets parse failed", e);
                    ToastUtil.showLong("获取红包设置失败");
                    finish();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 设置红包及充值红包信息
     * @param  storeId
     * @param  type  0保存，1充值
     */
    private void storeSetUpRedPackets(String storeId,int type) {
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.storeSetUpRedPackets()).tag(this);

        request.params("storeId", storeId);
        // The current switch and commission go out on both save and top-up, so a top-up also
        // stores any unsaved toggle or seek-bar change.
        request.params("isOpenRedPackets", isOpen);
        request.params("redPacketsCommission", redPacketsCommissionInt);

        // Only a top-up adds the pool amount; for example, topping up 50 posts
        // addRedPacketsPool=50 along with the settings.
        if(type==1){
            request.params("addRedPacketsPool", addRedPacketsPoolDou);
        }

        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {

                    JSONObject body = response.body();
                    Log.e("还在请求4", "body: " + body.toString());

                    Logger.d(body);
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        // The success message depends on type. The settings are then fetched
                        // again, so the pool balance and controls show what the server stored.
                        if(type==1){
                            new TipDialog(mContext, "充值成功").show();
                        }else{
                            new TipDialog(mContext, "保存成功").show();
                        }
                        getStoreSetUpRedPackets(""+userInfo.getId());
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }

                    body.clear();
                } catch (Exception e) {
                    // Unlike the load path, a failure here only toasts and leaves the screen open.
                    ToastUtil.showLong("数据解析异常");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }



    /**
     * 输入充值金额
     */
    private void showRechargeAmount() {
        //实例化过滤器
        MoneyInputFilter mDecimalFilter = new MoneyInputFilter();
        //小数位数
        mDecimalFilter.setDecimalLength(2);
        //最大值
        mDecimalFilter.setMaxValue(100000.0);
        //设置成数组对象
        InputFilter[] inputFilters = {mDecimalFilter};

        EditDialog mEditDialog = new EditDialog(ConsumptionRedEnvelopeActivity.this, 1, "请输入充值金额");
        mEditDialog.show();
        // The filter is attached to the dialog's input view after show().
        mEditDialog.getTvContent().setFilters(inputFilters);
        mEditDialog.setOnLeftOrRightClickListener(new EditDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mEditDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Blank input only shows a toast and keeps the dialog open for another try.
                if("".equals(mEditDialog.getTvContent().getText().toString().trim())){
                    ToastUtil.showLong("请输入充值金额");
                }else{
                    nowInMomey= Double.valueOf(mEditDialog.getTvContent().getText().toString().trim());

                    // Zero is refused while the dialog stays open; for example, 0.00 parses to 0
                    // and is rejected, while 0.01 goes on to the balance check.
                    if(nowInMomey==0){
                        ToastUtil.showLong("请输入大于0充值金额");
                    }else{
                        // The dialog closes before the balance request, so from here the amount
                        // lives only in nowInMomey.
                        mEditDialog.dismiss();

                        // 判断余额
                        getStoreRecommendMoney(""+userInfo.getId());
                    }
                }
            }
        });
    }

    /**
     * 获取店铺营销余额
     * @param  storeId
     */
    private void getStoreRecommendMoney(String storeId) {
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);

        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney()).tag(this);
        request.params("storeId", storeId);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);

                // Replies with any code other than 200 produce no message; only a 200 continues to
                // the comparison.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    try {
                        // The balance is read as the data string and parsed to a number.
                        Double mBalance=Double.valueOf(body.getString("data"));

                        // An amount above the balance is refused with a recharge prompt, and an
                        // equal amount passes; for example, 50 against 30 prompts, while 50
                        // against 80 posts a top-up of 50.
                        if(nowInMomey>mBalance){
                            showNoMoney("账户营销余额不足，是否前往充值？");
                        }else{
                            addRedPacketsPoolDou=nowInMomey;
                            storeSetUpRedPackets(""+userInfo.getId(),1);
                        }
                    } catch (Exception e) {
                        Log.e("ConsumptionRedEnvelope", "getStoreRecommendMoney parse failed", e);
                        // A parse failure shows a toast and ends the chain without a retry.
                        ToastUtil.showLong("获取营销余额失败");
                    }
                }

                body.clear();
            }

        });
    }

    /**
     * 余额不足充值
     *
     * @param content
     */
    public void showNoMoney(String content) {
        WarningDialog mWarningDialog = new WarningDialog(this, 16, content);
        mWarningDialog.show();

        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // Opens the recharge screen with intputType 1. Nothing on this screen re-checks
                // the balance when the user comes back.
                startActivity(new Intent(ConsumptionRedEnvelopeActivity.this, NewRechargeActivity.class).putExtra("intputType", 1));
            }
        });

    }

}
