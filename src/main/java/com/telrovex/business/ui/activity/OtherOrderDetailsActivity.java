/*
 * Shows one external delivery order, looked up by the number in the launching Intent's
 * "foreignOrderNo" extra. initData issues an OkGo GET whose success callback unwraps the "data"
 * object, fills the text views, loads the receipt image with Glide, and picks the status label,
 * its colour and the rider-row visibility from orderStatus. That callback also stores the order as
 * mOtherOrder and the raw receipt string in receiptsImageUrlc, which the click handlers read
 * later. Tapping the copy link opens a dialog that puts the rider name, phone or both on the
 * clipboard. Tapping the receipt opens a full-screen viewer, and tapping the phone row opens the
 * dialer.
 */
package com.telrovex.business.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.OtherOrderRiderAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.entity.OtherOrder;
import com.telrovex.business.entity.OtherOrderRider;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.ChooseCopyDialog;
import com.telrovex.business.view.TipDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OtherOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.foreignOrderNo)
    TextView mForeignOrderNo;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.deliverMoney)
    TextView deliverMoney;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.riderName)
    TextView riderName;
    @BindView(R.id.storeIphone)
    TextView storeIphone;
    @BindView(R.id.receiptsImageUrl)
    ImageView receiptsImageUrl;
    @BindView(R.id.copyRiderMesssage)
    TextView copyRiderMesssage;
    @BindView(R.id.sucessTime)
    TextView sucessTime;
    @BindView(R.id.riderLy)
    LinearLayout riderLy;
    @BindView(R.id.sucessTimeLy)
    LinearLayout sucessTimeLy;

    /**
     * Shared by createTime and sucessTime. It formats epoch milliseconds as year-month-day, then
     * two spaces, then 24-hour time, in the device's default time zone.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private Context mContext;
    /**
     * Mapped from the same "data" object the views are filled from. It stays null until the first
     * successful response, and the copy dialog reads the rider name and phone from it.
     */
    private OtherOrder mOtherOrder;
    /**
     * Receipt image value exactly as returned, possibly a comma-separated list of relative paths
     * or full URLs. It stays null when no response has carried one, and then lookBigPhoto returns
     * without opening anything.
     */
    private String receiptsImageUrlc;

    @Override
    protected int initView() {
        return R.layout.activity_otherorderdetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("外单详情");
        // The activity itself, used as the Context for the network callback, Glide and the
        // dialogs.
        mContext = this;
        //根据外单订单号获取外单详情

        getForeignOrderByNo(getIntent().getStringExtra("foreignOrderNo"));


        // The formatter is first used inside the response callback, not during this method.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 根据外单订单号获取外单详情
     */
    private void getForeignOrderByNo(String foreignOrderNo) {
        // GET with the order number as a query parameter; the request is tagged with this activity
        // and its result arrives in the JsonObjectCallback below.
        OkGo.<JSONObject>get(UrlUtil.getForeignOrderByNo())
                .tag(this)
                .params("foreignOrderNo",foreignOrderNo)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject resultObject = response.body();
                        Logger.d(resultObject);
                        Log.e("商品库参数",resultObject.toString()+"");
                        // Only a body whose "code" is 200 counts as success. Any other body,
                        // including one with no "code" at all, has its "message" shown in a
                        // TipDialog.
                        if (resultObject.containsKey("code") && resultObject.getInteger("code") == 200) {
                                // From here resultObject is the order payload parsed out of
                                // "data", not the response envelope.
                                resultObject=JSON.parseObject(resultObject.getString("data"));
                                // The same payload is also mapped to OtherOrder so the copy dialog
                                // can read rider fields after this callback has finished.
                                mOtherOrder=JSON.parseObject(resultObject.toString(),OtherOrder.class);

                                mForeignOrderNo.setText(resultObject.getString("foreignOrderNo"));
                                // createTime is epoch milliseconds, wrapped in a Date and
                                // formatted with mSimpleDateFormat.
                                createTime.setText(mSimpleDateFormat.format(new Date(resultObject.getLong("createTime"))));
                                // The amount goes through StringUtil.doubleFormat and gets 元
                                // (yuan) appended.
                                deliverMoney.setText(StringUtil.doubleFormat(resultObject.getDouble("deliverMoney")) + "元");
                                addressText.setText(resultObject.getString("addressText"));

                                // The completion-time row is shown only for status 2 (completed)
                                // and hidden for every other status.
                                if(resultObject.getInteger("orderStatus")==2){
                                    sucessTimeLy.setVisibility(View.VISIBLE);
                                    // Any exception while reading or formatting sucessTime, such
                                    // as the field being absent, is swallowed, and the row keeps
                                    // its previous text.
                                    try {
                                        sucessTime.setText(mSimpleDateFormat.format(new Date(resultObject.getLong("sucessTime"))));
                                    } catch (Exception e) {
                                    }
                                }else {
                                    sucessTimeLy.setVisibility(View.GONE);
                                }

                                // Only a non-null receiptsImageUrl updates the stored string and
                                // the image; otherwise both keep their earlier values.
                                if(resultObject.getString("receiptsImageUrl")!=null){
                                    receiptsImageUrlc=resultObject.getString("receiptsImageUrl");
                                    // A value containing no "http" anywhere is treated as a
                                    // relative path and gets the fixed image host prepended, so
                                    // "r1.jpg" becomes host plus "r1.jpg", while a full URL loads
                                    // unchanged. Here the whole string is used without splitting
                                    // on commas.
                                    Glide.with(mContext).load(resultObject.getString("receiptsImageUrl").indexOf("http")==-1?"http://image.shop.example/consumer/"+resultObject.getString("receiptsImageUrl"):resultObject.getString("receiptsImageUrl")).into(receiptsImageUrl);
                                }

                                // Status codes: 0 waiting for a rider, 3 rider accepted, 1
                                // delivering, 2 completed, 4 cancelled. The rider row and copy
                                // link are shown for 1, 2 and 3 and hidden for 0 and 4; any other
                                // code leaves the label and visibility as they were. The copy link
                                // uses INVISIBLE and so keeps its space, while the rider row uses
                                // GONE.
                                switch (resultObject.getInteger("orderStatus")) {
                                    case 0:
                                        orderStatus.setText("等待骑手接单");
                                        orderStatus.setTextColor(Color.parseColor("#F5273B"));
                                        riderLy.setVisibility(View.GONE);
                                        copyRiderMesssage.setVisibility(View.INVISIBLE);
                                        break;
                                    case 1:
                                        orderStatus.setText("配送中");
                                        orderStatus.setTextColor(Color.parseColor("#20D131"));
                                        riderLy.setVisibility(View.VISIBLE);
                                        riderName.setText(resultObject.getString("riderName"));
                                        // The rider phone is written into the storeIphone view,
                                        // and the phone row dials whatever that view shows.
                                        storeIphone.setText(resultObject.getString("riderIphone"));
                                        copyRiderMesssage.setVisibility(View.VISIBLE);

                                        break;
                                    case 2:
                                        orderStatus.setText("已完成");
                                        orderStatus.setTextColor(Color.parseColor("#999999"));
                                        riderLy.setVisibility(View.VISIBLE);
                                        riderName.setText(resultObject.getString("riderName"));
                                        storeIphone.setText(resultObject.getString("riderIphone"));
                                        copyRiderMesssage.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        orderStatus.setText("骑手已接单");
                                        orderStatus.setTextColor(Color.parseColor("#20D131"));
                                        riderLy.setVisibility(View.VISIBLE);
                                        riderName.setText(resultObject.getString("riderName"));
                                        storeIphone.setText(resultObject.getString("riderIphone"));
                                        copyRiderMesssage.setVisibility(View.VISIBLE);

                                        break;
                                    case 4:
                                        orderStatus.setText("外单已撤销");
                                        orderStatus.setTextColor(Color.parseColor("#F5273B"));
                                        riderLy.setVisibility(View.GONE);
                                        copyRiderMesssage.setVisibility(View.INVISIBLE);

                                        break;

                                }

                        } else {
                            // The server's message is shown in a dialog, and no other view is
                            // changed.
                            new TipDialog(mContext, resultObject.getString("message")).show();
                        }
                        // Empties the object last assigned, which is the payload on success and
                        // the envelope on failure. mOtherOrder was built from a string copy, so it
                        // keeps its data.
                        resultObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Error handling is left entirely to JsonObjectCallback.
                        super.onError(response);
                    }
                });
    }

    /**
     * 选择复制内容
     */
    int copyType = 0;

    /**
     * Copies the chosen rider detail from the given order to the clipboard. copyType carries the
     * selected row index from the item listener to the confirm button. It is reset to 0 on each
     * open to match the first row being preselected. The parameter shadows the field of the same
     * name.
     */
    private void showChooseCopyDialog(OtherOrder mOtherOrder) {
        copyType = 0;
        ChooseCopyDialog mChooseCopyDialog = new ChooseCopyDialog(this);
        mChooseCopyDialog.setCanceledOnTouchOutside(true);
        mChooseCopyDialog.show();

        RecyclerView chooseList = (RecyclerView) mChooseCopyDialog.findViewById(R.id.chooseList);
        List<OtherOrderRider> mOtherOrderRider = new ArrayList<>();

        // The second argument is the initial selection flag: 1 for the first row and 0 for the
        // others.
        mOtherOrderRider.add(new OtherOrderRider("复制骑手名称", 1));
        mOtherOrderRider.add(new OtherOrderRider("复制骑手电话", 0));
        mOtherOrderRider.add(new OtherOrderRider("复制骑手名称及电话", 0));
        OtherOrderRiderAdapter mOtherOrderRiderAdapter = new OtherOrderRiderAdapter(R.layout.layout_item_choosecopydialog, mOtherOrderRider);
        chooseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        chooseList.setAdapter(mOtherOrderRiderAdapter);

        mOtherOrderRiderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and then sets the tapped one, so exactly one row is marked;
                // notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < mOtherOrderRider.size(); i++) {
                    mOtherOrderRider.get(i).setIsChoose(0);
                }
                mOtherOrderRider.get(position).setIsChoose(1);
                mOtherOrderRiderAdapter.notifyDataSetChanged();
                // The row index doubles as the copy mode read by the confirm button: 0 is the
                // name, 1 the phone and 2 both.
                copyType = position;

            }
        });

        mChooseCopyDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseCopyDialog.dismiss();
            }
        });

        mChooseCopyDialog.findViewById(R.id.yesCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is built and copied.
                mChooseCopyDialog.dismiss();
                String coyptext = "";

                switch (copyType) {
                    case 0:
                        coyptext = mOtherOrder.getRiderName();
                        break;
                    case 1:
                        coyptext = mOtherOrder.getRiderIphone();
                        break;
                    case 2:
                        // Joins the two with a hyphen; name "A" and phone "123" give "A-123".
                        coyptext = mOtherOrder.getRiderName() + "-" + mOtherOrder.getRiderIphone();
                        break;
                }

                // The plain-text clip replaces the current primary clip, and the toast appears
                // whatever the copied value was.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", coyptext);
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
            }
        });


    }


    /**
     * One handler serves the back arrow, receipt image, copy link and phone row, and the tapped
     * view's id picks the branch.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.receiptsImageUrl, R.id.copyRiderMesssage, R.id.storeIphoneLy})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.receiptsImageUrl:
                // Opens the viewer at the first image, using the raw stored receipt string.
                lookBigPhoto(receiptsImageUrlc,0);
                break;
            case R.id.copyRiderMesssage:
                showChooseCopyDialog(mOtherOrder);
                break;
            case R.id.storeIphoneLy:
                // Dials the trimmed text the phone view currently shows, which is the rider phone
                // set by the status switch.
                callPhone(storeIphone.getText().toString().trim());
                break;
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 查看大图
     *
     * @param url
     */
    public void lookBigPhoto(String url, int position) {
        // When no receipt has been stored, nothing opens.
        if (url == null) {
            return;
        }
        List<ImageVideoBean> urlList = new ArrayList<>();
        // The value may hold several images separated by commas. Empty pieces are skipped, so
        // "a.jpg,,b.jpg" or "a.jpg,b.jpg," each yield two entries.
        String[] urls = url.split(",");
        for (int i = 0; i < urls.length; i++) {
            if (urls[i].equals("")) {
                continue;
            }
            // Same prefix rule as the detail image: a piece without "http" gets the fixed image
            // host prepended.
            urlList.add(new ImageVideoBean(0, urls[i].indexOf("http")==-1?"http://image.shop.example/consumer/"+urls[i]:urls[i], ""));
        }
        // position is passed through as the index the viewer opens at.
        Intent intent = new Intent(this, ImageAndVideoViewActivity.class);
        // ArrayList is Serializable, and the cast makes putExtra store the list as a Serializable
        // extra.
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
