/*
 * Lists a merchant's promotional text messages fetched from the server, with an empty view that
 * opens the editor, a help link and an add button. initData reads the merchant id and phone number
 * from the launching intent, sets up the list and calls qeruySMS. That method RSA-encrypts a JSON
 * request, Base64-encodes it and posts it, and on a 200 response appends each returned item to the
 * list the adapter shows. The static classAinstance points at this screen from initData until
 * onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telrovex.business.R;
import com.telrovex.business.adapter.MessageAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.Message;
import com.telrovex.business.entity.MobileSms;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.UrlUtil;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;

    @BindView(R.id.et_message_search)
    EditText mEtSearch;

    @BindView(R.id.rv_message_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_message_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Shared with mMessageAdapter; results are appended without clearing it first.
     */
    private ArrayList<Message> mMessageAList;

    private MessageAdapter mMessageAdapter;

    private View notDataView;
    private String mUserId;
    private String mMobile;

    /**
     * Static handle to the running instance, set in initData and reset to null in onDestroy,
     * readable from other classes while the screen exists.
     */
    public static Activity classAinstance = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }

    @Override
    protected int initView() {
        return R.layout.act_message;
    }

    @Override
    protected void initEvent() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;

        mTvTitle.setText("推广短信");
        mRight.setText("帮助说明");
        // setFlags replaces the whole flag set with the underline flag alone, which is why
        // anti-aliasing is switched back on next.
        mRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRight.getPaint().setAntiAlias(true);

        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Both pull gestures are off, so the header and footer are never triggered by the user and
        // the list is loaded once, from initData.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setEnableRefresh(false);

        mMessageAList = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(R.layout.item_message_detail, mMessageAList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mMessageAdapter);
        mMessageAdapter.bindToRecyclerView(mRvList);
        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // while the list is empty, and tapping it opens the editor.
        notDataView = getLayoutInflater().inflate(R.layout.layout_extension_blanktips_empty, (ViewGroup) mRvList.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EditMessageActivity.class);
            }
        });
        mMessageAdapter.setEmptyView(notDataView);

        Intent intent = getIntent();
        // Either extra is null if the launching intent did not supply it.
        mUserId = intent.getStringExtra("id");//商户id
        mMobile = intent.getStringExtra("mobile");//商户手机号

        qeruySMS(mMobile,mUserId);
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.iv_message_add})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The help page address is the base HTML address plus a fixed page name, and its
                // title is passed along as an extra.
                startActivity(new Intent(MessageActivity.this, WebAllActivity.class)
                        .putExtra("title", "推广短信说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl()+ "popularize_notes_explain.html"));
                break;
            case R.id.iv_message_add:
                startActivity(EditMessageActivity.class);
                break;
        }
    }

    // 查询推广短信
    private void qeruySMS(String mobile,String id) {
        // The request is a MobileSms holding the phone number and id, serialized to JSON.
        MobileSms mobileSms = new MobileSms(mobile);
        mobileSms.setId(id);
        String s = JSON.toJSONString(mobileSms);
        Logger.d(s);
        byte[] bytes = null;
        try {
            // Encrypts the JSON bytes, taken in the platform default charset, with the embedded
            // public key; if this throws, the exception is only printed and bytes stays null.
            bytes = RSAUtils.encryptByPublicKey(s.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tagged with the activity so requests can be cancelled by that tag; the ciphertext goes
        // as Base64 in the data field, next to a fixed type value.
        OkGo.<JSONObject>post(UrlUtil.getQeruySMSURL())
                .tag(this)
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only code 200 is handled; any other code, or a missing or null data
                        // field, leaves the list unchanged.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data") && body.getString("data") != null) {
                                // data holds a JSON array as text; each element is turned back
                                // into text and mapped onto Message, so two elements add two rows,
                                // and the adapter redraws once after the loop.
                                JSONArray date = JSON.parseArray(body.getString("data"));
                                for (Object o : date) {
                                    mMessageAList.add(JSON.parseObject(o.toString(),Message.class));
                                }
                                Logger.d(mMessageAList.size());
                                mMessageAdapter.notifyDataSetChanged();
                                // Clearing the parsed array does not affect mMessageAList, because
                                // each Message was parsed into a new object.
                                date.clear();
                            }
                        }
                        body.clear();
                    }
                });
    }

}
