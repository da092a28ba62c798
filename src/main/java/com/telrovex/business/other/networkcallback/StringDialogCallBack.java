/*
 * OkGo string callback that, when built with a Context, shows a loading dialog from onStart until
 * onFinish and shows a toast on error before the base handling runs. onSuccess is empty, which
 * leaves result handling to subclasses.
 */
package com.telrovex.business.other.networkcallback;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telrovex.business.view.LoadingDialog;

public class StringDialogCallBack extends StringCallback {

    private LoadingDialog mDialog;

    public StringDialogCallBack() {

    }

    public StringDialogCallBack(Context context) {
        mDialog = new LoadingDialog(context);
        // Unlike the dialog in JsonObjectCallback, this one is not dismissed by touches outside
        // it.
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {


        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {

    }

    @Override
    public void onError(Response<String> response) {

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败!");
        } else {
            ToastUtils.showShort("请求数据失败!");
        }
        super.onError(response);
    }

    @Override
    public void onFinish() {

        // Dismissal is skipped when no dialog exists or it is already hidden.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();

    }


}
