/*
 * Shows one goods item passed in the intent under "goodsData" and lets the store either put it on
 * sale (isWarehouse 0, via addGoods) or edit its warehouse entry (any other value, via
 * updataGoods). initData fills in the texts, the main and description images and the rich-text
 * details, and uses typeId 0, 3 or 4 to choose which price layouts are visible. Tapping the
 * category field runs getGoodsType, which fills oldTypes and opens a picker; the picker's choice
 * sets mGoodsTypeId, which both submit requests send. A reply with code 200 posts MessageEvents
 * and finishes the activity.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.NewBaseActivity;
import com.telrovex.business.entity.GoodsDepot;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CommodityStorehouseDetailActivity extends NewBaseActivity {
    @BindView(R.id.goodImage)
    ImageView goodImage;
    @BindView(R.id.GoodsName)
    TextView GoodsName;
    @BindView(R.id.goodType)
    TextView goodType;
    @BindView(R.id.goodsSn)
    TextView goodsSn;
    @BindView(R.id.goodsDesc)
    TextView goodsDesc;
    @BindView(R.id.goodsDetails)
    TextView goodsDetails;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView tvRight;
    @BindView(R.id.vipprice)
    EditText vipprice;
    @BindView(R.id.vipprice1)
    EditText vipprice1;
    @BindView(R.id.marketprice)
    EditText marketprice;
    @BindView(R.id.goodsstock)
    EditText goodsstock;
    @BindView(R.id.ordernum)
    EditText ordernum;
    @BindView(R.id.goodsImages)
    LinearLayout goodsImages;
    @BindView(R.id.storeClass)
    TextView storeClass;
    @BindView(R.id.lay0)
    LinearLayout lay0;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    /**
     * This is set once in initData, and every handler dereferences it, so the intent must carry a
     * GoodsDepot under "goodsData".
     */
    private GoodsDepot mGoodsDepot;
    /**
     * It stays empty until a category is picked, or until it is pre-filled for warehouse goods;
     * the empty value is what the on-sale check for typeId 0 rejects.
     */
    private String mGoodsTypeId = "";
    /**
     * This list is kept in index order with the picker's string array, so the picked index i maps
     * to oldTypes.get(i).
     */
    private ArrayList<businessGoodsType> oldTypes;

    @Override
    protected int initView() {
        return R.layout.act_commdity_deatils;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("商品库");
        mGoodsDepot = (GoodsDepot) getIntent().getSerializableExtra("goodsData");
        GoodsName.setText("商品名称：" + mGoodsDepot.getGoodsName());
        // Only warehouse items (isWarehouse 1) get their editable fields and category pre-filled,
        // so an edit can be resubmitted unchanged.
        if (mGoodsDepot.getIsWarehouse() == 1) {
            //库房里面编辑
            vipprice.setText(String.valueOf(mGoodsDepot.getVipPrice()));
            // vipprice1 gets the same VIP price because exchange goods read their price from this
            // field instead of vipprice.
            vipprice1.setText(String.valueOf(mGoodsDepot.getVipPrice()));
            marketprice.setText(String.valueOf(mGoodsDepot.getMarketPrice()));
            goodsstock.setText(String.valueOf(mGoodsDepot.getGoodsStock()));
            ordernum.setText(String.valueOf(mGoodsDepot.getOrdernum()));
            storeClass.setText(mGoodsDepot.getGoodsTypeName());
            mGoodsTypeId = mGoodsDepot.getGoodsTypeId();
        }
        oldTypes = new ArrayList<>();
        // typeId selects the visible layouts: 0 shows lay1 with a category-notes link, 3 hides
        // lay0 and lay1 and shows lay2, and 4 hides lay0 and shows lay1. Any other value leaves
        // the labels and layouts as the layout file declares them.
        switch (mGoodsDepot.getTypeId()) {
            case 0:
                goodType.setText("商品类型：自营商品");
                tvRight.setText("品类说明");
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.GONE);
                // Only type 0 gets a listener on the right action-bar text, because tvRight is not
                // in the @OnClick list; for types 3 and 4 its text is just cleared.
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CommodityStorehouseDetailActivity.this, WebAllActivity.class)
                                .putExtra("title", "品类说明")
                                .putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_use.html"));
                    }
                });

                break;
            case 3:
                lay0.setVisibility(View.GONE);
                goodType.setText("商品类型：兑换商品");
                lay1.setVisibility(View.GONE);
                lay2.setVisibility(View.VISIBLE);
                tvRight.setText("");

                break;
            case 4:
                lay0.setVisibility(View.GONE);
                goodType.setText("商品类型：拉新商品");
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.GONE);
                tvRight.setText("");

                break;
        }
        goodsSn.setText("商品编号：" + mGoodsDepot.getGoodsSn());
        //商品主图
        Glide.with(this).load("http://images.storefront.example/consumer/goods/" + mGoodsDepot.getGoodsImg()).into(goodImage);
        //商品信息图
        String[] images = mGoodsDepot.getGoodsDescImgs().split(",");
        // One item_goodsimage view is inflated per comma-separated name in goodsDescImgs; for
        // example, "a.jpg,b.jpg" adds two image views to goodsImages.
        for (int i = 0; i < images.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_goodsimage, null);
            ImageView imageviewc = view.findViewById(R.id.imageviewc);
            Glide.with(this).load("http://images.storefront.example/consumer/goods/" + images[i]).into(imageviewc);
            goodsImages.addView(view);
        }
        goodsDesc.setText(mGoodsDepot.getGoodsDesc());
        //商品详情
        if (mGoodsDepot.getGoodsDetails() != null) {
            // The cache directory is set up before RichText.from renders the details.
            RichText.initCacheDir(this);//本地缓存
            RichText.from(mGoodsDepot.getGoodsDetails()).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    return url.startsWith("code://");

                }
            }).into(goodsDetails);

        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.upLoadGoods, R.id.storeClass})
    public void clickView(View view) {
        // Three ids reach this method through @OnClick: the category field, the upload button and
        // the back arrow.
        switch (view.getId()) {
            case R.id.storeClass:
                // This maps typeId to the server's type parameter: 0 gives "1", 3 gives "2", 4
                // gives "3" and 5 gives "4". Any other typeId sends an empty string.
                String mtype = "";
                switch (mGoodsDepot.getTypeId()) {
                    case 0:
                        mtype = "1";
                        break;
                    case 3:
                        mtype = "2";
                        break;
                    case 4:
                        mtype = "3";
                        break;
                    case 5:
                        mtype = "4";
                        break;
                }
                // The stored "ui" preference is passed as the storeId.
                getGoodsType(PreferencesUtil.getString("ui", true), mtype);
                break;
            case R.id.upLoadGoods:
                Log.e("测试点击", "点了" + mGoodsDepot.getTypeId());
                // isWarehouse 0 goes through the field checks before addGoods. Any other value
                // calls updataGoods, which checks only the price field.
                if (mGoodsDepot.getIsWarehouse() == 0) {
                    //上架
                    switch (mGoodsDepot.getTypeId()) {
                        case 0:
                        case 4:
                            // Cases 0 and 4 share these checks, but only type 0 requires a
                            // category, so a type 4 item can be put on sale with an empty
                            // mGoodsTypeId. The checks run in order, and the first empty field
                            // shows its toast and stops the upload.
                            if (mGoodsTypeId.equals("") && mGoodsDepot.getTypeId() == 0) {
                                Toast.makeText(this, "请选择商品品类", Toast.LENGTH_SHORT).show();
                            } else if (vipprice.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入商品售价", Toast.LENGTH_SHORT).show();
                            } else if (goodsstock.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入库存数量", Toast.LENGTH_SHORT).show();
                            } else if (ordernum.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入排序", Toast.LENGTH_SHORT).show();

                            } else {
                                addGoods();
                            }
                            break;
                        case 3:
                            // Exchange goods check vipprice1 in place of vipprice and need no
                            // category. A typeId not listed in this switch sends no request and
                            // shows no toast.
                            if (vipprice1.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入兑换消耗", Toast.LENGTH_SHORT).show();

                            } else if (goodsstock.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入库存数量", Toast.LENGTH_SHORT).show();
                            } else if (ordernum.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入排序", Toast.LENGTH_SHORT).show();

                            } else {
                                addGoods();
                            }

                            break;
                    }
                } else {
                    //修改
                    updataGoods();
                }
                break;
            case R.id.iv_activity_actionbar_left:
                // The back arrow only closes the screen; nothing entered here is saved.
                finish();
                break;
        }
    }

    private void updataGoods() {
        // exchange goods take their price from vipprice1, the others from vipprice
        String price = mGoodsDepot.getTypeId() != 0 && mGoodsDepot.getTypeId() != 4 ? vipprice1.getText().toString().trim() : vipprice.getText().toString().trim();
        // An empty price stops before any request is made; typeId 3 gets the exchange-cost prompt,
        // and all other types get the sale-price prompt.
        if (price.equals("")) {
            Toast.makeText(this, mGoodsDepot.getTypeId() == 3 ? "请输入兑换消耗" : "请输入商品售价", Toast.LENGTH_SHORT).show();
            return;
        }
        // market price is sent as 1.2 times the sale price
        Double marketprice_old = Double.valueOf(price);
        // Example: sale price 25 gives 30.0 before StringUtil.doubleFormat. A sale price that is
        // not a number makes Double.valueOf throw NumberFormatException before any
        // request is sent.
        OkGo.<JSONObject>post(UrlUtil.modifyGoodsDepotInfo())
                .tag(this)
                .params("goodsid", mGoodsDepot.getGoodsId())
                .params("typeid", mGoodsDepot.getTypeId())
                .params("vipprice", price)
                .params("goodsstock", goodsstock.getText().toString().trim())
                .params("ordernum", ordernum.getText().toString().trim())
                .params("marketprice", StringUtil.doubleFormat(marketprice_old * 1.2))
                .params("goodsTypeId", mGoodsTypeId)

                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("测试点击", jsonObject.toString());
                        // Only a body whose "code" is 200 counts as success; for any other reply
                        // the activity stays open and shows nothing.
                        if (jsonObject.containsKey("code") && 200 == jsonObject.getInteger("code")) {
                            // Both events are posted before finish, so subscribers receive them
                            // while this screen closes.
                            EventBusUtil.post(new MessageEvent(1123081));
                            EventBusUtil.post(new MessageEvent(1123153));
                            Toast.makeText(CommodityStorehouseDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        // The parsed body is emptied once it has been read.
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // The base callback's error handling runs first; this override only adds a
                        // log line.
                        super.onError(response);
                        Log.e("测试点击", response.toString());
                    }
                });
    }


    /**
     * This is reached only after the field checks in clickView, so the price and stock strings are
     * non-empty; a price that is not a number still makes Double.valueOf throw before the request
     * is sent.
     */
    private void addGoods() {
        // The stored "u" preference is parsed as UserInfo, and its id is sent as userid.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // exchange goods take their price from vipprice1, the others from vipprice
        Double marketprice_old = Double.valueOf(mGoodsDepot.getTypeId() != 0 && mGoodsDepot.getTypeId() != 4 ? vipprice1.getText().toString().trim() : vipprice.getText().toString().trim());
        OkGo.<JSONObject>post(UrlUtil.addGoodsDepotInfo())
                .tag(this)
                .params("goodsname", mGoodsDepot.getGoodsName())
                .params("goodsimg", mGoodsDepot.getGoodsImg())
                .params("goodsDescImgs", mGoodsDepot.getGoodsDescImgs())
                .params("goodsthums", mGoodsDepot.getGoodsThums())
                .params("goodssn", mGoodsDepot.getGoodsSn())
                .params("typeid", mGoodsDepot.getTypeId())
                .params("goodsdesc", mGoodsDepot.getGoodsDesc())
                .params("goodsdesc", mGoodsDepot.getGoodsDesc())
                .params("goodsTypeId", mGoodsTypeId)
                .params("vipprice", mGoodsDepot.getTypeId() != 0 && mGoodsDepot.getTypeId() != 4 ? vipprice1.getText().toString().trim() : vipprice.getText().toString().trim())
                .params("userid", userInfo.getId())
                .params("goodsstock", goodsstock.getText().toString().trim())
                .params("goodsDetails", mGoodsDepot.getGoodsDetails())
                .params("ordernum", ordernum.getText().toString().trim())
                .params("marketprice", marketprice_old)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("测试点击", jsonObject.toString());
                        // On a 200 code one MessageEvent is posted, and the screen shows a toast
                        // and finishes.
                        if (jsonObject.containsKey("code") && 200 == jsonObject.getInteger("code")) {
                            EventBusUtil.post(new MessageEvent(1123104));

                            Toast.makeText(CommodityStorehouseDetailActivity.this, "上架成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        Log.e("测试点击", response.toString());
                    }
                });


    }

    private void getGoodsType(String storeId, String type) {
        OkGo.<JSONObject>get(UrlUtil.getCommodityType())
                .tag(this)
                .params("storeId", storeId)
                .params("type", type)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("测试data", jsonObject.toString());
                        if (jsonObject.containsKey("code") && 200 == jsonObject.getInteger("code")) {
                            // "data" arrives as a string holding a JSON object, and its "setup"
                            // field is a JSON array of categories.
                            JSONObject object = JSON.parseObject(jsonObject.getString("data"));
                            JSONArray setup = JSON.parseArray(object.getString("setup"));
                            String[] strings = new String[setup.size()];
                            // The list is cleared first, so repeated taps on the category field do
                            // not append duplicates and the list stays aligned with the strings
                            // array.
                            oldTypes.clear();
                            for (int i = 0; i < setup.size(); i++) {
                                // Each element is parsed twice: once to keep the full category,
                                // and once to take its name for the picker.
                                oldTypes.add(JSON.parseObject(setup.get(i).toString(), businessGoodsType.class));
                                strings[i] = JSON.parseObject(setup.get(i).toString(), businessGoodsType.class).getName();
                            }
                            showSheetGenderDialog(strings);
                        } else {
                            // A non-200 reply shows the server's "message" text in a TipDialog.
                            TipDialog tipDialog = new TipDialog(CommodityStorehouseDetailActivity.this, jsonObject.getString("message"));
                            tipDialog.show();
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * This builds a single-column picker over the category names; its pick listener writes back
     * the category id and its label.
     */
    private void showSheetGenderDialog(String[] strings) {
        OptionPicker optDialogGender = new OptionPicker(this, strings);
        optDialogGender.setCanceledOnTouchOutside(true);
        optDialogGender.setDividerRatio(0.33333334F);
        optDialogGender.setTopPadding(ConvertUtils.toPx(this, 5));
        optDialogGender.setTopLineColor(0xFFCCCCCC);
        optDialogGender.setCancelTextSize(14);
        optDialogGender.setSubmitTextSize(14);
        optDialogGender.setTitleTextSize(14);
        optDialogGender.setTitleText("选择商品类目");
        // The picker opens with the second entry preselected instead of the first.
        optDialogGender.setSelectedIndex(1);
        optDialogGender.setCycleDisable(true);
        optDialogGender.setTextSize(14);
        optDialogGender.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The picked index is valid for oldTypes because strings was filled in the same
                // loop and the same order.
                mGoodsTypeId = oldTypes.get(index).getId();
                storeClass.setText(item);
            }
        });
        optDialogGender.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {
        // Only code 1119027 is matched, and it does nothing; every other event is ignored.
        switch (msg.getCode()) {
            case 1119027:
                break;
        }
    }
}
