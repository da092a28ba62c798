/*
 * Lets the user edit a list of single-choice specification rows for a product and hands the result
 * back over the event bus. initData fills the shared list with either one default row or rows
 * parsed from the skuList extra. The adapter renders that same list, so each change is followed by
 * notifyDataSetChanged. initEvent handles the row buttons, scanned barcodes return through
 * onEventBusCome into the row held in nowPosition, and saving checks every row before posting
 * removed ids and the whole list as JSON, then finishing.
 */
package com.telrovex.business.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.R;
import com.telrovex.business.adapter.SingleAddSkuAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.SingleAddSku;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.KeyBordS;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.WarningDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建的时候 加一个
 * 编辑的时候 从列表进来
 */
@BindEventBus
public class SingleAddSkuActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.ry_single)
    RecyclerView ry_single;

    private Context mContext;
    private LinearLayoutManager mLinearLayoutManager;
    private SingleAddSkuAdapter mSingleAddSkuAdapter;
    /**
     * Backing list shared with mSingleAddSkuAdapter. The add button keeps it at no more than 10
     * rows, and isAddShow is set to 1 only on the row meant to carry the add button, normally the
     * last one.
     */
    private ArrayList<SingleAddSku> SingleAddSkus;
    /**
     * Read from the isEdit extra: 0 starts with one default row, and any other value loads rows
     * from the skuList extra.
     */
    private int isEdit=0;
    /**
     * Comma-joined ids of removed rows that had a non-zero id, each followed by a comma, for
     * example "12,15,". It is posted under code 1123158 on save only when non-empty.
     */
    private String delectSku="";
    /**
     * Taken from the goodtype extra, or -1 if the extra is absent. Only 0 makes the save check
     * require an eat-in price.
     */
    private int goodtype=0;//0 时需填写堂食价

    @Override
    protected int initView() {
        return R.layout.activity_singleaddsku;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("添加规格(单选)");
        mTvRight.setText("保存");
        // Read before the adapter is built, because the adapter constructor takes it.
        goodtype=getIntent().getIntExtra("goodtype",-1);
        SingleAddSkus = new ArrayList<>();
        mSingleAddSkuAdapter = new SingleAddSkuAdapter(R.layout.item_singleaddsku,SingleAddSkus,goodtype);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_single.setLayoutManager(mLinearLayoutManager);
        ry_single.setAdapter(mSingleAddSkuAdapter);
        isEdit=getIntent().getIntExtra("isEdit",0);
        // A new spec starts with stock 10000 of 10000, weight and heat "0", and the add button
        // shown.
        if(isEdit==0){
            SingleAddSku mSingleAddSku=new SingleAddSku();
            mSingleAddSku.setIsAddShow(1);
            mSingleAddSku.setNowStock("10000");
            mSingleAddSku.setMaxStock("10000");
            mSingleAddSku.setCommodityWeight("0");
            mSingleAddSku.setCommodityHot("0");
            SingleAddSkus.add(mSingleAddSku);
        }else{
            // When isEdit is non-zero, skuList must hold a JSON array. Each element is turned back
            // into text and parsed into a SingleAddSku.
            JSONArray array= JSONArray.parseArray(getIntent().getStringExtra("skuList"));
            for(Object skuItem:array){
                SingleAddSkus.add(JSON.parseObject(skuItem.toString(), SingleAddSku.class));
            }
        }
        mSingleAddSkuAdapter.notifyDataSetChanged();
    }

    /**
     * Row index saved when the scan button is tapped, so the code that arrives later is written
     * into that row.
     */
    private int nowPosition;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only code 1123156 is handled, and its data is taken as the scanned barcode text.
        if (messageEvent.getCode() == 1123156) {
            String myScanningCodeSku = messageEvent.getData().toString();
            SingleAddSkus.get(nowPosition).setBarCode(myScanningCodeSku);
            mSingleAddSkuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initEvent() {
        mSingleAddSkuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Once the list holds 10 rows, taps on the add button do nothing.
                if(view.getId()==R.id.addSkuMore&&SingleAddSkus.size()<10) {


                    // Hide the add button on every existing row so that only the new row can show
                    // it.
                    for(int i=0;i<SingleAddSkus.size();i++){
                        SingleAddSkus.get(i).setIsAddShow(0);
                    }
                    mSingleAddSkuAdapter.notifyDataSetChanged();


                    SingleAddSku mSingleAddSku = new SingleAddSku();
                    mSingleAddSku.setNowStock("10000");
                    mSingleAddSku.setMaxStock("10000");
                    mSingleAddSku.setCommodityWeight("0");
                    mSingleAddSku.setCommodityHot("0");
                    // With 9 rows before the add, the new row becomes the tenth, so it gets no add
                    // button and the limit is reached.
                    if(SingleAddSkus.size()==9) {
                        mSingleAddSku.setIsAddShow(0);
                    }else{
                        mSingleAddSku.setIsAddShow(1);
                    }
                    SingleAddSkus.add(mSingleAddSku);
                    mSingleAddSkuAdapter.notifyDataSetChanged();


                }
                if(view.getId()==R.id.delectSingSku){
                    // With a single row, the reset dialog replaces it with a blank row rather than
                    // leaving the list empty.
                    if(SingleAddSkus.size()==1){
                        showreSettingDialog(position);
                    }else{
                        showDelectDialog(position);
                    }
                }
                if(view.getId()==R.id.isOpen){
                    // Toggles isOpen; any value other than 1 becomes 1.
                    if(SingleAddSkus.get(position).getIsOpen()==1){
                        SingleAddSkus.get(position).setIsOpen(0);
                    }else{
                        SingleAddSkus.get(position).setIsOpen(1);
                    }
                    mSingleAddSkuAdapter.notifyDataSetChanged();
                }
                // Fills the original price with the sale price raised by a random 5% to 20%, and
                // requires a sale price to be entered first.
                if(view.getId()==R.id.radomMun){
                    if(SingleAddSkus.get(position).getSkuPrice()==null||SingleAddSkus.get(position).getSkuPrice().equals("")){
                        ToastUtil.showLong("单品规格"+(position+1)+"请输入售价");
                        return;
                    }
                    // addD is drawn from 5 up to but not including 20. For example, 8.004 rounds
                    // to 8.00, which becomes 0.08, and with a sale price of 10 the result is 1.08
                    // × 10 = 10.8.
                    double addD=5+Math.random()*(20-5);
                    BigDecimal b  =   new   BigDecimal(addD);
                    addD=b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()/100;
                    // Price text that is not numeric counts as 0.
                    double mOneNum=(addD+1)*StringUtil.parsePrice(SingleAddSkus.get(position).getSkuPrice());
                    SingleAddSkus.get(position).setSkuMarketPrice(StringUtil.doubleTonoe(mOneNum));
                    mSingleAddSkuAdapter.notifyDataSetChanged();

                }
                if(view.getId()==R.id.setMax){
                    if(SingleAddSkus.get(position).getMaxStock()==null||SingleAddSkus.get(position).getMaxStock().equals("")){
                        ToastUtil.showLong("单品规格"+(position+1)+"请输入最大库存");
                        return;
                    }
                    // Copies the maximum stock text into current stock unchanged.
                    SingleAddSkus.get(position).setNowStock(SingleAddSkus.get(position).getMaxStock());
                    mSingleAddSkuAdapter.notifyDataSetChanged();
                }
                if(view.getId()==R.id.clearMax){
                    SingleAddSkus.get(position).setNowStock("0");
                    mSingleAddSkuAdapter.notifyDataSetChanged();
                }
                if(view.getId()==R.id.toScaingBar){
                    nowPosition=position;
                    // Without camera permission, the permission is requested with request code 100
                    // and the scanner is not opened.
                    if (ContextCompat.checkSelfPermission(SingleAddSkuActivity.this, Manifest.permission
                            .CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(ScanningCodeSkuActivity.class);
                    } else {
                        ActivityCompat.requestPermissions(SingleAddSkuActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                100);
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_withdraw_explain})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Checks each row in order, and the first failing check shows a toast naming the
                // row (1-based) and stops the save. The order is: name, sale price, original
                // price, eat-in price (goodtype 0 only), current stock, maximum stock, maximum
                // above 0, current not above maximum, unique name.
                for(int i=0;i<mSingleAddSkuAdapter.getData().size();i++){
                    Log.e("测试单选规格",mSingleAddSkuAdapter.getData().get(i).getSkuName()+"/"+i);
                    Log.e("测试单选规格",mSingleAddSkuAdapter.getData().get(i).getSkuPrice()+"/"+i);
                    if(mSingleAddSkuAdapter.getData().get(i).getSkuName()==null||mSingleAddSkuAdapter.getData().get(i).getSkuName().trim().equals("")){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入规格名称");
                        return;
                    }
                    if(mSingleAddSkuAdapter.getData().get(i).getSkuPrice()==null||mSingleAddSkuAdapter.getData().get(i).getSkuPrice().trim().equals("")){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入售价");
                        return;
                    }
                    // A sale price that parses to 0, such as "0.00", is rejected.
                    if(StringUtil.parsePrice(mSingleAddSkuAdapter.getData().get(i).getSkuPrice())==0){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入大于0.00的售价");
                        return;
                    }
                    if(mSingleAddSkuAdapter.getData().get(i).getSkuMarketPrice()==null||mSingleAddSkuAdapter.getData().get(i).getSkuMarketPrice().trim().equals("")){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入原价");
                        return;
                    }
                    if(StringUtil.parsePrice(mSingleAddSkuAdapter.getData().get(i).getSkuMarketPrice())==0){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入大于0.00的原价");
                        return;
                    }
                    if(goodtype==0&& StringUtil.isEmpty(mSingleAddSkuAdapter.getData().get(i).getEatinPrice())){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入堂食价");
                        return;
                    }
                    if(goodtype==0&&StringUtil.parsePrice(mSingleAddSkuAdapter.getData().get(i).getEatinPrice())==0){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入大于0.00的堂食价");
                        return;
                    }
                    if(mSingleAddSkuAdapter.getData().get(i).getNowStock()==null||mSingleAddSkuAdapter.getData().get(i).getNowStock().trim().equals("")){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入当前库存");
                        return;
                    }
                    if(mSingleAddSkuAdapter.getData().get(i).getMaxStock()==null||mSingleAddSkuAdapter.getData().get(i).getMaxStock().trim().equals("")){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入最大库存");
                        return;
                    }

                    // Stock fields are compared as whole numbers parsed with Integer.valueOf.
                    if(Integer.valueOf(mSingleAddSkuAdapter.getData().get(i).getMaxStock())==0){
                        ToastUtil.showLong("单品规格"+(i+1)+"请输入大于0的最大库存");
                        return;
                    }

                    if(Integer.valueOf(mSingleAddSkuAdapter.getData().get(i).getNowStock())>Integer.valueOf(mSingleAddSkuAdapter.getData().get(i).getMaxStock())){
                        ToastUtil.showLong("单品规格"+(i+1)+"当前库存不能大于最大库存");
                        return;
                    }
                    // Compares this row's trimmed name with each other row's name. When several
                    // rows match, the message names the last one.
                    String isName="";
                    for(int j=0;j<mSingleAddSkuAdapter.getData().size();j++){
                        if(i!=j){
                            if(mSingleAddSkuAdapter.getData().get(i).getSkuName().trim().equals(mSingleAddSkuAdapter.getData().get(j).getSkuName())){
                                isName="单品规格"+(i+1)+"单品规格"+(j+1)+"规格名称重复";
                            }
                        }
                    }
                    if(!isName.equals("")){
                        ToastUtil.showLong(isName);
                        return;
                    }
                }
                // Removed ids are posted before the list, and both events go out only after every
                // row has passed.
                KeyBordS.closeKey(SingleAddSkuActivity.this);
                if(!delectSku.equals("")){
                    EventBusUtil.post(new MessageEvent<String>(1123158, delectSku));
                }
                // The whole list is serialised, isAddShow flags included.
                EventBusUtil.post(new MessageEvent<String>(1123157,JSON.toJSONString(SingleAddSkus)));
                finish();
                break;
            case R.id.tv_withdraw_explain:
                // The help page address is the HTML base URL plus a fixed page name.
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "帮助说明").putExtra("url", UrlUtil.getHtmlBasicUrl()+"store_spec_explain_single.html"));
                break;
        }
    }

    /**
     * Asks for confirmation, then removes the row at position and remembers its id if non-zero.
     * The right button confirms and the left one only closes the dialog.
     */
    private void showDelectDialog(int position) {
        WarningDialog mWarningDialog = new WarningDialog(mContext, 30);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                Log.e("测试单选规格",SingleAddSkus.get(position).getId()+"");
                // Rows whose id is 0 are removed without being added to delectSku.
                if(SingleAddSkus.get(position).getId()!=0){
                    delectSku=delectSku+SingleAddSkus.get(position).getId()+",";
                }
                SingleAddSkus.remove(position);
                mSingleAddSkuAdapter.notifyDataSetChanged();

                // After a removal, only the last row gets the add button back, which also brings
                // it back after dropping below 10 rows.
                for(int i=0;i<SingleAddSkus.size();i++){
                    if(i==SingleAddSkus.size()-1){
                        SingleAddSkus.get(i).setIsAddShow(1);
                    }else{
                        SingleAddSkus.get(i).setIsAddShow(0);
                    }
                }
                mSingleAddSkuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Confirmed reset of the only row: its id is recorded like a delete, and a fresh row is added
     * that carries only isAddShow 1, none of the default stock, weight or heat values.
     */
    private void showreSettingDialog(int position) {
        WarningDialog mWarningDialog = new WarningDialog(mContext, 31);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                Log.e("测试单选规格",SingleAddSkus.get(position).getId()+"");
                if(SingleAddSkus.get(position).getId()!=0){
                    delectSku=delectSku+SingleAddSkus.get(position).getId()+",";
                }
                SingleAddSkus.remove(position);
                mSingleAddSkuAdapter.notifyDataSetChanged();

                SingleAddSku mSingleAddSku=new SingleAddSku();
                mSingleAddSku.setIsAddShow(1);
                SingleAddSkus.add(mSingleAddSku);
                mSingleAddSkuAdapter.notifyDataSetChanged();
            }
        });
    }



}
