/*
 * Shows and edits a store's print settings: whether a printer MAC is bound and whether auto-print
 * is on. initData reads the saved user under "u" to get a store id, then initIsPrint fetches the
 * settings. Each settings reply sets the two exclusive panels (bindedMaccode and noBindMac), the
 * MAC text, mAddress and isPrint with its toggle icon. The auto-print toggle is refused while
 * mAddress is empty; setprint sends the opposite of isPrint and flips it on success. Binding runs
 * getMacCode, which opens SetPrint2Activity for a result, and an OK result re-reads the settings
 * through checkIsPrint.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.ACache;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ThreadPool;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.util.print.PrintMsgEvent;
import com.telrovex.business.view.TipDialog;

/**
 * 打印设置
 */
public class SetPrintActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;//头部标题
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;//头部右侧按钮
    @BindView(R.id.m_address)
    TextView m_address;//绑定的唯一识别码
    /**
     * Clicking this view runs the same binding flow as toBindMac: getMacCode, then
     * SetPrint2Activity.
     */
    @BindView(R.id.is_conn)
    TextView is_conn;
    @BindView(R.id.iv_storesetting_isprint)
    ImageView iv_storesetting_isprint;//是否开启自动打印
    @BindView(R.id.bindedmaccode)
    LinearLayout bindedMaccode;//已绑定打印机
    @BindView(R.id.nobindmac)
    LinearLayout noBindMac;//未绑定打印机
    @BindView(R.id.tobindmac)
    TextView toBindMac;//去绑定




    public static final String EXTRA_DEVICE_ADDRESS = "address";
    /**
     * Request code that getMacCode passes to startActivityForResult and that onActivityResult
     * matches; both uses must change together.
     */
    private static int GOTOCODE = 9999;
    BluetoothSocket socket;
    private ACache mACache;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    public BluetoothAdapter mAdapter;

    public boolean mBtEnable = true;

    public static final int REQUEST_CONNECT_DEVICE = 3;
    public static final int REQUEST_ENABLE_BT = 2;
    private ArrayAdapter<String> DevicesArrayAdapter;
    private BluetoothAdapter bluetoothAdapter;
     public TextView bluetext;
    /**
     * Bound printer MAC from the last settings reply; "" means none is bound and blocks the
     * auto-print toggle in clickView.
     */
    private String mAddress = "";
    /**
     * Local copy of the server's autoPrint flag, true only when the reply held autoPrint == 1;
     * setprint sends its negation.
     */
    private boolean isPrint = false;
    private boolean isBlue = false;
    int PERMISSION_REQUEST_COARSE_LOCATION = 2;




    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int initView() {
        return R.layout.act_set_print;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("打印设置");
        mTvRight.setText("操作指南");
        mACache = ACache.get(this);
        // The store id is the user id concatenated with "", so a numeric id 57 becomes the string
        // "57".
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        final String mUserId = userInfo.getId()+"";
        // ORing keeps the paint's existing flags and adds only the underline.
        toBindMac.getPaint().setFlags(toBindMac.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Until this reply arrives, the panels and toggle show whatever the layout declares.
        initIsPrint(mUserId);
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_storesetting_isprint,R.id.tobindmac,R.id.is_conn,R.id.is_noconn,R.id.doingrule,R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.is_noconn:
                // The store id is parsed again from the "u" preference on each click rather than
                // cached from initData.
                UserInfo userInfo2 = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                final String mUserId2 = userInfo2.getId()+"";
                noprint(mUserId2);
                break;
            case R.id.iv_storesetting_isprint:
                // mAddress is "" until a settings reply carries a non-empty printerMac, so the
                // toggle works only after a printer is bound.
                if(mAddress.equals("")){
                    Toast.makeText(this, "请先绑定打印机", Toast.LENGTH_SHORT).show();
                }else {

                    // Unlike the other branches, this store id is read from the "ui" preference,
                    // not from the parsed user.
                    String mUserId = PreferencesUtil.getString("ui", true);
                    // This is the negation of isPrint: when isPrint is true the request asks for
                    // autoPrint 0, and when false it asks for 1.
                    setprint(mUserId, isPrint ? false : true);
                }
                break;
            case R.id.tobindmac:
                // Both tobindmac and is_conn start the same flow: the server check in getMacCode,
                // then the binding screen.
                UserInfo userInfo3 = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                final String mUserId3 = userInfo3.getId()+"";
                getMacCode(mUserId3);
                break;
            case R.id.is_conn:
                UserInfo userInfo1 = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                final String mUserId1 = userInfo1.getId()+"";
                getMacCode(mUserId1);
                break;

            case R.id.doingrule:
                // Both the guide link and the action bar's right button open the same page: the
                // HTML base URL plus "explain_print.html".
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "操作指南").putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print.html"));
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "操作指南").putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print.html"));
                break;

                default:
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for GOTOCODE refreshes the settings; a cancelled binding screen leaves
        // the current state in place.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == GOTOCODE){
                String mUserId = PreferencesUtil.getString("ui", true);
                 // checkIsPrint is used here instead of initIsPrint so the user also gets a
                 // success or failure toast.
                 checkIsPrint(mUserId);
            }

        }
    }

    /**
     * Fetches store info from queryShoppingStoreInfo and applies it like initIsPrint. When data is
     * null, though, it leaves mAddress unchanged.
     */
    private void initPrintMsg(String storeId) {
        OkGo.<JSONObject>get(UrlUtil.queryShoppingStoreInfo())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(SetPrintActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        // Only a reply with code 200 counts as success; any other reply shows its
                        // message in a TipDialog and changes nothing on screen.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                if(body.getString("data") == null){
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                    isPrint = false;
                                    bindedMaccode.setVisibility(View.GONE);
                                    noBindMac.setVisibility(View.VISIBLE);
                                }else {
                                    // From here, body is the inner data object parsed from its
                                    // string form, so the later lookups and clear() act on it.
                                    body = JSON.parseObject(body.getString("data"));
                                    // A null or empty printerMac both count as no printer: the
                                    // unbound panel is shown and mAddress is reset to "".
                                    if(body.getString("printerMac") == null){
                                        bindedMaccode.setVisibility(View.GONE);
                                        noBindMac.setVisibility(View.VISIBLE);
                                        mAddress = "";
                                    }else{
                                        if(body.getString("printerMac").equals("")){
                                            bindedMaccode.setVisibility(View.GONE);
                                            noBindMac.setVisibility(View.VISIBLE);
                                            mAddress = "";
                                        }else {
                                            bindedMaccode.setVisibility(View.VISIBLE);
                                            noBindMac.setVisibility(View.GONE);
                                            m_address.setText(body.getString("printerMac"));

                                            mAddress = body.getString("printerMac");
                                        }
                                        // autoPrint is read whether or not a MAC is bound; only
                                        // exactly 1 turns the toggle on, while null or any other
                                        // value turns it off.
                                        if(body.getInteger("autoPrint") == null){
                                            iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                            isPrint = false;
                                        }else {
                                            if(body.getInteger("autoPrint") ==1){
                                                isPrint = true;
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_hig);
                                            }else {
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                                isPrint = false;
                                            }
                                        }


                                    }

                                }
                        } else {
                                new TipDialog(SetPrintActivity.this, body.getString("message")).show();
                        }
                        // Empties whichever object body points to last: the inner data object on
                        // success, or the outer reply otherwise.
                        body.clear();
                    }
                });

    }


    /**
     * Loads the current printer settings from getIsPrintURL and sets the panels, MAC text,
     * mAddress, isPrint and toggle icon from the reply. It is called from initData and again after
     * a successful unbind.
     */
    private void initIsPrint(String storeId) {
        Log.e("测试", UrlUtil.getIsPrintURL()+"?storeId="+storeId);

        OkGo.<JSONObject>get(UrlUtil.getIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(SetPrintActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // This branch clears mAddress.
                                if(body.getString("data") == null){
                                    mAddress = "";
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                    isPrint = false;
                                    bindedMaccode.setVisibility(View.GONE);
                                    noBindMac.setVisibility(View.VISIBLE);
                                }else {
                                    // The data field is read as a string and parsed again, so it
                                    // must hold a JSON object; body now refers to that inner
                                    // object.
                                    body = JSON.parseObject(body.getString("data"));
                                    if(body.getString("printerMac") == null){
                                        bindedMaccode.setVisibility(View.GONE);
                                        noBindMac.setVisibility(View.VISIBLE);
                                        mAddress = "";
                                    }else{
                                        // An empty printerMac is handled like a missing one, which
                                        // covers the value noprint sends.
                                        if(body.getString("printerMac").equals("")){
                                            bindedMaccode.setVisibility(View.GONE);
                                            noBindMac.setVisibility(View.VISIBLE);
                                            mAddress = "";
                                        }else {
                                            bindedMaccode.setVisibility(View.VISIBLE);
                                            noBindMac.setVisibility(View.GONE);
                                            m_address.setText(body.getString("printerMac"));

                                            mAddress = body.getString("printerMac");
                                        }
                                        if(body.getInteger("autoPrint") == null){
                                            iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                            isPrint = false;
                                        }else {
                                            // Example: autoPrint 1 gives isPrint true and the
                                            // highlighted icon; autoPrint 0 or 2 gives isPrint
                                            // false and the default icon.
                                            if(body.getInteger("autoPrint") ==1){
                                                isPrint = true;
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_hig);
                                            }else {
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                            isPrint = false;
                                        }
                                        }


                                    }

                                }
                        } else {
                                new TipDialog(SetPrintActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });

    }

    /**
     * Re-reads the settings after the binding screen returns OK. It applies the same parsing as
     * initIsPrint and adds a toast: failure when no non-empty printerMac comes back, success
     * otherwise.
     */
    private void checkIsPrint(String storeId) {
        Log.e("测试", UrlUtil.getIsPrintURL());

        OkGo.<JSONObject>get(UrlUtil.getIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(SetPrintActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                if(body.getString("data") == null){
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                    isPrint = false;
                                    bindedMaccode.setVisibility(View.GONE);
                                    noBindMac.setVisibility(View.VISIBLE);
                                    // A missing data object is reported as a failed binding, and
                                    // the stale mAddress is cleared.
                                    Toast.makeText(SetPrintActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                                    mAddress = "";
                                }else {
                                    body = JSON.parseObject(body.getString("data"));
                                    if(body.getString("printerMac") == null){
                                        bindedMaccode.setVisibility(View.GONE);
                                        noBindMac.setVisibility(View.VISIBLE);
                                        Toast.makeText(SetPrintActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                                        mAddress = "";
                                    }else{
                                        if(body.getString("printerMac").equals("")){
                                            bindedMaccode.setVisibility(View.GONE);
                                            noBindMac.setVisibility(View.VISIBLE);
                                            Toast.makeText(SetPrintActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                                            mAddress = "";
                                        }else {
                                            bindedMaccode.setVisibility(View.VISIBLE);
                                            noBindMac.setVisibility(View.GONE);
                                            // Success is judged only by a non-empty printerMac in
                                            // the reply, not by what the binding screen did.
                                            Toast.makeText(SetPrintActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                                            m_address.setText(body.getString("printerMac"));

                                            mAddress = body.getString("printerMac");
                                        }
                                        if(body.getInteger("autoPrint") == null){
                                            iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                            isPrint = false;
                                        }else {
                                            if(body.getInteger("autoPrint") ==1){
                                                isPrint = true;
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_hig);
                                            }else {
                                                iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);
                                                isPrint = false;
                                            }
                                        }


                                    }

                                }
                        } else {
                                new TipDialog(SetPrintActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });

    }


    /**
     * Asks the server at UrlUtil.getCode about this store before binding. Only a code 200 reply
     * opens SetPrint2Activity; any other reply shows its message and stays here.
     */
    private void getMacCode(String storeId) {
        Log.e("测试", storeId);
        OkGo.<JSONObject>get(UrlUtil.getCode())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试提交", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // Using GOTOCODE routes the binding screen's result back to
                                // onActivityResult, which refreshes the settings.
                                startActivityForResult(new Intent(SetPrintActivity.this, SetPrint2Activity.class),GOTOCODE);
                        } else {
                                TipDialog dialog = new TipDialog(SetPrintActivity.this, body.getString("message"));
                                dialog.show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Posts the store id and the requested auto-print state. On success it flips isPrint and the
     * icon instead of reading the state back from the reply.
     */
    private void setprint(String storeId, boolean autoPrint) {
        Log.e("测试提交", UrlUtil.getSetIsPrintURL());
        OkGo.<JSONObject>post(UrlUtil.getSetIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .params("autoPrint", autoPrint == false ? 0 : 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试提交", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // Flipping gives the right state because clickView sent !isPrint;
                                // example: isPrint false, 1 is sent, and after success isPrint is
                                // true with the highlighted icon.
                                isPrint = !isPrint;
                                if (isPrint) {
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_hig);

                                } else {
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);

                                }
                        } else {
                                TipDialog dialog = new TipDialog(SetPrintActivity.this, body.getString("message"));
                                dialog.show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Clears both autoPrint and printerMac for the store. After success it clears the local flag
     * and then calls initIsPrint, whose reply sets the panels and mAddress from the server.
     */
    private void noprint(final String storeId) {
        Log.e("测试提交", UrlUtil.getSetIsPrintURL());
        // Uses the same endpoint as setprint but also sends printerMac, so one request both turns
        // auto-print off and unbinds.
        OkGo.<JSONObject>post(UrlUtil.getSetIsPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .params("autoPrint", 0)
                .params("printerMac", "")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试提交", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                                isPrint = false;
                                // isPrint was just set to false, so only the default-icon branch
                                // runs.
                                if (isPrint) {
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_hig);

                                } else {
                                    iv_storesetting_isprint.setImageResource(R.drawable.site_select_default);

                                }
                                // storeId is final so this callback can reuse it for the refresh.
                                initIsPrint(storeId);
                        } else {
                                TipDialog dialog = new TipDialog(SetPrintActivity.this, body.getString("message"));
                                dialog.show();
                        }
                        body.clear();
                    }
                });

    }




    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

//打印设置页面
public void onEventMainThread(PrintMsgEvent event){
    // Only events with type 2 are shown, as a short toast of their msg; all other types are
    // ignored here.
    if (event.type == 2) {
        Toast.makeText(this, event.msg, Toast.LENGTH_SHORT).show();
    }
}

}
