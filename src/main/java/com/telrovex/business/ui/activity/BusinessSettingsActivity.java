/*
 * Shows and edits a store's business settings: whether it is open (isRecharge), whether
 * auto-business is on, and its opening and closing times. On start it reads the cached user from
 * preferences and fetches the settings from the server, which fills the views and the two int
 * flags. Picking a time posts both times together with the current flags, then fetches again to
 * refresh the screen. Confirming the open or close dialog saves a snapshot of the flags, sets both
 * flags to 1 or both to 0, and posts them. If that post fails, the snapshot is restored.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BusinessSettingsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.isRecharge)
    TextView isRecharge;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.stopDo)
    TextView stopDo;
    @BindView(R.id.startDo)
    TextView startDo;
    @BindView(R.id.startorend_text)
    TextView startorend_text;
    TimePickerDialog mDialogAll;
    long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
    SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
    /**
     * Open flag as last read from the server or set by the dialog, where 1 means open. getBaseInfo
     * writes it, and both post methods send it as isRecharge.
     */
    private int misRecharge = 0;
    /**
     * Auto-business flag. A value of 1 shows the stop button and hides the start button; any other
     * value does the reverse.
     */
    private int mautoBusiness = 0;
    /**
     * Snapshot of misRecharge taken just before a dialog-confirmed change. modiyStore2 copies it
     * back when the post fails, so the flags return to their values before the change.
     */
    private int mPrevRecharge = 0;
    private int mPrevAutoBusiness = 0;

    @Override
    protected int initView() {
        return R.layout.acticity_business;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Holds this instance in a static field while the screen is alive; onDestroy sets it back
        // to null.
        classAinstance = this;
        mTvTitle.setText("营业设置");
        // The cached user is stored as JSON under key u. Its id, turned into a string, selects
        // whose settings are fetched.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
        getBaseInfo(userInfo.getId()+"");
    }

    @Override
    protected void initEvent() {

    }




    @OnClick({R.id.iv_activity_actionbar_left, R.id.startTime,R.id.endTime,R.id.stopDo,R.id.startDo})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.startTime:
                showSelectTime(startTime);
                break;
            case R.id.endTime:
                // The end time can only be chosen once a start time exists. A start field whose
                // trimmed text is still 未设置 blocks the picker and shows a toast instead.
                if(startTime.getText().toString().trim().equals("未设置")){
                    Toast.makeText(this,"请选择开始时间",Toast.LENGTH_SHORT).show();;
                }else{
                    showSelectTime(endTime);
                }
                break;
            // stopDo asks to close the store through dialog type 12, and startDo asks to open it
            // through type 11; showSettingDialog maps these types to flag values.
            case R.id.stopDo:
                showSettingDialog(12);
                break;
            case R.id.startDo:
                showSettingDialog(11);
                break;
        }
    }

    public static Activity classAinstance = null ;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance=null;
    }

    /**
     * Opens a three-column picker (hour, a fixed colon, minute) and writes the chosen time into
     * view, which may trigger a save. Hours run 00 to 23 and minutes are only 00 or 30, so picking
     * indices 9, 0, 1 gives 09:30. The picker always opens at 00:00.
     */
    public void showSelectTime(TextView view) {
        ArrayList<String> Costint = new ArrayList<>();
        ArrayList<String> point = new ArrayList<>();
        ArrayList<String> Costpoint = new ArrayList<>();
        Costint.clear();
        point.clear();
        Costpoint.clear();

        point.add(":");
        for(int i = 0;i<24;i++){
            // Single-digit hours get a leading zero, so 7 becomes 07 and every entry keeps the
            // HH:mm shape.
            if((i+"").length()==1){
                Costint.add("0"+i);
            }else{
                Costint.add(i+"");
            }
        }
        Costpoint.add("00");
        Costpoint.add("30");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = Costint.get(options1)
                        + point.get(options2)
                        + Costpoint.get(options3);

                view.setText(tx);
                // Setting the end time saves at once, because a start time must already exist to
                // open this picker. Setting the start time saves only when the end field no longer
                // shows 未设置, so a start time picked first waits until an end time is chosen.
                if(view.getId()==R.id.endTime){
                    modiyStore();
                }
                if(view.getId()==R.id.startTime){
                    if(!endTime.getText().toString().equals("未设置")){
                        modiyStore();
                    }
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置

            }
        })
                .setItemVisibleCount(5)
                .build();
        // The three lists are independent columns with no cascading, so changing the hour never
        // changes the minute choices.
        pvNoLinkOptions.setNPicker(Costint, point, Costpoint);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.setTitleText("时间");
        pvNoLinkOptions.show();

    }


    /**
     * Fetches the settings for userId and redraws the status label, the description, the start or
     * stop button and both time fields from the reply. It runs when the screen opens and again
     * after every modiyStore reply.
     */
    private void getBaseInfo(String userId) {
        Log.e("测试id",userId);
        OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {
                                   JSONObject result = response.body();
                                   Logger.d(result);
                                   Log.e("用户数据", result.toString());
                                   // Only code 200 counts as success. The payload arrives as a
                                   // JSON string under data and is parsed a second time before any
                                   // field is read.
                                   if (result.containsKey("code") && result.getInteger("code") == 200) {
                                       result = JSON.parseObject(result.getString("data"));
                                       // The flags are refreshed from the server here, so the next
                                       // post sends the values the server holds.
                                       misRecharge = result.getInteger("isRecharge");
                                       mautoBusiness = result.getInteger("autoBusiness");
                                       if (result.getInteger("isRecharge")==1){
                                           isRecharge.setText("营业中");
                                           isRecharge.setTextColor(Color.GREEN);
                                           startorend_text.setText("当前店铺处于营业时间内，正常接收新订单");
                                       }else{
                                           isRecharge.setText("歇业中");
                                           isRecharge.setTextColor(getResources().getColor(R.color.black9));
                                           startorend_text.setText("当前店铺处于非营业时间内，不再接收新订单");
                                       }
                                      if(result.getInteger("autoBusiness")==1){
                                          stopDo.setVisibility(View.VISIBLE);
                                          startDo.setVisibility(View.GONE);
                                      }else{
                                          stopDo.setVisibility(View.GONE);
                                          startDo.setVisibility(View.VISIBLE);
                                      }
                                       // A null time leaves the matching field's text unchanged.
                                       if(result.getString("startBusinessHours")!=null){
                                           startTime.setText(result.getString("startBusinessHours"));
                                       }
                                       if(result.getString("endBusinessHours")!=null){
                                           endTime.setText(result.getString("endBusinessHours"));
                                       }
                                   } else {
                                       // Any other code shows the server's message in a dialog and
                                       // leaves the views and flags as they were.
                                       new TipDialog(BusinessSettingsActivity.this, result.getString("message")).show();
                                   }
                                   result.clear();
                               }
                           }
                );
    }
    /**
     * Saves both time fields, trimmed, together with the current flags, so a time change also
     * resends the open and auto-business state unchanged. Whatever the reply, it shows a toast and
     * then calls getBaseInfo, so the screen is redrawn from the server's data.
     */
    private void modiyStore() {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
        OkGo.<JSONObject>post(UrlUtil.newmodifyBasicsSettingsInfoByUserId())
                .tag(this)
                .params("storeId", userInfo.getId())
                .params("startBusinessHours", startTime.getText().toString().trim())
                .params("endBusinessHours",  endTime.getText().toString().trim())
                .params("isRecharge",   misRecharge)
                .params("autoBusiness",   mautoBusiness)
                .execute(new JsonObjectCallback() {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {
                                   JSONObject result = response.body();
                                   Logger.d(result);
                                   Log.e("测试点击", result.toString());
                                   if (result.containsKey("code") && result.getInteger("code") == 200) {
                                       Toast.makeText(BusinessSettingsActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                   } else {
                                       Toast.makeText(BusinessSettingsActivity.this, result.getString("message"), Toast.LENGTH_SHORT).show();;
                                   }
                                   // The refetch runs after success and after a rejected save
                                   // alike, so the views are always redrawn from the server's data
                                   // afterwards.
                                   UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                                   getBaseInfo(userInfo.getId()+"");
                                   result.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);
                                   Log.e("测试点击", response.toString());
                               }
                           }
                );
    }

    /**
     * Sends the same fields as modiyStore but serves the open and close changes. On success it
     * redraws the status views from the flags it just sent, without fetching again. On a non-200
     * reply or a network error it copies the mPrev snapshot from showSettingDialog back into the
     * flags.
     */
    private void modiyStore2() {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
        OkGo.<JSONObject>post(UrlUtil.newmodifyBasicsSettingsInfoByUserId())
                .tag(this)
                .params("startBusinessHours", startTime.getText().toString().trim())
                .params("endBusinessHours",  endTime.getText().toString().trim())
                .params("storeId", userInfo.getId())
                .params("isRecharge",   misRecharge)
                .params("autoBusiness",   mautoBusiness)
                .execute(new JsonObjectCallback(this) {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {
                                   JSONObject result = response.body();
                                   Logger.d(result);
                                   Log.e("测试点击", result.toString());
                                   if (result.containsKey("code") && result.getInteger("code") == 200) {
                                       Toast.makeText(BusinessSettingsActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                       // The views follow the local flags, where 1 means open;
                                       // when autoBusiness is 1 the stop button is shown.
                                       if (misRecharge==1){
                                           isRecharge.setText("营业中");
                                           isRecharge.setTextColor(Color.GREEN);
                                           startorend_text.setText("当前店铺处于营业时间内，正常接收新订单");
                                       }else{
                                           isRecharge.setText("歇业中");
                                           isRecharge.setTextColor(getResources().getColor(R.color.black9));
                                           startorend_text.setText("当前店铺处于非营业时间内，不再接收新订单");
                                       }
                                       if(mautoBusiness==1){
                                           stopDo.setVisibility(View.VISIBLE);
                                           startDo.setVisibility(View.GONE);
                                       }else{
                                           stopDo.setVisibility(View.GONE);
                                           startDo.setVisibility(View.VISIBLE);
                                       }
                                   } else {
                                       Toast.makeText(BusinessSettingsActivity.this, result.getString("message"), Toast.LENGTH_SHORT).show();;
                                       // Only the flags are rolled back. The views were not
                                       // touched on this path, so they still show the old state.
                                       misRecharge = mPrevRecharge;
                                       mautoBusiness = mPrevAutoBusiness;
                                   }
                                   result.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);
                                   Log.e("测试点击", response.toString());
                                   misRecharge = mPrevRecharge;
                                   mautoBusiness = mPrevAutoBusiness;
                               }
                           }
                );
    }

    /**
     * Asks for confirmation in a WarningDialog, where type 11 opens the store and type 12 closes
     * it. Tapping the left button only dismisses the dialog.
     */
    private void showSettingDialog(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();

            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                // The snapshot must be taken before the flags change, because modiyStore2 restores
                // it on failure. Type 11 then sets both flags to 1 and type 12 sets both to 0
                // before the post.
                mPrevRecharge = misRecharge;
                mPrevAutoBusiness = mautoBusiness;
               if(type==11){
                   misRecharge=1;
                   mautoBusiness = 1;
               }
                if(type==12){
                    misRecharge=0;
                    mautoBusiness = 0;
                }
                modiyStore2();

            }
        });
    }

}
