/*
 * OkGo callback that parses each response body into a fastjson JSONObject through
 * JsonObjectConvert. When it is built with a Context, it shows a loading dialog from onStart until
 * onFinish. On failure it shows a toast and then runs the base error handling. onSuccess is empty,
 * so a subclass has to override it to use the result.
 */
package com.telrovex.business.other.networkcallback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.telrovex.business.view.LoadingDialog;

import okhttp3.Response;

public class JsonObjectCallback extends AbsCallback<JSONObject> {

    private final JsonObjectConvert mConvert;
    private LoadingDialog mDialog;

    public JsonObjectCallback() {
        this.mConvert = new JsonObjectConvert();
    }

    public JsonObjectCallback(Context context) {
        this.mConvert = new JsonObjectConvert();
        // Without a Context, mDialog stays null and every dialog step is skipped.
        mDialog = new LoadingDialog(context);
        mDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        JSONObject data = mConvert.convertResponse(response);
        // The response is closed once its body has been read and parsed.
        response.close();
        return data;
    }


    @Override
    public void onStart(Request<JSONObject, ? extends Request> request) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<JSONObject> response) {

        // The toast tells a lost connection apart from a request that failed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败!");
        } else {
            ToastUtils.showShort("请求数据失败!");
        }
        super.onError(response);
    }

    /**
     * Returns true when fastjson parses the string as an object; any exception gives false.
     */
    private boolean isJson(String b) {
        try {
            JSON.parseObject(b);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onFinish() {

        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();

    }

}
