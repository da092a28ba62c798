/*
 * Shows and edits a store's business time slots and its open/closed flag. On start it reads the
 * stored user from preferences and fetches the settings. The returned slots fill the list, padded
 * to four rows when slots are present, and the flag sets the status text and toggle icon. Row
 * buttons either open SettingTimeActivity for a slot, whose result returns through
 * onActivityResult under SETTIEM, or confirm a deletion that moves the slot into
 * delectBusinessDate and leaves a blank row in its place. Saving posts the configured and deleted
 * slots with the flag, then fetches again so the screen shows the server's state.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BusinessDateAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.BasicsSettingsInfo;
import com.telrovex.business.entity.BusinessDate;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

public class SetBusinessHoursActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    private Context mContext;

    @BindView(R.id.ry_packing_list)
    RecyclerView ryPackingList;
    @BindView(R.id.isRecharge)
    TextView isRecharge;
    @BindView(R.id.openSave)
    TextView openSave;
    @BindView(R.id.opisReg)
    ImageView opisReg;
    /**
     * Local copy of the open flag, where 1 means open and any other value shows as closed. It is
     * loaded from the fetch, flipped by the opisReg toggle, and sent as both isRecharge and
     * autoBusiness on save.
     */
    private int upisRecharge;

    private BasicsSettingsInfo mBasicsSettingsInfo;
    private BusinessDateAdapter mBusinessDateAdapter;
    /**
     * Rows shown by the adapter. The adapter holds this same list instance, so the list is cleared
     * and refilled in place, never replaced. The field shares its type's name: in
     * BusinessDate.get(...) Java resolves the name to this field, while new BusinessDate(...) and
     * BusinessDate.class still refer to the class.
     */
    private ArrayList<BusinessDate> BusinessDate;


    @Override
    protected int initView() {
        return R.layout.activity_setbusinesshours;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("营业设置");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        mContext = SetBusinessHoursActivity.this;
        BusinessDate = new ArrayList<>();
        // Must exist before the first fetch returns, because that callback clears it.
        delectBusinessDate=new ArrayList<>();
        mBusinessDateAdapter = new BusinessDateAdapter(R.layout.item_store_order_date_costs,
                BusinessDate);
        ryPackingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        ryPackingList.setAdapter(mBusinessDateAdapter);
        // The user saved under key "u" supplies the id used as userId for the fetch.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        newGetBasicsSettingsInfoByUserId(userInfo.getId() + "");
    }

    @Override
    protected void initEvent() {
        mBusinessDateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 1 and 2 both send the tapped position and the whole list as JSON. Whatever
                // comes back replaces the row at that position in onActivityResult.
                if (view.getId() == R.id.time_set) {//规则设置
                    startActivityForResult(new Intent(mContext, SettingTimeActivity.class).putExtra("position", position)
                            .putExtra("type", 1)
                            .putExtra("data", JSON.toJSONString(BusinessDate))
                            , SETTIEM);
                }
                if (view.getId() == R.id.time_edit) {//规则编辑
                    startActivityForResult(new Intent(mContext, SettingTimeActivity.class).putExtra("position", position)
                            .putExtra("type", 2)
                            .putExtra("data", JSON.toJSONString(BusinessDate))
                            , SETTIEM);
                }
                if (view.getId() == R.id.time_delect) {//规则删除
                    showTimeDialog(position);
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.bishtml, R.id.openSave, R.id.opisReg})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.bishtml:
                startActivity(new Intent(SetBusinessHoursActivity.this, WebAllActivity.class)
                        .putExtra("title", "营业时间段设置说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "store_time_setting.html"));
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // Only the local flag and the icon change here. The status text keeps its old value
            // until a save triggers a new fetch.
            case R.id.opisReg:
                if (upisRecharge == 1) {
                    upisRecharge = 0;
                } else {
                    upisRecharge = 1;
                }
                opisReg.setImageResource(upisRecharge == 1 ? R.drawable.site_select_hig :
                        R.drawable.site_select_default);
                break;
            case R.id.openSave:
                // Counts the rows marked isEdit 1. For example, four blank rows give 0, so the
                // toast is shown and nothing is sent.
                int isOne = 0;
                for (int i = 0; i < BusinessDate.size(); i++) {
                    if (BusinessDate.get(i).getIsEdit() == 1) {
                        isOne = isOne + 1;
                    }
                }
                if (isOne == 0) {
                    ToastUtil.showShort("请最小设置一个时间段");
                } else {
                    modiyStore();
                }
                break;
        }
    }

    /**
     * A single request code serves both the set and edit actions, and onActivityResult matches on
     * it.
     */
    private final int SETTIEM = 500;

    private ArrayList<BusinessDate> delectBusinessDate;

    //修改门店信息
    private void modiyStore() {
        // Builds the payload from the configured rows, sent with deleteStatus 0, followed by the
        // deleted rows, sent with deleteStatus 1. For example, with slots A and B configured and B
        // then deleted, the list holds A and a blank row, and the payload is [A(0), B(1)].
        ArrayList<BusinessDate> upBusinessDate = new ArrayList<>();
        for (int i = 0; i < BusinessDate.size(); i++) {
            if (BusinessDate.get(i).getIsEdit() == 1) {
                BusinessDate.get(i).setDeleteStatus(0);
                upBusinessDate.add(BusinessDate.get(i));
            }
        }
        for (int i = 0; i < delectBusinessDate.size(); i++) {
            if (delectBusinessDate.get(i).getDeleteStatus()==1){
                delectBusinessDate.get(i).setDeleteStatus(1);
                upBusinessDate.add(delectBusinessDate.get(i));
            }
        }
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The slot list goes as a single JSON string parameter, next to the store id and the flag.
        PostRequest<JSONObject> getRequest = OkGo.<JSONObject>post(UrlUtil.newModifyBasicsSettingsInfoByUserId()).tag(this);
        getRequest.params("storeId", userInfo.getId())
                .params("isRecharge", upisRecharge)
                .params("autoBusiness", upisRecharge)
                .params("storeBusinessDate", JSON.toJSONString(upBusinessDate));

        Log.e("测试数据", getRequest.getParams().toString());
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mResultJsonObject = response.body();
                Logger.d(mResultJsonObject);
                Log.e("测试点击", mResultJsonObject.toString());
                // Success shows a toast and failure shows the server message. In both cases the
                // screen fetches again below, and that fetch also empties delectBusinessDate so
                // deletions are not sent a second time.
                if (mResultJsonObject.containsKey("code") && mResultJsonObject.getInteger("code") == 200) {
                    Toast.makeText(SetBusinessHoursActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SetBusinessHoursActivity.this, mResultJsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                newGetBasicsSettingsInfoByUserId(userInfo.getId() + "");
                mResultJsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * Loads the store settings for userId and rebuilds the rows, the flag, the status text and the
     * toggle icon from the response.
     */
    private void newGetBasicsSettingsInfoByUserId(String userId) {
        Log.e("测试id", userId);
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.newGetBasicsSettingsInfoByUserId()).tag(this);
        getRequest.params("userId", userId);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mmResultJsonObject = response.body();
                Logger.d(mmResultJsonObject);
                Log.e("用户数据", mmResultJsonObject.toString());
                if (mmResultJsonObject.containsKey("code") && mmResultJsonObject.getInteger("code") == 200) {
                    mBasicsSettingsInfo = JSON.parseObject(mmResultJsonObject.getString("data"), BasicsSettingsInfo.class);
                    // After this line the variable points at the inner data object, so the clear()
                    // at the end empties that object and leaves the response body as it was.
                    mmResultJsonObject = JSON.parseObject(mmResultJsonObject.getString("data"));
                    // Both lists are emptied so the fetched slots replace any local edits and any
                    // pending deletions.
                    BusinessDate.clear();
                    delectBusinessDate.clear();
                    if (mBasicsSettingsInfo.getBusinessDateVOS() != null) {

                        // Always show four slots; missing ones are filled with empty entries
                        for (int i = 0; i < 4; i++) {
                            try {
                                // When the server returns fewer than four slots, get(i) throws and
                                // a blank row is added instead. For example, two slots give rows 0
                                // and 1 from the server and rows 2 and 3 blank. Any slots past the
                                // fourth are not shown.
                                BusinessDate mBusinessDate = mBasicsSettingsInfo.getBusinessDateVOS().get(i);
                                mBusinessDate.setIsEdit(1);
                                BusinessDate.add(mBusinessDate);
                            } catch (Exception e) {
                                BusinessDate.add(new BusinessDate(0));
                            }
                        }
                    }
                    // This runs even when no slot list came back, and the list is then empty.
                    mBusinessDateAdapter.notifyDataSetChanged();
                    upisRecharge = mBasicsSettingsInfo.getIsRecharge();
                    isRecharge.setText(mBasicsSettingsInfo.getIsRecharge() == 1 ? "营业中" : "歇业中");
                    isRecharge.setTextColor(mBasicsSettingsInfo.getIsRecharge() == 1 ? Color.GREEN : getResources().getColor(R.color.black9));
                    opisReg.setImageResource(mBasicsSettingsInfo.getIsRecharge() == 1 ? R.drawable.site_select_hig : R.drawable.site_select_default);
                } else {
                    new TipDialog(SetBusinessHoursActivity.this, mmResultJsonObject.getString("message")).show();
                }
                mmResultJsonObject.clear();
            }
        });
    }

    /**
     * Asks for confirmation before deleting the row at position. The left button only closes the
     * dialog.
     */
    private void showTimeDialog(int position) {
        WarningDialog mWarningDialog = new WarningDialog(this, 43);
        mWarningDialog.setCanceledOnTouchOutside(true);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // The slot is marked deleted and kept in delectBusinessDate so the next save can
                // send it with deleteStatus 1.
                BusinessDate.get(position).setDeleteStatus(1);
                BusinessDate.get(position).setIsEdit(0);
                delectBusinessDate.add(BusinessDate.get(position));
                BusinessDate.remove(position);
                mBusinessDateAdapter.notifyDataSetChanged();
                // A blank row with id "0" goes in at the same position, so the list keeps its
                // length and the positions of the other rows stay the same for later edits.
                BusinessDate mBusinessDate = new BusinessDate(0);
                mBusinessDate.setId("0");
                mBusinessDate.setDeleteStatus(0);
                BusinessDate.add(position, mBusinessDate);
                mBusinessDateAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edited slot returned as JSON replaces the row at the returned position, which falls
        // back to 0 when the extra is missing.
        if (resultCode == RESULT_OK && requestCode == SETTIEM) {
            BusinessDate.remove(data.getIntExtra("position", 0));
            BusinessDate.add(data.getIntExtra("position", 0),
                    JSON.parseObject(data.getStringExtra("data"), BusinessDate.class));
            mBusinessDateAdapter.notifyDataSetChanged();


        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
