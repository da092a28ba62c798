/*
 * Lets a store owner view, add, edit and delete tiered spend-and-discount rules and switch the
 * feature on or off. On start the rules are fetched from the server into mStoreFullReduceData, the
 * list the adapter is built with, and padded with placeholder rows to six when fewer come back.
 * Each row's isEdit and full values decide whether tapping it adds a rule, edits one or does
 * nothing. The add/edit dialog requires spend and discount amounts to rise strictly from row to
 * row and keeps the discount under 40% of the spend. Deleted server rules are queued in
 * delctStoreFullReduceData and sent with the filled rows on save, after which everything is
 * reloaded from the server.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.storeFullReduceDataAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.storeFullReduceData;
import com.telrovex.business.filter.InputFilterMinMax;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.FullDelectDialog;
import com.telrovex.business.view.ShopFullDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

/**
 * 店铺满减
 */

public class ShopFullReductionActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.fullRuleList)
    RecyclerView fullRuleList;
    /**
     * Shows the on/off state held in isOpen; updated both when server data loads and when the icon
     * itself is tapped.
     */
    @BindView(R.id.ivIsOpen)
    ImageView ivIsOpen;
    //满减原始数据
    private  ArrayList<storeFullReduceData> mStoreFullReduceData;
    //满减原始数据delect
    private  ArrayList<storeFullReduceData> delctStoreFullReduceData;
    //满减原始数据对比
    private  ArrayList<storeFullReduceData> finishstoreFullReduceData;

    /**
     * Collects a "reduce,full" string for each rule loaded from the server; cleared on every load.
     */
    private  ArrayList<String> checkmanjian;
    /**
     * Built with mStoreFullReduceData, so the screen edits that list in place and then calls
     * notifyDataSetChanged for the rows to refresh.
     */
    private  storeFullReduceDataAdapter mStoreFullReduceDataAdapter;
    /**
     * 1 when the feature is switched on, 0 otherwise; the toggle changes it locally and it reaches
     * the server only as a parameter of the save request.
     */
    private int isOpen=0;
    /**
     * 1 when both dialog fields hold non-blank text, else 0; shared by the dialog's text watchers
     * and its confirm button, and reset each time a dialog opens.
     */
    private int isYes=0;

    @Override
    protected int initView() {
        return R.layout.activity_shopfullreduction;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("店铺满减");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        checkmanjian=new ArrayList<>();
        mStoreFullReduceData=new ArrayList<>();
        delctStoreFullReduceData=new ArrayList<>();
        finishstoreFullReduceData=new ArrayList<>();
        // The lists must exist before the adapter is built because it is constructed with
        // mStoreFullReduceData; later code changes that list with clear, add and remove rather
        // than assigning a new one.
        mStoreFullReduceDataAdapter=new storeFullReduceDataAdapter(R.layout.layout_storefullreducedata,mStoreFullReduceData);
        fullRuleList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        fullRuleList.setAdapter(mStoreFullReduceDataAdapter);

        //获取满减列表
        getStoreFullReduceSet();
    }

    /**
     * 无设置列表
     *
     * */
    private void noSettingList(){
        //清除列表重新填充数据
        mStoreFullReduceData.clear();
        // This notify covers only the emptied state; the six rows added below appear once the
        // caller notifies again, as both callers do.
        mStoreFullReduceDataAdapter.notifyDataSetChanged();
        // Only the first placeholder is built with a trailing 1; rows built with a trailing 0 open
        // only after the row above is confirmed in the dialog, which sets their isEdit to 1. Six
        // rows are needed because the dialog reads or changes the row after any position from 0 to
        // 4.
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,1));
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
    }
    /**
     * 获取满减列表
     *
     * */
    private void getStoreFullReduceSet() {
        //获取本地缓存user
        UserInfo data = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
      // Fetches the rule set for the store id of the user cached as JSON under the preference key
      // "u".
      OkGo.<JSONObject>post(UrlUtil.getStoreFullReduceSet())
                .tag(this)
                .params("storeId",data.getId())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only a code of 200 counts as success; any other code shows the server's
                        // message in a TipDialog and leaves the current rows as they were.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            JSONObject fullData= JSON.parseObject(body.getString("data"));
                            //获取是否打开满减
                            isOpen = fullData.getInteger("isOpen");
                            // Syncs the toggle icon with the stored state before the rows are
                            // rebuilt.
                            ivIsOpen.setImageResource(isOpen == 1 ? R.drawable.site_select_hig : R.drawable.site_select_default);
                            //清除数据
                            mStoreFullReduceData.clear();
                            // Clearing the pending deletions here means rules removed before a
                            // successful save are not sent again with the next one, because that
                            // save's success handler calls this reload.
                            delctStoreFullReduceData.clear();
                            finishstoreFullReduceData.clear();
                            checkmanjian.clear();
                            //有满减列表数据加载数据
                            if (fullData.containsKey("fullReduceVOS")) {
                                // fullReduceVOS is read as text and parsed into an array; an empty
                                // array is handled the same way as a missing key.
                                JSONArray mfullReduceVOS = JSONArray.parseArray(fullData.getString("fullReduceVOS"));
                                  //有数据将数据加入列表，并设为可编辑
                                  if (mfullReduceVOS.size()>0){
                                      for (Object ob: mfullReduceVOS){
                                          storeFullReduceData rule = JSON.parseObject(ob.toString(), storeFullReduceData.class);
                                          // Every loaded rule is marked editable, so tapping it
                                          // opens the dialog in edit mode when its full is
                                          // non-zero, and the save button uploads it again.
                                          rule.setIsEdit(1);
                                          mStoreFullReduceData.add(rule);
                                          checkmanjian.add(rule.getReduce()+","+rule.getFull());
                                      }
                                      mStoreFullReduceDataAdapter.notifyDataSetChanged();
                                      //如果规则不足6条就补充新数据
                                      if (mfullReduceVOS.size()<6) {

                                          // Set to 1 if any row is an open slot, meaning isEdit 1
                                          // with full 0; among loaded rules that happens only for
                                          // a rule whose full is 0.
                                          int ishaveEdit=0;
                                          for (int i = 0; i < mStoreFullReduceData.size(); i++) {
                                              if((mStoreFullReduceData.get(i).getIsEdit()==1) && (mStoreFullReduceData.get(i).getFull()==0)){
                                                  ishaveEdit=1;
                                              }
                                          }
                                          // With an open slot already present the list is only
                                          // padded with locked rows; otherwise an open slot is
                                          // appended first. Example: two loaded rules with full
                                          // 100 and 200 contain no open slot, so an open row goes
                                          // to index 2 and three locked rows fill indexes 3 to 5.
                                          // With six or more loaded rules none of this runs and no
                                          // open slot is added.
                                          if (ishaveEdit==1){
                                              //填满6条数据
                                              int addNumber=6-mStoreFullReduceData.size();
                                              for (int i = 0; i < addNumber; i++) {
                                                  mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
                                              }
                                              mStoreFullReduceDataAdapter.notifyDataSetChanged();
                                          }else{
                                              mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,1));
                                              //填满6条数据
                                              int addNumber=6-mStoreFullReduceData.size();
                                              for (int i = 0; i < addNumber; i++) {
                                                  // Debug log of the padding loop index and the
                                                  // current row count.
                                                  Log.e("测试ce",i+"/"+mStoreFullReduceData.size());
                                                  mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
                                              }
                                              mStoreFullReduceDataAdapter.notifyDataSetChanged();
                                          }
                                      }

                                  }else{
                                      //无列表数据，填充第一条数据的增加按钮
                                      noSettingList();
                                      // noSettingList notifies only after clearing, so this second
                                      // notify is what shows the six new rows; the branch for a
                                      // missing fullReduceVOS key does the same.
                                      mStoreFullReduceDataAdapter.notifyDataSetChanged();
                                  }
                            }else{
                                //无列表数据，填充第一条数据的增加按钮
                                noSettingList();
                                mStoreFullReduceDataAdapter.notifyDataSetChanged();
                            }

                        } else {
                            new TipDialog(ShopFullReductionActivity.this, body.getString("message")).show();
                        }
                        // Clears the parsed response once it has been handled; nothing reads it
                        // afterwards.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }


    /**
     * 保存满减列表
     *
     * */
    private void storeFullReduceSet(ArrayList<storeFullReduceData> listItem) {
        //获取本地缓存user
        UserInfo data = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Sends the toggle state together with the rules as one JSON array string; the array mixes
        // filled rows with rows flagged deleteStatus 1.
        OkGo.<JSONObject>post(UrlUtil.storeFullReduceSet())
                .tag(this)
                .params("storeId",data.getId())
                .params("isOpen",isOpen)
                .params("storeFullReduceData",JSON.toJSONString(listItem))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            ToastUtil.showShort("保存成功");
                            // Reloading after a save rebuilds every row from the server and
                            // empties the deletion queue, so the screen shows what the server now
                            // holds.
                            getStoreFullReduceSet();
                        } else {
                            new TipDialog(ShopFullReductionActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }
    /***
     * 显示是否删除dialog
     *
     */
    private void showDelectDialog(int position){
        // Builds the confirm dialog for deleting the row at position; nothing changes until its
        // confirm button is tapped.
        FullDelectDialog mFullDelectDialog=new FullDelectDialog(this);
        mFullDelectDialog.setCanceledOnTouchOutside(true);
        mFullDelectDialog.show();
        TextView delectTitle=mFullDelectDialog.findViewById(R.id.delectTitle);
        // Rows are numbered from 1 for the user, so position 0 is shown as rule 1.
        delectTitle.setText("是否删除规则"+(position+1));
        mFullDelectDialog.findViewById(R.id.cancelD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullDelectDialog.dismiss();
            }
        });
        mFullDelectDialog.findViewById(R.id.yesD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullDelectDialog.dismiss();
                // Only a row with a non-zero id is flagged with deleteStatus 1 and queued for the
                // next save; a row with id 0, such as one built by this screen, is simply dropped.
                if (mStoreFullReduceData.get(position).getId()!=0){
                    mStoreFullReduceData.get(position).setDeleteStatus(1);
                    delctStoreFullReduceData.add(mStoreFullReduceData.get(position));
                }
                // Removing shifts every later row up by one, so the remaining rules keep their
                // rising order and the list now has one row fewer than six.
                mStoreFullReduceData.remove(position);
                mStoreFullReduceDataAdapter.notifyDataSetChanged();

                //是否存在空数据
                int ishaveEdit=0;
                // Looks for a remaining open slot, isEdit 1 with full 0, to decide whether a new
                // one must be added.
                for (int i = 0; i < mStoreFullReduceData.size(); i++) {
                    if((mStoreFullReduceData.get(i).getIsEdit()==1) && (mStoreFullReduceData.get(i).getFull()==0)){
                        ishaveEdit=1;
                    }
                }
                // Example: six filled rules with index 2 deleted leave five filled rows and no
                // open slot, so an open row is appended at index 5. With three rules, an open slot
                // and two locked rows, deleting index 0 leaves five rows including the open slot,
                // so one locked row is appended.
                if (ishaveEdit==1){
                    //填满6条数据
                    int addNumber=6-mStoreFullReduceData.size();
                    for (int i = 0; i < addNumber; i++) {
                        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
                    }
                }else{
                    //没有可新增的规则就添加一条可编辑的空规则
                    mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,1));
                    //填满6条数据
                    int addNumber=6-mStoreFullReduceData.size();
                    for (int i = 0; i < addNumber; i++) {
                        mStoreFullReduceData.add(new storeFullReduceData(0,0,0,0,0));
                    }
                }
            }
        });
    }


    @Override
    protected void initEvent() {
        // Handles taps on a row's delete control and its set/edit control; both use the adapter
        // position as the index into mStoreFullReduceData.
        mStoreFullReduceDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //删除标签
                if (view.getId()==R.id.delectRule){
                    showDelectDialog(position);
                }
                //设置或者修改满减金额
                if (view.getId()==R.id.setOrFull){
                    // An open slot (isEdit 1, full 0) opens the dialog to add a rule as type 1, a
                    // filled editable row opens it to edit as type 2, and a row with isEdit 0
                    // leaves showType at 0 so the tap does nothing.
                    storeFullReduceData item = mStoreFullReduceData.get(position);
                    int showType=0;
                    if (item.getIsEdit() == 1) {
                        if (item.getFull()==0){
                            showType=1;
                        }else{
                            showType=2;
                        }
                    }
                    switch (showType){
                        case 1:
                            showShopFullDialog(position,1);
                            break;
                        case 2:
                            showShopFullDialog(position,2);

                            break;
                    }


                }

            }

        });
    }
    /***
     *
     * 添加、修改满减
     *
     */
    private void showShopFullDialog(int position,int type){
        // Starts disabled; the watchers and the confirm button recompute it from the two fields.
        isYes=0;
        ShopFullDialog mShopFullDialog=new ShopFullDialog(this);
        mShopFullDialog.setCanceledOnTouchOutside(true);
        mShopFullDialog.show();

        TextView titleRule=mShopFullDialog.findViewById(R.id.titleRule);
        EditText fullEd=mShopFullDialog.findViewById(R.id.fullEd);
        EditText subEd=mShopFullDialog.findViewById(R.id.subEd);
        TextView yesRule=mShopFullDialog.findViewById(R.id.yesRule);

        fullEd.setFilters(new InputFilter[]{new InputFilterMinMax(1,999999)});
        subEd.setFilters(new InputFilter[]{new InputFilterMinMax(1,999999)});

        titleRule.setText("满减规则"+(position+1));
        // In edit mode both fields start with the row's current spend and discount.
        if (type==2){
            fullEd.setText(mStoreFullReduceData.get(position).getFull()+"");
            subEd.setText(mStoreFullReduceData.get(position).getReduce()+"");

            // Touch focus is off at first, so the first tap on a field only runs its click
            // listener, which turns touch focus back on; the next tap focuses the field for
            // editing.
            fullEd.setFocusableInTouchMode(false);
            subEd.setFocusableInTouchMode(false);

            fullEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullEd.setFocusableInTouchMode(true);

                }
            });
            subEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subEd.setFocusableInTouchMode(true);

                }
            });
        }

        //设置满，删除减
        fullEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the spend field wipes the discount, so after any spend change the
                // discount must be typed again and passes once more through the discount watcher's
                // 40% caps against the new spend.
                if (hasFocus){
                    //将减中的设置删除
                    if (!subEd.getText().toString().trim().equals("")){
                        subEd.setText("");
                    }
                }

            }
        });

        mShopFullDialog.findViewById(R.id.cancelFull).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopFullDialog.dismiss();
            }
        });

        //输入监听满的数值
        fullEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //都不为空时激活确定按钮
                if (fullEd.getText().toString().trim().equals("") || subEd.getText().toString().trim().equals("")){
                    isYes=0;
                }else{
                    isYes=1;
                }
                // The confirm button takes the active colour only while both fields are filled;
                // its click handler does not rely on the colour and rechecks the fields itself.
                yesRule.setBackgroundResource(isYes==1?R.drawable.shape_5_af31af:R.drawable.shape_5_cccccc);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入监听减的数值
        subEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //都不为空时激活确定按钮
                if (fullEd.getText().toString().trim().equals("") || subEd.getText().toString().trim().equals("")){
                    isYes=0;
                }else{
                    isYes=1;
                }
                yesRule.setBackgroundResource(isYes==1?R.drawable.shape_5_af31af:R.drawable.shape_5_cccccc);

                //优惠金额不能超过满额的40%
                if (isYes==1&&( Integer.valueOf(fullEd.getText().toString().trim())!=4)&&(Double.valueOf(subEd.getText().toString().trim())>Double.valueOf(fullEd.getText().toString().trim())*0.4)){
                    // Caps a discount above 40% of the spend at the truncated 40% value. setText
                    // re-enters this watcher, so the cap chains into the equality rule below:
                    // spend 100 with discount 50 becomes 40, which equals 40% and the nested call
                    // lowers it to 39; spend 10 with discount 5 becomes 4 and then 3.
                    subEd.setText(((int) (Double.valueOf(fullEd.getText().toString().trim()) * 0.4)) + "");
                }
                //优惠金额不能等于满额的40%
                if (isYes==1&&(Integer.valueOf(fullEd.getText().toString().trim())!=4) && (Double.valueOf(subEd.getText().toString().trim())==Double.valueOf(fullEd.getText().toString().trim())*0.4) ){
                    // A discount exactly at 40% is lowered by one so it ends strictly below 40% of
                    // the spend; spend 5 with discount 2 matches 2.0 and becomes 1.
                    subEd.setText(((int) (Double.valueOf(fullEd.getText().toString().trim()) * 0.4-1)) + "");
                }
                //如果满额是4元，优惠不能大于1元
                if (isYes==1&&(Integer.valueOf(fullEd.getText().toString().trim())==4) && Integer.valueOf(subEd.getText().toString().trim())>1){
                    // A spend of exactly 4 skips both 40% checks and instead allows a discount of
                    // at most 1 (40% of 4 is 1.6).
                    subEd.setText("1");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //确定设置满减
        yesRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //都不为空时激活确定按钮
                if (fullEd.getText().toString().trim().equals("") || subEd.getText().toString().trim().equals("")){
                    // isYes is recomputed here so a tap is ignored while either field is blank,
                    // whatever colour the button shows.
                    isYes=0;
                }else{
                    isYes=1;
                }
                //确定按钮是否被激活
                if (isYes!=0){
                    //代表直接加新规则
                    if (type==1){
                        //第1规则判断是不是大于4
                        if (position==0 && 3 >= Integer.valueOf(fullEd.getText().toString().trim())){
                            // Adding the first rule rejects any spend of 3 or less, so 4 is the
                            // lowest accepted value; this row has no earlier row to compare
                            // against.
                            ToastUtil.showShort("请输入大于4的消费金额");
                        //第2--6规则判断是不是大于前一次填写的消费金额
                        }else if((position==1||position==2||position==3||position==4||position==5) &&(mStoreFullReduceData.get(position-1).getFull() >= Integer.valueOf(fullEd.getText().toString().trim()))){
                            // Later rules need a spend strictly greater than the row above; with
                            // the row above at 100, 100 is rejected and 101 passes.
                            ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getFull()+"的消费金额");
                        //第2--6规则判断是不是大于前一次填写的优惠金额
                        }else if((position==1||position==2||position==3||position==4||position==5)&&(mStoreFullReduceData.get(position-1).getReduce() >=Integer.valueOf(subEd.getText().toString().trim()))){
                            // The discount must also be strictly greater than the row above's
                            // discount, so both columns rise from rule to rule.
                            ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getReduce()+"的优惠金额");
                        }else{
                            //通过所有判断后关闭弹窗，保存数据
                            mShopFullDialog.dismiss();

                            //第1条增加新规则
                            if (position==0){
                                // Saving the first rule stores both values and sets isEdit 1 on
                                // the row below, turning that locked row into the next open slot;
                                // the branch for positions 1 to 4 does the same.
                                mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                                mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                                mStoreFullReduceData.get(position+1).setIsEdit(1);//开启下一条规则
                                mStoreFullReduceDataAdapter.notifyDataSetChanged();

                            }
                            //第2--5条增加新规则
                            if(position==1||position==2||position==3||position==4){
                                mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                                mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                                mStoreFullReduceData.get(position+1).setIsEdit(1);//开启下一条规则
                                mStoreFullReduceDataAdapter.notifyDataSetChanged();
                            }
                            //第6条增加新规则
                            if (position==5){
                                // The sixth row has no row below to open, so it only stores its
                                // values and no open slot remains.
                                mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                                mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                                mStoreFullReduceDataAdapter.notifyDataSetChanged();
                            }

                        }
                    }else{
                        //第1个规则判断
                        if (position==0){
                            //下1个是新规则的第1个规则判断
                            if (mStoreFullReduceData.get(position+1).getIsEdit()==1 && mStoreFullReduceData.get(position+1).getFull()==0){
                                // When the row below is still an empty open slot there is no upper
                                // bound, so editing the first rule only checks the minimum spend
                                // of 4.
                                if (3 >= Integer.valueOf(fullEd.getText().toString().trim())) {
                                    ToastUtil.showShort("请输入大于4的消费金额");
                                    return;
                                }
                            //下1个是旧规则的第1个规则判断
                            }else{
                                //金额是不是大于4元
                                if (3 >= Integer.valueOf(fullEd.getText().toString().trim())){
                                    // Otherwise the row below is a filled rule and the edited
                                    // first rule must stay strictly under its spend and its
                                    // discount; each failed check shows a toast and returns with
                                    // the dialog still open.
                                    ToastUtil.showShort("请输入大于4的消费金额");
                                    return;
                                }
                                //金额是不是小于下一位--金额
                                else if (mStoreFullReduceData.get(position+1).getFull() <=Integer.valueOf(fullEd.getText().toString().trim())){
                                    ToastUtil.showShort("请输入小于"+mStoreFullReduceData.get(position+1).getFull()+"的消费金额");
                                    return;
                                }
                                //金额是不是小于下一位--优惠金额
                                else if (mStoreFullReduceData.get(position+1).getReduce() <= Integer.valueOf(subEd.getText().toString().trim())){
                                    ToastUtil.showShort("请输入小于"+mStoreFullReduceData.get(position+1).getReduce()+"的优惠金额");
                                    return;
                                }
                            }
                        }
                        //第2--5个规则判断
                        if (position==1||position==2||position==3||position==4){
                            //是新增的规则
                            if (mStoreFullReduceData.get(position+1).getIsEdit()==1 && mStoreFullReduceData.get(position+1).getFull()==0){
                                //金额是不是大于前一条
                                if (mStoreFullReduceData.get(position-1).getFull() >=Integer.valueOf(fullEd.getText().toString().trim())){
                                    // Editing the last filled rule before the open slot only needs
                                    // to beat the row above in both spend and discount.
                                    ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getFull()+"的消费金额");
                                    return;
                                }
                                //优惠是不是大于前一条
                                else if (mStoreFullReduceData.get(position-1).getReduce() >= Integer.valueOf(subEd.getText().toString().trim())){
                                    ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getReduce()+"的优惠金额");
                                    return;
                                }
                            }else{
                                //金额是否在前后两条之间
                                if ( (mStoreFullReduceData.get(position+1).getFull() <=Integer.valueOf(fullEd.getText().toString().trim())) || (mStoreFullReduceData.get(position-1).getFull() >=Integer.valueOf(fullEd.getText().toString().trim()))){
                                    // A rule between two filled rules must fall strictly between
                                    // their spends; neighbours at 100 and 300 accept 101 to 299.
                                    ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getFull()+"小于"+mStoreFullReduceData.get(position+1).getFull()+"的消费金额");
                                    return;
                                }
                                //优惠金额是否在前后两条之间
                                else if ( (mStoreFullReduceData.get(position+1).getReduce() <= Integer.valueOf(subEd.getText().toString().trim())) || (mStoreFullReduceData.get(position-1).getReduce() >= Integer.valueOf(subEd.getText().toString().trim()))){
                                    // The discount likewise must fall strictly between the
                                    // neighbours' discounts.
                                    ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getReduce()+"小于"+mStoreFullReduceData.get(position+1).getReduce()+"的优惠金额");
                                    return;
                                }
                            }
                        }
                        //第6条判断
                        if (position==5){
                            //金额是不是大于前一条
                            if (mStoreFullReduceData.get(position-1).getFull() >=Integer.valueOf(fullEd.getText().toString().trim())){
                                // The sixth row has only a row above, so it must beat that row in
                                // both spend and discount.
                                ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getFull()+"的消费金额");
                                return;
                            }
                            //优惠是不是大于前一条
                            else if (mStoreFullReduceData.get(position-1).getReduce() >= Integer.valueOf(subEd.getText().toString().trim())){
                                ToastUtil.showShort("请输入大于"+mStoreFullReduceData.get(position-1).getReduce()+"的消费金额");
                                return;
                            }
                        }

                        //通过所有判断后关闭弹窗，保存数据
                        mShopFullDialog.dismiss();

                        //第1条修改规则
                        if (position==0){
                            // Edits are written back the same way as additions, including setting
                            // isEdit 1 on the row below for positions 0 to 4.
                            mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                            mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                            mStoreFullReduceData.get(position+1).setIsEdit(1);//开启下一条规则
                            mStoreFullReduceDataAdapter.notifyDataSetChanged();
                        }
                        //第2--5条修改规则
                        if(position==1||position==2||position==3||position==4){
                            mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                            mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                            mStoreFullReduceData.get(position+1).setIsEdit(1);//开启下一条规则
                            mStoreFullReduceDataAdapter.notifyDataSetChanged();
                        }
                        //第6条修改规则
                        if (position==5){
                            mStoreFullReduceData.get(position).setFull(Integer.valueOf(fullEd.getText().toString().trim()));
                            mStoreFullReduceData.get(position).setReduce(Integer.valueOf(subEd.getText().toString().trim()));
                            mStoreFullReduceDataAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });
    }

    //保存dialog
    private void showSaveDialog(){
        // Both the left and the right button only dismiss the dialog.
        WarningDialog mWarningDialog=new WarningDialog(this,34);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });

    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.manjian,R.id.saveRule,R.id.ivIsOpen})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.manjian:
                // Opens the in-app web page that explains the rules, built from the shared HTML
                // base URL.
                startActivity(new Intent(this, WebAllActivity.class)
                                       .putExtra("title", "满减说明")
                                       .putExtra("url", UrlUtil.getHtmlBasicUrl()+"full_reduciton.html"));
                break;
            case R.id.ivIsOpen:
                // Toggling only flips the local flag and the icon; the new state is sent with the
                // next save.
                if (isOpen==0){
                    isOpen=1;
                }else{
                    isOpen=0;
                }
                ivIsOpen.setImageResource(isOpen == 1 ? R.drawable.site_select_hig : R.drawable.site_select_default);

                break;
            case R.id.saveRule:
                //找出要上传的规则添加列表
                ArrayList<storeFullReduceData> upRulesList=new ArrayList<>();
                for (int i = 0; i < mStoreFullReduceData.size(); i++) {
                     // A row is uploaded when it holds a spend above 0 and is editable, which
                     // covers loaded rules and rules added in the dialog while skipping open and
                     // locked placeholders.
                     if(mStoreFullReduceData.get(i).getFull()>0&& mStoreFullReduceData.get(i).getIsEdit()==1){
                         upRulesList.add(mStoreFullReduceData.get(i));
                     }
                }
                //添加需要删除的满减列表
                if (delctStoreFullReduceData.size()>0){
                    // Queued deletions follow the rules in the upload, each carrying deleteStatus
                    // 1.
                    for (int i = 0; i < delctStoreFullReduceData.size(); i++) {
                        upRulesList.add(delctStoreFullReduceData.get(i));
                    }
                }
                // The request is sent even when the upload list is empty, so saving can change
                // only the on/off state.
                storeFullReduceSet(upRulesList);
                break;
        }

    }
}
