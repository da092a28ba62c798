/*
 * Shows and edits a store's reduced delivery fee rule: an on/off flag, the order amount a customer
 * must reach, and how many yuan come off the delivery fee. On start it reads the stored user,
 * fetches the current rule for that user's id, and fills three views plus the fields isOpen,
 * fullReductionDeliveryMoneyDou and reduceDeliveryMoney. The toggle and the edit dialog change
 * only those fields and views. Saving posts all three fields, and after a code 200 reply it
 * fetches again so the screen shows what the server holds.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.telrovex.business.adapter.DisItemAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.DisItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.EditDialog;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

public class LessDeliveryFeeActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.isOpenRedPackets)
    ImageView isOpenRedPackets;//是否开启用户消费满多少减配送费
    @BindView(R.id.fullReductionDeliveryMoney)
    TextView fullReductionDeliveryMoney;//满减金额
    @BindView(R.id.reduceDeliveryMoneyTv)
    TextView reduceDeliveryMoneyTv;//减配送费

    /**
     * Yuan taken off the delivery fee, picked from the dialog grid or set by the fetch. It is 0
     * until one of those sets it, and the save always sends it.
     */
    int reduceDeliveryMoney;
    /**
     * Numeric copy of the threshold text. Save and the toggle both refuse to act while it is below
     * 12, so neither works before a successful fetch or dialog entry.
     */
    double fullReductionDeliveryMoneyDou;
    private int isOpen;//是否打开满减配送费 1:开启，0:关闭

    private Context mContext;
    UserInfo userInfo;

    @Override
    protected int initView() {
        return R.layout.activity_lessdeliveryfee;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("减配送费");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();

        // The parsed user supplies the store id for both the fetch and the save.
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        getstoreReductionDeliveryMoney(userInfo.getId() + "");
    }

    /**
     * 查询满减配送费
     */
    private void getstoreReductionDeliveryMoney(String storeId) {
        // The request is tagged with this activity, so it can be cancelled by tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getstoreReductionDeliveryMoney()).tag(this);
        request.params("storeId", storeId);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    Log.e("还在请求4", "body: " + body.toString());
                    Logger.d(body);
                    // Only code 200 counts as success. The payload under "data" is a JSON string,
                    // so it is parsed again and body then points at the inner object.
                    if (body.containsKey("code") && body.getInteger("code") == 200) {//请求成功
                        body = JSON.parseObject(body.getString("data"));
                        //0不开启，1开启
                        isOpen = body.containsKey("isOpenReduceDeliveryMoney") == false ? 0:body.getInteger("isOpenReduceDeliveryMoney");
                        isOpenRedPackets.setImageResource(isOpen == 0 ? R.drawable.site_select_default : R.drawable.site_select_hig);
                        fullReductionDeliveryMoney.setText(StringUtil.doubleToAccuracy(body.getDouble("fullReductionDeliveryMoney"))+"元");
                        // The same doubleToAccuracy output that is displayed is parsed back, so
                        // the field matches the label text.
                        fullReductionDeliveryMoneyDou = Double.valueOf(StringUtil.doubleToAccuracy(body.getDouble("fullReductionDeliveryMoney")));
                        reduceDeliveryMoneyTv.setText(body.getInteger("reduceDeliveryMoney")+"元");
                        reduceDeliveryMoney = body.getInteger("reduceDeliveryMoney");
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                    // Clears whichever object body refers to, which is the inner data object on
                    // the success path.
                    body.clear();
                }catch (Exception e){
                    // Any exception while reading the reply lands here, such as unparsable data or
                    // a missing numeric field. Views already updated keep their new values.
                    ToastUtil.showLong("数据解析异常");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.isOpenRedPackets,R.id.editMoney,R.id.saveFull,
    R.id.goHtml})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.saveFull://保存
                //保存满减配送费
                if (fullReductionDeliveryMoneyDou < 12) {
                    ToastUtil.showLong("请输入大于12的整数");
                    return;
                }

                storeReductionDeliveryMoney(userInfo.getId() + "", fullReductionDeliveryMoneyDou);
                break;

            case R.id.goHtml://使用说明
                // The page URL is the UrlUtil base plus a fixed page name, and the title travels
                // as an extra.
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "满减功能使用说明").putExtra("url", UrlUtil.getHtmlBasicUrl()+"full_reducton_explain.html"));
                break;

            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.editMoney:
                showRechargeAmount();
                break;
            case R.id.isOpenRedPackets:
                // Flips isOpen between 0 and 1 and redraws the icon on this screen only. The
                // server keeps its old flag until save succeeds.
                if (fullReductionDeliveryMoneyDou < 12) {
                    ToastUtil.showLong("请输入大于12的整数");
                    return;
                }
                isOpen = isOpen == 0 ? 1 : 0;
                isOpenRedPackets.setImageResource(isOpen == 0 ? R.drawable.site_select_default : R.drawable.site_select_hig);
                break;
        }
    }

    private void showRechargeAmount() {
        EditDialog mEditDialog = new EditDialog(LessDeliveryFeeActivity.this, 2,"请输入用户消费满多少金额减配送费");
        mEditDialog.show();
        // The grid is looked up on the dialog after show().
        RecyclerView disRyv = mEditDialog.findViewById(R.id.disRyv);

        ArrayList<DisItem> mDisItems = new ArrayList<>();
        mDisItems.add(new DisItem(1, 1));
        mDisItems.add(new DisItem(2, 0));
        mDisItems.add(new DisItem(3, 0));
        mDisItems.add(new DisItem(4, 0));
        mDisItems.add(new DisItem(5, 0));

        // Resets every choice flag so that only the item whose getNum() equals reduceDeliveryMoney
        // is marked. With a value of 3 the third item is marked; with 0 nothing is.
        for (int i = 0; i<mDisItems.size();i++){

            if (reduceDeliveryMoney == mDisItems.get(i).getNum()){
                mDisItems.get(i).setIsChoose(1);
            }else{
                mDisItems.get(i).setIsChoose(0);
            }
        }
        DisItemAdapter disItemAdapter = new DisItemAdapter(R.layout.item_momeylist, mDisItems);
        //设置数据
        disRyv.setLayoutManager(new GridLayoutManager(mContext, 3));
        disRyv.setAdapter(disItemAdapter);
        disItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: clear all flags, mark the tapped item, then redraw.
                // reduceDeliveryMoney changes at once, and the left button only dismisses without
                // restoring it.
                for (int m = 0; m < mDisItems.size(); m++) {
                    mDisItems.get(m).setIsChoose(0);
                }
                mDisItems.get(position).setIsChoose(1);
                disItemAdapter.notifyDataSetChanged();

                reduceDeliveryMoney = mDisItems.get(position).getNum();
            }
        });

        // Numeric keyboard only, so the text holds digits and Double.valueOf below can parse it.
        mEditDialog.getTvContent().setInputType(InputType.TYPE_CLASS_NUMBER);

        mEditDialog.setOnLeftOrRightClickListener(new EditDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mEditDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                /**
                 * 满减金额不能为空且不能小于12元
                 */
                if (mEditDialog.getTvContent().getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入大于12元的消费满多少金额减配送费");
                } else if (Double.valueOf(mEditDialog.getTvContent().getText().toString().trim()) < 12) {
                    ToastUtil.showLong("请输入大于12元的消费满多少金额减配送费");
                } else {
                    // The typed value goes through doubleToAccuracy before it is stored as the
                    // threshold.
                    fullReductionDeliveryMoneyDou = Double.valueOf(StringUtil.doubleToAccuracy(Double.valueOf(mEditDialog.getTvContent().getText().toString().trim())));
                    fullReductionDeliveryMoney.setText(fullReductionDeliveryMoneyDou+"元");
                    // The reduction label changes only on confirm, even though the grid tap
                    // already set the field.
                    reduceDeliveryMoneyTv.setText(reduceDeliveryMoney+"元");
                    mEditDialog.dismiss();
                }
            }
        });

    }

    /**
     * 添加、更改满减送配送费
     * @param fullReductionDeliveryMoney
     */
    private void storeReductionDeliveryMoney(String storeId,double fullReductionDeliveryMoney){

        // isOpen and reduceDeliveryMoney come from the fields, and the threshold comes from the
        // parameter, which is the current fullReductionDeliveryMoneyDou.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.storeReductionDeliveryMoney()).tag(this);
        request.params("storeId", storeId);
        //是否开启满多少减配送费
        request.params("isOpen", isOpen);
        //满多少金额
        request.params("fullReductionDeliveryMoney", fullReductionDeliveryMoney);
        //减配送费的金额
        request.params("reduceDeliveryMoney", reduceDeliveryMoney);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    Log.e("还在请求4", "body: " + body.toString());
                    Logger.d(body);
                    if (body.containsKey("code") && body.getInteger("code") == 200) {//请求成功

                        new TipDialog(mContext, "保存成功").show();
                        // Fetches again after saving so the views and fields reflect what the
                        // server stored.
                        getstoreReductionDeliveryMoney(userInfo.getId() + "");
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                    body.clear();
                }catch (Exception e){
                    ToastUtil.showLong("数据解析异常");
                }


            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });

    }
}
