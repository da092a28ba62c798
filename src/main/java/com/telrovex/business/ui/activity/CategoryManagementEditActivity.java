/*
 * Lets the user create a goods category, or change or delete an existing one, on the server.
 * initData chooses the mode from the intent. editType 2 loads the passed businessGoodsType into
 * the two inputs, keeps its id in mId and swaps the right action-bar icon to a delete icon, while
 * editType 1 starts empty. clickView validates the inputs, reads the current user from preferences
 * and calls addGoodsType or updataGoodsType. The delete icon goes through a confirmation dialog to
 * delectGoodsType. On success each request posts event code 1123105 and finishes; otherwise it
 * shows the server's message in a TipDialog.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.KeyBordS;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.SoftKeyBroadManager;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CategoryManagementEditActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivRight;
    @BindView(R.id.typeName)
    EditText typeName;
    @BindView(R.id.typeSeq)
    EditText typeSeq;

    /**
     * Set to this activity in initData and cleared in onDestroy, so it is null once the activity
     * is destroyed.
     */
    public static Activity classAinstance = null;
    private String mId = "";
    private businessGoodsType mBusinessGoodsType;

    /**
     * True while the soft keyboard is open, as reported by the listener below. close() uses it to
     * decide between hiding the keyboard and finishing.
     */
    private boolean isOperKeyBord = false;
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            isOperKeyBord = true;
        }

        @Override
        public void onSoftKeyboardClosed() {
            isOperKeyBord = false;
        }
    };

    /**
     * Rejects an inserted chunk whole if it holds any character other than ASCII letters, digits,
     * underscore or the CJK range U+4E00 to U+9FA5. For example, typing "a" is kept, but pasting
     * "ab c" inserts nothing because the space is disallowed.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // find() looks for one disallowed character anywhere in source. Returning null accepts
            // the input unchanged, and returning an empty string discards all of it.
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };

    @Override
    protected int initView() {
        return R.layout.activity_categorymanagement_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;

        mTvTitle.setText("自定义品类");

        // Only update mode pre-fills the inputs. In add mode mId stays empty and
        // mBusinessGoodsType stays null.
        if (getIntent().getIntExtra("editType", 0) == 2) {
            mBusinessGoodsType = (businessGoodsType) getIntent().getSerializableExtra("businessGoodsType");
            typeName.setText(mBusinessGoodsType.getName());
            // Puts the cursor after the pre-filled name.
            typeName.setSelection(typeName.getText().length());
            typeSeq.setText(mBusinessGoodsType.getSequence() + "");
            mId = mBusinessGoodsType.getId() + "";
            ivRight.setImageResource(R.drawable.category_admin_delete_icon);
        }
        // Installed after the pre-fill, so only text entered afterwards is checked. The character
        // filter runs first, and LengthFilter then caps the name at 8 characters.
        typeName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }

    @OnClick({R.id.iv_activity_actionbar_left,
            R.id.addCategory,
            R.id.iv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Hides the keyboard for both inputs before the screen finishes.
                KeyBordS.closeKeybord(typeName, CategoryManagementEditActivity.this);
                KeyBordS.closeKeybord(typeSeq, CategoryManagementEditActivity.this);
                finish();
                break;
            case R.id.addCategory:
                // The name is checked before the sequence, so with both empty only the name prompt
                // appears. Trimming makes whitespace-only input count as empty.
                if (typeName.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入分类名称",Toast.LENGTH_SHORT).show();
                } else if (typeSeq.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入分类排序",Toast.LENGTH_SHORT).show();
                } else {
                    // The user is read from preferences key "u" on every submit, and its id is
                    // sent as storeId.
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    Log.e("测试id", userInfo.getId() + "");
                    // editType 1 adds and 2 updates. Any other value passes validation but sends
                    // nothing.
                    if (getIntent().getIntExtra("editType", 0) == 1){
                        addGoodsType(userInfo.getId() + "", typeName.getText().toString().trim(), typeSeq.getText().toString().trim());
                    }

                    if (getIntent().getIntExtra("editType", 0) == 2){
                        updataGoodsType(mId, userInfo.getId() + "", typeName.getText().toString().trim(), typeSeq.getText().toString().trim());
                    }

                }
                break;
            case R.id.iv_activity_actionbar_right:
                // Deletion always passes through the confirmation dialog first.
                showSettingDialog(13);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    /**
     * 添加品类
     */
    private void addGoodsType(String storeId, String name, String sequence) {
        // The request is tagged with this activity. It counts as successful only if the response
        // has a "code" field equal to 200.
        OkGo.<JSONObject>post(UrlUtil.addGoodsType())

                .tag(this)

                .params("storeId", storeId)
                .params("name", name)
                .params("sequence", sequence)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseObject = response.body();
                        Logger.d(responseObject);
                        // After a 200 code, posting 1123105 makes CategoryManagementDetailActivity
                        // finish as well, and then this screen finishes.
                        if (responseObject.containsKey("code") && responseObject.getInteger("code") == 200) {
                            Toast.makeText(CategoryManagementEditActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            EventBusUtil.post(new MessageEvent<>(1123105));
                            finish();
                        } else {
                            new TipDialog(CategoryManagementEditActivity.this,  responseObject.getString("message")).show();
                        }
                        // Empties the parsed response once both branches are done with it.
                        responseObject.clear();
                    }
                });
    }

    /**
     * 修改品类
     */
    private void updataGoodsType(String id, String storeId, String name, String sequence) {
        // Follows the same flow as addGoodsType, but also sends the category id taken from the
        // intent in update mode.
        OkGo.<JSONObject>post(UrlUtil.upDataGoodsType())

                .tag(this)
                .params("id", id)
                .params("storeId", storeId)
                .params("name", name)
                .params("sequence", sequence)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseObject = response.body();
                        Logger.d(responseObject);
                        if (responseObject.containsKey("code") && responseObject.getInteger("code") == 200) {
                            Toast.makeText(CategoryManagementEditActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            EventBusUtil.post(new MessageEvent<>(1123105));
                            finish();
                        } else {
                            new TipDialog(CategoryManagementEditActivity.this, responseObject.getString("message")).show();
                        }
                        responseObject.clear();
                    }
                });
    }

    /**
     * 删除品类
     */
    private void delectGoodsType(String id, String storeId) {
        // Sends only the id and storeId; the handling of the result matches addGoodsType.
        OkGo.<JSONObject>post(UrlUtil.delectGoodsType())

                .tag(this)
                .params("id", id)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseObject = response.body();
                        Logger.d(responseObject);
                        if (responseObject.containsKey("code") && responseObject.getInteger("code") == 200) {
                            Toast.makeText(CategoryManagementEditActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            EventBusUtil.post(new MessageEvent<>(1123105));
                            finish();
                        } else {
                            new TipDialog(CategoryManagementEditActivity.this, responseObject.getString("message")).show();
                        }
                        responseObject.clear();
                    }
                });
    }

    /**
     * 删除二次确认
     */
    private void showSettingDialog(int warningLevel) {
        // warningDialog is effectively final, which lets the anonymous listener below dismiss it.
        WarningDialog warningDialog = new WarningDialog(this, warningLevel);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                // The user is read from preferences again when the deletion is confirmed, not
                // reused from the submit path.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                delectGoodsType(mId, userInfo.getId() + "");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // close() runs before the default back handling, so the keyboard is hidden first when the
        // flag says it is open.
        close();
        super.onBackPressed();
    }

    /**
     * 软键盘打开时关闭软键盘，否则结束页面
     */
    private void close() {
        // With the keyboard open only the keyboard is hidden here; otherwise the screen finishes.
        if (isOperKeyBord) {
            KeyBordS.closeKeybord(typeName, CategoryManagementEditActivity.this);
            KeyBordS.closeKeybord(typeSeq, CategoryManagementEditActivity.this);
        } else {
            finish();
        }

    }
}
