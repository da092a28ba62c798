/*
 * Lets the user bind a new bank card or change an existing one. The boolean extra "type" picks the
 * mode. True shows the bind title. False shows the modify title and loads the card named by
 * "bankId" to prefill both fields. Setup also fetches a token into mToken, which the save request
 * later sends as its Authorization header, and starts OCR so the scan button can read a card
 * photo. Saving checks both fields, posts to the add or modify endpoint, broadcasts event 1119573
 * on success, and shows a dialog whose dismissal closes the screen.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.EditBankCard;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.BandCardEditText;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @file BankCardActivity
 */
@BindEventBus
public class BankCardActivity extends BaseActivity {

    //====================================================================
    //=Final
    //====================================================================
    private final int REQUEST_CODE_BANKCARD = 111;
    //====================================================================
    //=BindView
    //====================================================================
    @BindView(R.id.et_bankcard_bankCard)
    BandCardEditText mEtBankCard;
    @BindView(R.id.et_bankcard_name)
    EditText mEtName;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    //====================================================================
    //=Variable
    //====================================================================
    private boolean mShowType;
    /**
     * Read from preferences under key "ui" and sent as the card owner in the save request.
     */
    private String mUserId;
    /**
     * Set only when the "bankId" extra exists. In bind mode it stays null and editBankCard does
     * not use it.
     */
    private String mBankCardId;
    /**
     * Null until getToken's response arrives with code 200. editBankCard reads it when the bind
     * button is clicked, not when the activity starts.
     */
    private String mToken;
    //====================================================================
    //=Methods Protected
    //====================================================================

    @Override
    protected int initView() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserId = PreferencesUtil.getString("ui",true);

        Intent intent = getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            // getBoolean returns false for a missing key, so an intent without "type" opens the
            // screen in modify mode.
            mShowType = bundle.getBoolean("type");
            if(bundle.containsKey("bankId")){
                mBankCardId = bundle.getString("bankId");
            }
        }
        if(mShowType){
            mTvTitle.setText(getResources().getString(R.string.bind_bankcard));
        }else{
            mTvTitle.setText(getResources().getString(R.string.modify_bankcard));
            // Existing card data is loaded only in modify mode; the response overwrites whatever
            // is in both fields.
            getBankCardInfo(mBankCardId);
        }
        // The bind and modify requests carry this token as their Authorization header.
        getToken();

        // 初始化 OCR 的 AccessToken
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            // The token is only logged here; this class keeps no copy of it.
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                Logger.d("成功"+result.getAccessToken());
            }
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                Logger.d("失败");
            }
        }, BankCardActivity.this);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.iv_bankcard_scan,R.id.tv_bankcard_bind})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // The camera writes its photo to getSaveFile's path, and onActivityResult reads that
            // same path back, so both must use one file.
            case R.id.iv_bankcard_scan:
                // 银行卡识别参数设置
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        getSaveFile(this).getAbsolutePath());
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.tv_bankcard_bind:
                String bankCard = mEtBankCard.getText().toString();
                String name = mEtName.getText().toString();
                // CheckUtil.checkBankCard runs with code 1 on the card number and then code 3 on
                // the name. The request is sent only if both return true.
                if(CheckUtil.checkBankCard(BankCardActivity.this,1,bankCard)){
                    if(CheckUtil.checkBankCard(BankCardActivity.this,3,name)){
                        // mBankCardId is passed in both modes; editBankCard uses it only when
                        // showType is false.
                        editBankCard(mShowType,mUserId,bankCard,name,mBankCardId);
                    }
                }
                break;
        }
    }

    /**
     * Receives MessageEvent on the main thread, but the body ignores every event, including the
     * code this activity posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }

    //====================================================================
    //=Methods Private
    //====================================================================
    private void bindSuccess(){
        // The same success text is shown in bind and modify mode.
        SuccessDialog successDialog = new SuccessDialog(BankCardActivity.this,getResources().getString(R.string.bind_success));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.show();
        // The listener is attached after show(). Any dismissal, including a tap outside, finishes
        // the activity.
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                BankCardActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode; REQUEST_CODE_BANKCARD is the only request
        // this activity starts.
        if(resultCode == RESULT_OK){
            // The path is rebuilt rather than read from data, because the camera was told to write
            // to this file through "outputFilePath".
            String compressPath = getSaveFile(this).getAbsolutePath();
            getBankCardInfoFromBD(compressPath);
        }
    }

    /**
     * 用于获取拍照图片的输出文件
     */
    public File getSaveFile(Context context) {
        // The file name is fixed in the app's internal files directory, so each scan overwrites
        // the previous photo.
        return new File(context.getFilesDir(), "pic.jpg");
    }
    /**
     * 百度API识别
     */
    private void getBankCardInfoFromBD(String compressPath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(compressPath));
        // 调用银行卡识别服务
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // Only the card number is filled in; the name field keeps what the user typed.
                mEtBankCard.setText(result.getBankCardNumber());
            }
            @Override
            public void onError(OCRError error) {
                TipDialog tipDialog = new TipDialog(BankCardActivity.this,"识别银行卡失败！");
            }
        });
    }

    /**
     * 根据ID  查询银行卡信息
     * @param bankCardId
     */
    private void getBankCardInfo(String bankCardId){
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getBankCardInfoURL()).tag(this);
        getRequest.params("bankId",bankCardId);
        getRequest.execute(new JsonObjectCallback(BankCardActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                // A response counts as success only if the "code" key exists and equals 200.
                // "data" is itself a JSON string, parsed again to read "accountcard" and
                // "bankusername".
                if(jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200){
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    mEtBankCard.setText(jsonObject.getString("accountcard"));
                    mEtName.setText(jsonObject.getString("bankusername"));
                    // Moves the cursor to the end of the prefilled name.
                    mEtName.setSelection(mEtName.getText().length());
                }else{
                    TipDialog tipDialog = new TipDialog(BankCardActivity.this,jsonObject.getString("message"));
                }
                // clear empties whichever object jsonObject holds at this point: the parsed data
                // on success, the response body otherwise.
                jsonObject.clear();
            }
        });
    }

    /**
     * 获取 token
     */
    private void getToken(){
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL()).tag(this).execute(new JsonObjectCallback(BankCardActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                // Any non-200 response leaves mToken as it was and shows no message.
                if(jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200){
                    mToken = jsonObject.getString("data");
                }
                jsonObject.clear();
            }
        });
    }

    /**
     * 绑定或修改银行卡
     * @param showType
     * @param userId
     * @param bankCard
     * @param name
     */
    private void editBankCard(boolean showType,String userId,String bankCard,String name,String bankCardId){
        String json = "";
        // Both modes build EditBankCard from the same card, name and user id plus three empty
        // strings; only modify adds bankCardId as a seventh argument.
        if(showType){
            json = JSON.toJSONString(new EditBankCard(bankCard,"",name,"","",userId));
        }else{
            json = JSON.toJSONString(new EditBankCard(bankCard,"",name,"","",userId,bankCardId));
        }

        Logger.d(json);
        PostRequest<JSONObject> postRequest = null;
        // Bind posts to the add URL under the form key shoppingBankAddDTO; modify posts to the
        // modify URL under shoppingBankUpdDTO. The JSON travels as a form parameter, not as the
        // request body.
        if(showType){
            postRequest = OkGo.<JSONObject>post(UrlUtil.getAddBankInfoURL()).tag(this);
        }else{
            postRequest = OkGo.<JSONObject>post(UrlUtil.getModifyBankInfoURL()).tag(this);
        }
        if(showType){
            postRequest.params("shoppingBankAddDTO",json);
        }else{
            postRequest.params("shoppingBankUpdDTO",json);
        }

        // mToken is read here, at send time. The "type" parameter is always "android".
        postRequest.params("type","android")
                .headers("Authorization",mToken)
                .execute(new JsonObjectCallback(BankCardActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Log.e("测试x",jsonObject.toString());
                        Logger.d(jsonObject);
                        // On code 200 this posts the event code that BankCardManageActivity
                        // watches to reload its list, then shows the success dialog.
                        if(jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200){
                            EventBusUtil.post(new MessageEvent(1119573));
                            bindSuccess();
                        }else{
                            TipDialog tipDialog = new TipDialog(BankCardActivity.this,jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }
}
