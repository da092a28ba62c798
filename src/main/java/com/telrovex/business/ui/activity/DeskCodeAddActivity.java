/*
 * Shows a form for creating or editing one desk code: a table name, whether a tea-table fee is
 * charged, and the fee amount. initData reads the intent's formType (1 means edit, anything else
 * means add) and takes the store id from the UserInfo saved in preferences. In edit mode it also
 * fills the form from the DeskCode passed as "data". initEvent ties the toggle to the fee row's
 * visibility and trims the fee text as it is typed. The confirm button calls addCoverCharge or
 * updateCoverCharge. Both validate the same fields and post them, and on a 200 code they post a
 * MessageEvent and close, which makes the list screen reload.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.DeskCode;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;

public class DeskCodeAddActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.et_desk_fee)
    EditText etDeskFee;
    @BindView(R.id.rl_desk_fee)
    RelativeLayout rlDeskFee;
    @BindView(R.id.et_desk_name)
    EditText etDeskName;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Context mContext;
    private int mFormType = 0;//0：添加 1:修改
    /**
     * Set only in edit mode. setData reads it immediately and updateCoverCharge sends its id, so
     * edit mode needs a non-null DeskCode extra.
     */
    private DeskCode mData;
    /**
     * Stays null when no UserInfo is stored, which makes both submit methods stop at the store-id
     * check before any request is made.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_desk_code_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRight.setText("相关说明");
        mContext = this;
        // A missing extra gives 0, so callers that pass no formType get the add form.
        mFormType = getIntent().getIntExtra("formType", 0);
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            // Appending "" turns the numeric id into the string sent as the storeId parameter.
            mUserId = userInfo.getId() + "";
        }
        if (mFormType == 1) {
            mTvTitle.setText("修改桌位码");
            tvSure.setText("确认修改");
            mData = (DeskCode) getIntent().getSerializableExtra("data");
            // Must run after mData is assigned, because setData dereferences it.
            setData();
        } else {
            mTvTitle.setText("添加桌位码");
            tvSure.setText("确认添加");
        }
    }

    /**
     * Copies the stored record into the form. The toggle's checked state and the fee row's
     * visibility are set together so they agree before the user touches anything.
     */
    private void setData() {
        if (mData.getIsOpenTeaTable() == 1) {
            rlDeskFee.setVisibility(View.VISIBLE);
            toggleButton.setChecked(true);
            // Concatenating with "" turns the numeric price into text, because passing a number to
            // setText would be treated differently.
            etDeskFee.setText("" + mData.getTeaTablePrice());
        } else {
            rlDeskFee.setVisibility(View.GONE);
            toggleButton.setChecked(false);
        }
        etDeskName.setText(mData.getTableNumber());
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_sure})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Opens the help page in a web screen, built from the shared HTML base URL plus a
                // fixed page name.
                startActivity(new Intent(this, WebAllShapeActivity.class).putExtra("title", "桌位码相关说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "scan_store_table.html"));
                break;
            case R.id.tv_sure:
                if (mFormType == 1) {
                    updateCoverCharge();
                } else {
                    addCoverCharge();
                }
                break;
        }
    }

    @Override
    protected void initEvent() {
        // Only shows or hides the fee row. Hiding it leaves the typed fee in place, and the submit
        // methods still send that text along with isOpenTeaTable 0.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rlDeskFee.setVisibility(View.VISIBLE);
                } else {
                    rlDeskFee.setVisibility(View.GONE);
                }
            }
        });
        etDeskFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps at most two digits after the dot. For "12.345" the dot is at index 2, and
                // 6 - 1 - 2 = 3 > 2, so the text is cut to subSequence(0, 5) = "12.34" with the
                // cursor at the end. Calling setText fires this listener again on the shortened
                // text, which then passes unchanged.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
//                        s是之前的输入框内容，进行判断截取
                        etDeskFee.setText(s);//重新赋值给edittext
                        etDeskFee.setSelection(s.length());//将光标为止放在最后
                    }
                }

                // substring(0) returns the whole trimmed string, so this matches only a lone ".".
                // That becomes "0.", and the cursor is placed at index 2, after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
//                        s是输入框输入的文本内容，判断小数点是不是在输入框第一个，这不是符合,如果是，将小数点前面拼接个0，
                    s = "0" + s;
                    etDeskFee.setText(s);
                    etDeskFee.setSelection(2);//将光标为止放在最后
                }

                // For "05" the second character is not a dot, so the field is reduced to "0".
                // "0.5" is kept because its second character is a dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
//                        判断当整数位数大于1，并且第一位是0的时候，整数位只显示0，舍弃其他
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etDeskFee.setText(s.subSequence(0, 1));
                        etDeskFee.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 添加桌位码
     */
    private void addCoverCharge() {
        // The toggle's checked state, not the fee row's visibility, decides whether a fee amount
        // is required.
        int isOpenTeaTable = toggleButton.isChecked() ? 1 : 0;
        String teaTablePrice = etDeskFee.getText().toString();
        String tableNumber = etDeskName.getText().toString();
        if (StringUtil.isEmpty(mUserId)) {
            ToastUtil.showShort("店铺id为空！");
            return;
        }
        if (isOpenTeaTable == 1) {
            if (StringUtil.isEmpty(teaTablePrice)) {
                ToastUtil.showShort("请输入茶位费金额");
                return;
            } else if (Double.valueOf(teaTablePrice) <= 0) {
                ToastUtil.showShort("茶位费金额需大于0元");
                return;
            }
        }
        if (StringUtil.isEmpty(tableNumber)) {
            ToastUtil.showShort("请输入桌位名称");
            return;
        }

        // tag(this) marks the request with this activity, so OkGo can cancel it by that tag. The
        // fee text is sent whether or not the toggle is on.
        OkGo.<JSONObject>post(UrlUtil.addCoverCharge()).tag(this)
                .params("storeId", mUserId)
                .params("tableNumber", tableNumber)
                .params("isOpenTeaTable", isOpenTeaTable)
                .params("teaTablePrice", teaTablePrice)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        try {
                            // Success requires a "code" key equal to 200. Then the event code that
                            // the list screen subscribes to is posted, the server message is
                            // shown, and the form closes. Any other code only shows the message,
                            // leaving the form open for correction.
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                EventBusUtil.post(new MessageEvent<>(0x112357));
                                ToastUtil.showShort(body.getString("message"));
                                finish();
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("解析数据发生错误");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 修改桌位码
     */
    private void updateCoverCharge() {
        // Uses the same validation as addCoverCharge. It differs only in the endpoint, the extra
        // id of the edited record, and the event code posted on success.
        int isOpenTeaTable = toggleButton.isChecked() ? 1 : 0;
        String teaTablePrice = etDeskFee.getText().toString();
        String tableNumber = etDeskName.getText().toString();
        if (StringUtil.isEmpty(mUserId)) {
            ToastUtil.showShort("店铺id为空！");
            return;
        }
        if (isOpenTeaTable == 1) {
            if (StringUtil.isEmpty(teaTablePrice)) {
                ToastUtil.showShort("请输入茶位费金额");
                return;
            } else if (Double.valueOf(teaTablePrice) <= 0) {
                ToastUtil.showShort("茶位费金额需大于0元");
                return;
            }
        }
        if (StringUtil.isEmpty(tableNumber)) {
            ToastUtil.showShort("请输入桌位名称");
            return;
        }

        OkGo.<JSONObject>post(UrlUtil.updateCoverCharge()).tag(this)
                .params("id", mData.getId())
                .params("storeId", mUserId)
                .params("tableNumber", tableNumber)
                .params("isOpenTeaTable", isOpenTeaTable)
                .params("teaTablePrice", teaTablePrice)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // A different code from the one addCoverCharge posts. The list
                                // screen handles both codes the same way.
                                EventBusUtil.post(new MessageEvent<>(0x112358));
                                ToastUtil.showShort(body.getString("message"));
                                finish();
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("解析数据发生错误");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
