/*
 * Signs a merchant in with phone and password, or opens the password reset screen with the typed
 * phone. Both fields are checked for emptiness and posted to the password login URL. On a code of
 * 200 the returned user JSON and its id are written to preferences before HomeActivity opens; any
 * other response shows the server's message in a dialog.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

/**
 * 登录：手机号和密码，成功后保存用户id（ui）和用户信息（u），进入首页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    protected int initView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mEtPhone = findViewById(R.id.et_login_phone);
        mEtPassword = findViewById(R.id.et_login_password);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_login_sure).setOnClickListener(this);
        findViewById(R.id.tv_login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch so the forget-password branch can pass it on, even when it is
        // empty.
        String phone = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_login_sure:
                if (phone.equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The password is sent trimmed, so leading or trailing spaces never reach the
                // server.
                if (mEtPassword.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                login(phone, mEtPassword.getText().toString().trim());
                break;
            case R.id.tv_login_forget:                  //忘记密码
                Bundle mBundle = new Bundle();
                // Both keys carry the same trimmed phone text.
                mBundle.putString("LoginPhone", phone);
                mBundle.putString("userName", phone);
                startActivity(NewForgetPassWordActivity.class, mBundle);
                break;
        }
    }

    private void login(String username, String password) {
        // Tagged with the activity so OkGo can cancel it by tag.
        OkGo.<JSONObject>post(UrlUtil.getLoginUsePwdURL()).tag(this)
                .params("username", username)
                .params("password", password)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Success needs the code key to be present and equal to 200; anything
                        // else, including a missing code, goes to the dialog.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // data holds the user as a JSON string. It is parsed only to pull out
                            // the id, while the whole string is saved for later screens such as
                            // MarketingActivity.
                            String user = body.getString("data");
                            PreferencesUtil.putString("ui", JSON.parseObject(user).getString("id"), true);
                            PreferencesUtil.putString("u", user, true);
                            startActivity(HomeActivity.class);
                            // Closing the login screen stops back navigation from returning to it
                            // after sign-in.
                            finish();
                        } else {
                            new TipDialog(LoginActivity.this, body.getString("message")).show();
                        }
                        // Runs on both branches, after the data has been copied out.
                        body.clear();
                    }
                });
    }
}
