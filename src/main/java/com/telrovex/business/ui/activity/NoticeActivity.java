/*
 * Shows and edits a shop's notice. On start it reads the stored user and fetches the notice text,
 * on/off flag and background photo for that user's id. It then fills the scrolling text, edit
 * field, toggle and image. Saving checks the edit field and posts the text with the toggle state,
 * and a successful reply copies the text into the scrolling view. A keyboard-state listener moves
 * focus back to the scrolling text whenever the soft keyboard closes. Both network calls treat
 * only a body with code 200 as success and otherwise toast the server's message.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.SoftKeyBroadManager;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;

/**
 * 商家公告
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_store_bg)
    ImageView ivStoreBg;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Parsed from preferences in initData and reused by saveNotice for the store id, so saving
     * relies on initData having run.
     */
    private UserInfo userInfo;

    @Override
    protected int initView() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("商家公告");
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The user's id is sent as the storeId parameter, so the notice is looked up per user
        // account.
        getShopNoticeData(userInfo.getId() + "");
    }

    @Override
    protected void initEvent() {
        // Registers the focus-moving listener with a manager built around the activity's content
        // view.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(getWindow().getDecorView().findViewById(android.R.id.content));
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
    }

    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        }

        @Override
        public void onSoftKeyboardClosed() {
            //键盘收起后把焦点移到跑马灯上
            tvMarquee.setFocusable(true);
            // In touch mode, requestFocus only succeeds for views that are focusable in touch
            // mode. Both flags are therefore set first, so focus can be pulled away from the edit
            // field.
            tvMarquee.setFocusableInTouchMode(true);
            tvMarquee.requestFocus();
            tvMarquee.findFocus();
        }
    };

    /**
     * 商家公告数据
     */
    private void getShopNoticeData(String userId) {
        // Tagged with the activity so that pending requests can be cancelled by that tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getShopNoticeData()).tag(this);
        request.params("storeId", userId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject object = response.body();
                    // containsKey guards the unboxing in the comparison, so a body without code
                    // goes to the else branch rather than throwing.
                    if (object.containsKey("code") && object.getInteger("code") == 200) {
                        /*返回成功后的逻辑*/
                        object = JSON.parseObject(object.getString("data"));
                        // A missing isOpen makes this unboxing throw, and the catch turns that
                        // into the parse-error toast. isOpen 1 checks the toggle; any other value
                        // leaves it unchecked.
                        int isOpen = object.getInteger("isOpen");
                        String photo = object.getString("photo");
                        String storeNotice = object.getString("storeNotice");

                        toggleButton.setChecked(isOpen == 1);
                        Glide.with(getApplicationContext()).load("http://image.store-assets.example/consumer/" + photo).into(ivStoreBg);
                        // An empty notice leaves the existing texts untouched instead of blanking
                        // them.
                        if (!StringUtil.isEmpty(storeNotice)) {
                            tvMarquee.setText(storeNotice);
                            etContent.setText(storeNotice);
                        }
                    } else {
                        ToastUtils.showShort(object.getString("message"));
                    }
                    object.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常！");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 更改商家公告
     */
    private void updateShopNotice(String userId, int isOpen, String storeNotice) {
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.updateShopNotice()).tag(this);
        request.params("storeId", userId);
        request.params("isOpen", isOpen);
        request.params("storeNotice", storeNotice);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject object = response.body();
                    if (object.containsKey("code") && object.getInteger("code") == 200) {
                        /*返回成功后的逻辑*/
                        ToastUtils.showShort(object.getString("message"));
                        // Copies the edit field as it is now, which matches what was sent unless
                        // it changed while the request was pending. It then refocuses the
                        // scrolling text the same way the keyboard listener does.
                        tvMarquee.setText(etContent.getText().toString());
                        tvMarquee.setFocusable(true);
                        tvMarquee.setFocusableInTouchMode(true);
                        tvMarquee.requestFocus();
                        tvMarquee.findFocus();
                    } else {
                        ToastUtils.showShort(object.getString("message"));
                    }
                    object.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常！");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_save})
    public void clickView(View view) {
        // Both bound views share this handler, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_save:
                saveNotice();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveNotice(){
        String content=etContent.getText().toString();
        // Empty input is rejected locally, and no request is sent.
        if (StringUtil.isEmpty(content)){
            ToastUtil.showShort("请输入公告内容");
        }else{
            // The toggle maps to 1 when checked and 0 otherwise, the same encoding the fetch reads
            // back.
            updateShopNotice(""+ userInfo.getId(),toggleButton.isChecked() ? 1 : 0,content);
        }
    }

}
