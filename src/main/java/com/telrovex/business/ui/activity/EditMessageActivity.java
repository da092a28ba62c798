/*
 * Screen for composing a promotional SMS. It lists two preset texts, lets the user pick one or
 * type their own, and on send shows a dialog with the recipient count, unit price and content.
 * initData loads the cached user info and then asks the server for the count and per-message
 * price; the reply arrives asynchronously into mCount and mPrice, and both stay 0 until it does.
 * Selection state lives in mSelectorPosition and in each EditMessage's selector flag, and the item
 * click listener keeps the two in step. A confirmed send posts the content and, on code 200,
 * lowers the local balance and posts a MessageEvent.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.EditMessageAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.EditMessage;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.MobileSms;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.MessageDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class EditMessageActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_edit_list)
    RecyclerView mRvList;
    @BindView(R.id.et_edit_content)
    EditText mEtContent;

    private EditMessageAdapter mMessageAdapter;
    private ArrayList<EditMessage> mMessageList;
    /**
     * Index in mMessageList of the selected preset, or -1 when none is selected; at most one
     * preset is selected at a time.
     */
    private int mSelectorPosition = -1;
    private UserInfo mInfo;
    private String mUserId, mMobile;
    /**
     * mBalance starts from the cached user's notextract value and is lowered locally after each
     * successful send; mPrice and mCount come from the SMS count query.
     */
    private double mBalance, mPrice;
    private int mCount;

    @Override
    protected int initView() {
        return R.layout.act_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("编辑短信");

        // 数据源
        mMessageList = new ArrayList<>();
        mMessageList.add(new EditMessage(false, "好消息：本店大优惠！节日期间我们携手星光优品优惠促销，部分商品7.8折优惠，期待你的到来哟! "));
        mMessageList.add(new EditMessage(false, "尊敬的___，本店环境优雅、低消费、高享受、是您休闲购物的好去处。真诚服务、奉献健康！欢迎大家多多光临！"));

        ((DefaultItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mMessageAdapter = new EditMessageAdapter(R.layout.item_edit_message, mMessageList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mMessageAdapter);

        // 从缓存中获取UserInfo对象 ;从UserInfo对象中取出 mobile(手机号码)、UserId、balance(余额)
        mInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = String.valueOf(mInfo.getId());
        mMobile = mInfo.getUserName();
        mBalance = mInfo.getNotextract();
        // 查询短信条数
        qeruySMSCount(mMobile, mUserId);
    }

    @Override
    protected void initEvent() {
        // 短信item点击事件
        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with -1, tapping row 1 selects it and fills the editor; tapping row 0
                // then selects 0, clears row 1 and stores 0; tapping row 0 again deselects it,
                // empties the editor and resets to -1.
                EditMessage message = mMessageList.get(position);

                if (mSelectorPosition != position) {
                    // 当前item是选中状态
                    message.setSelector(true);
                    // 编辑框文字替换
                    mEtContent.setText(message.getContent());

                    if (mSelectorPosition != -1){
                        // 把上一个点击的短信状态改为 未选中
                        mMessageList.get(mSelectorPosition).setSelector(false);
                    }
                    // 选择的item的position
                    mSelectorPosition = position;
                } else {
                    // item恢复未选中状态
                    message.setSelector(false);
                    // 编辑内容置空
                    mEtContent.setText("");
                    mSelectorPosition = -1;
                }
                // A full refresh, because one tap can change two rows at once.
                mMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_edit_sure})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // 返回
                finish();
                break;
            case R.id.tv_edit_sure:
                // 发送
                String content = mEtContent.getText().toString();
                // Sending needs either a selected preset or typed text. Typed text wins, and
                // selecting a preset already copies its text into the editor, so the preset is
                // used only if the user cleared the editor.
                if (mSelectorPosition == -1 && content.isEmpty()) {
                    ToastUtils.showShort("请选择或输入短信内容 !");
                } else {
                    if (!content.isEmpty()) {
                        // 编辑的内容
                    } else {
                        // 选择短信内容
                        content = mMessageList.get(mSelectorPosition).getContent();
                    }
                    // mCount and mPrice are passed as the recipient count and unit price.
                    showMessageDialog(this, mCount, mPrice, content);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    /**
     * 短信数目发送提醒
     *
     * @param context  上下文
     * @param people   人数
     * @param price    单价
     * @param content  短信内容
     */
    private void showMessageDialog(Context context, int people, double price, String content) {
        MessageDialog messageDialog = new MessageDialog(context, people, price, content);
        messageDialog.show();
        // The dialog sets its confirm label and warning by whether the balance covers count times
        // price; for example, 120 recipients at 0.05 cost 6.0, so a balance of 5.0 leads to the
        // recharge path.
        messageDialog.setSureText(mBalance >= people * price);
        messageDialog.showWarningText(mBalance >= people * price);
        messageDialog.setOnClickViewListener(new MessageDialog.OnClickViewListener() {
            @Override
            public void onLeftClick() {
                messageDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The confirm button's label picks the path: "立即发送" (send now) sends, and any
                // other label opens the recharge screen.
                if (messageDialog.getSureText().equals("立即发送")) {
                    // A count of zero blocks sending, even though a zero total always passes the
                    // balance check.
                    if (mCount == 0) {
                        ToastUtils.showShort("没有可发送短信的下级 ");
                    } else {
                        messageDialog.dismiss();
                        // 发送短信
                        extendSMS(mUserId, content, people * price);
                    }
                } else {
                    // 充值
                    startActivity(NewRechargeActivity.class);
                }
            }
        });
    }

    /**
     * 发送短信
     * 
     * @param userName id
     * @param content  短信内容
     * @param use      use
     */
    private void extendSMS(String userName, String content, double use) {
        // Tagging the request with the activity lets OkGo cancel it by this tag; codeType 3
        // matches the type "3" used in the count query.
        OkGo.<JSONObject>post(UrlUtil.getExtendSMSURL())
                .tag(this)
                .params("id", userName)
                .params("codeType", 3)
                .params("content", content)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);

                        // The server's message is shown whatever the result code is.
                        ToastUtils.showShort(object.getString("message"));
                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            // 刷新账户信息页面
                            EventBusUtil.post(new MessageEvent(1119300));
                            // Only the local balance copy is reduced, which changes later
                            // affordability checks on this screen; the editor is cleared only on
                            // success.
                            mBalance = mBalance - use;
                            mEtContent.setText("");
                        }
                        object.clear();
                    }
                });
    }

    /**
     * 获取短信数
     *
     * @param userName 手机号码
     * @param userId   UserId
     */
    private void qeruySMSCount(String userName, String userId) {
        // Builds a MobileSms for the mobile number with type "3", adds the user id and serializes
        // it to JSON. The JSON is then encrypted with the embedded RSA public key, and the
        // ciphertext is sent Base64-encoded as the data parameter.
        MobileSms sms = new MobileSms(userName, "3");
        sms.setId(userId);
        String json = JSON.toJSONString(sms);

        byte[] encryptBT = null;
        try {
            encryptBT = RSAUtils.encryptByPublicKey(
                    json.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<JSONObject>post(UrlUtil.getQeruySMSCountURL())
                .tag(this)
                .params("data", Base64.encode(encryptBT))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);

                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            // The data field holds a nested JSON string, so it is parsed again
                            // before count and price are read from it.
                            object = JSON.parseObject(object.getString("data"));
                            mCount = object.getInteger("count");
                            mPrice = object.getDouble("price");
                        } else {
                            ToastUtils.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }
}
