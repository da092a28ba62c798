/*
 * Binds a printer to the current store. The user enters a device number and key, and the submit
 * button checks that both are non-blank after trimming before posting them with the store id taken
 * from the stored user. A code 200 reply sets result -1, the value of RESULT_OK, and closes the
 * screen. Any other reply shows the server message in a dialog and leaves the screen open so the
 * input can be corrected. The back arrow closes the screen without setting a result.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

public class SetPrint2Activity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.sn)
    EditText sn;
    @BindView(R.id.key)
    EditText key;
    @BindView(R.id.upData)
    TextView upData;


    @Override
    protected int initView() {
        return R.layout.activity_setprint2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("打印设置");

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.upData})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.upData:
                // Input made only of spaces counts as empty.
                if (sn.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入设备编号", Toast.LENGTH_SHORT).show();
                    // Returning here, rather than breaking, keeps bindPrint from running while a
                    // field is blank.
                    return;
                }
                if (key.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入设备秘钥", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPrint();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindPrint() {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        Log.e("测试提交", UrlUtil.bindPrint());
        // The trimmed values are sent, the same ones that passed the blank check.
        PostRequest<JSONObject> getRequest = OkGo.<JSONObject>post(UrlUtil.bindPrint()).tag(this)
                .params("storeId", userInfo.getId())
                .params("sn", sn.getText().toString().trim())
                .params("key", key.getText().toString().trim());
        getRequest.execute(new JsonObjectCallback(this) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mResultJsonObject = response.body();
                Log.e("测试提交", mResultJsonObject.toString());
                if (mResultJsonObject.containsKey("code") && mResultJsonObject.getInteger("code") == 200) {
                    // The caller receives RESULT_OK only on success, which lets it tell a
                    // completed binding from a plain back press.
                    setResult(-1);
                    SetPrint2Activity.this.finish();
                } else {
                    TipDialog dialog = new TipDialog(SetPrint2Activity.this, mResultJsonObject.getString("message"));
                    dialog.show();
                }
                // The body is emptied after either branch has read what it needs.
                mResultJsonObject.clear();
            }
        });
    }
}
