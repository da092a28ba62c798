/*
 * Lets a store publish a new coupon or view, resubmit or delete an existing one. initData reads
 * the saved user JSON to get storeId, then requests the store balance. That balance callback reads
 * the intent's "type" extra. A type of 1 sets up an empty new-coupon form. Any other type loads
 * the coupon details, fills the form and sets row visibility from the server's "check" value. Text
 * watchers, the mode rows and the date picker all call ischeckall to restyle the submit button.
 * Submit validates the form, asks the user to confirm a cost of issueAmount × 0.1, compares that
 * cost with mBalance, builds an AddCoupon and posts it through reflection-based getter copying.
 * Shared state kept in fields includes issue, mType, mBalance, mId, storeId and startTime.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mobsandgeeks.saripaar.Validator;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.newmodel.AddCoupon;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布优惠券 / 优惠券详情
 */
@BindEventBus
public class AddCouponActivity extends BaseActivity implements CancelAdapt {
    /**
     * Right action-bar icon. It is hidden for a new coupon and shows the delete icon in the detail
     * view; clicking it opens the delete confirmation.
     */
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Set to this activity in initData and used as the context of TipDialogs shown from network
     * callbacks.
     */
    private Context mContext;
    @BindView(R.id.edIssueAmount)
    EditText edIssueAmount;
    @BindView(R.id.edFullMoney)
    EditText edFullMoney;
    @BindView(R.id.edFullGet)
    EditText edFullGet;
    @BindView(R.id.edMoney)
    EditText edMoney;

    /**
     * Server id of the loaded coupon, taken from the detail response. It is passed to deletion and
     * set on the AddCoupon for an update, and stays unset for a new coupon.
     */
    private String mId;
    private Validator validator;
    /**
     * Last date string in year-month-day form. initData fills it with today, and onDatePicked
     * overwrites it with the chosen date. showSheetDateDialog splits it on '-' to preselect the
     * picker, so reopening the picker starts at the last pick.
     */
    private String mDate;
    /**
     * Scratch buffer shared by the picker's pick and wheel listeners; each listener empties it
     * before appending, so text never accumulates across events.
     */
    private StringBuffer mBuffer;
    @BindView(R.id.titleName)
    EditText titleName;

    @Override
    protected int initView() {
        // Layout resource for this screen; the bound views below must exist in it.
        return R.layout.activity_addcoupon;
    }

    /**
     * Store id as a string, built from the saved user's id. It is sent with the balance request
     * and set on every AddCoupon.
     */
    private String storeId;
    /**
     * Copied from the "type" extra inside the balance callback and 0 until then. A value of 1
     * means a new coupon: it decides whether startTime is reset to today and which AddCoupon build
     * path runs.
     */
    private int mType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The setup order matters: mBuffer and mDate must exist before the end-date picker can be
        // opened, and storeId must be set before the balance request uses it.
        mContext = this;
        mTvTitle.setText("发布优惠券");
        mBuffer = new StringBuffer();
        // Pattern yyyy-MM-dd gives three '-' separated numeric parts, which the date picker parses
        // back into year, month and day.
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        UserInfo u = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        storeId = "" + u.getId();

        // The form mode is chosen only when this request succeeds, because the type branch lives
        // in its callback.
        getStoreRecommendMoney(storeId);

    }

    /**
     * mBalance holds the account balance parsed from the balance response; showMoney2 compares it
     * against the publishing cost.
     */
    private double consumeMoney,mBalance;

    /**
     * 获取账户余额
     */
    private void getStoreRecommendMoney(String storeId) {
        // Requests the store's balance, then branches on the intent's type to set up either the
        // new-coupon form or the detail load.
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);
        // tag(this) groups the request under this activity in OkGo, so tag-based cancellation can
        // target it.
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only a response with code 200 runs the mode setup. Any other code leaves
                        // mType at 0 and the form in its layout defaults.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Any exception inside this block is caught and ignored, including
                            // missing extras or a "data" value that is not a number. The mode
                            // setup then stops at that point.
                            try {
                                Bundle bun = getIntent().getExtras();

                                //type 为 1 表示新建，否则显示详情
                                mType = bun.getInt("type");
                                // The balance arrives as a string in "data"; for example "12.5"
                                // becomes 12.5.
                                mBalance = Double.valueOf(body.getString("data"));

                                // A new coupon starts in mode "0": the first mode row is shown as
                                // selected, the condition layout is hidden, the hint is shown, and
                                // the delete icon is hidden because there is nothing to delete
                                // yet.
                                if (bun.getInt("type") == 1) {
                                    //新建
                                    ivIssue1.setImageResource(R.drawable.coupon_issuingmode_selected);
                                    ivIssue2.setImageResource(R.drawable.coupon_issuingmode_unselected);
                                    tiaojianLy.setVisibility(View.GONE);
                                    tishiTv.setVisibility(View.VISIBLE);
                                    // issue must be "0" or "1" for ischeckall to ever return true,
                                    // so this default is what lets a new form become submittable.
                                    issue = "0";
                                    mIvRight.setVisibility(View.INVISIBLE);
                                } else {
                                    //详情
                                    getStoreCouponDetails(bun.getString("id"));

                                }
                            } catch (Exception e) {

                            }

                        }
                        // Empties the parsed JSON object once its values have been read.
                        body.clear();
                    }
                });
    }

    private void getStoreCouponDetails(String couponId) {
        // Loads one coupon and copies its values into the form. The server's "check" value decides
        // whether the form can be resubmitted or only shows statistics.
        OkGo.<JSONObject>get(UrlUtil.getStoreCouponDetails())
                .tag(this)
                .params("couponId", couponId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", body.toString() + "");
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // "data" holds the coupon as a JSON string. It is parsed again, and
                            // body is reassigned to the inner object, so every later read and the
                            // final clear() act on the coupon itself.
                            body = JSON.parseObject(body.getString("data"));
                            // Stores the mode as text, for example 0 becomes "0", to match the
                            // string comparisons in ischeckall and on submit.
                            issue = body.getInteger("issue") + "";
                            if (body.getInteger("issue") == 0) {
                                ivIssue1.setImageResource(R.drawable.coupon_issuingmode_selected);
                                ivIssue2.setImageResource(R.drawable.coupon_issuingmode_unselected);
                                tiaojianLy.setVisibility(View.GONE);
                                tishiTv.setVisibility(View.VISIBLE);
                            } else {
                                ivIssue2.setImageResource(R.drawable.coupon_issuingmode_selected);
                                ivIssue1.setImageResource(R.drawable.coupon_issuingmode_unselected);
                                tiaojianLy.setVisibility(View.VISIBLE);
                                tishiTv.setVisibility(View.GONE);
                                // The claim condition is only filled in for a non-zero mode,
                                // matching the visible condition layout.
                                edFullGet.setText(body.getInteger("fullGet") + "");
                            }
                            // Check 0 shows the submit button and hides the residual, claimed and
                            // used rows.
                            if (body.getInteger("check") == 0) {
                                mIvRight.setImageResource(R.drawable.coupon_release_delete_icon);
                                addCouponSure.setVisibility(View.VISIBLE);
                                lvResidualAmount.setVisibility(View.GONE);
                                lvgetAmount.setVisibility(View.GONE);
                                lvUseAmount.setVisibility(View.GONE);
                            }
                            // Check 1 keeps the submit button's space but makes it invisible, and
                            // fills and shows the three statistics rows.
                            if (body.getInteger("check") == 1) {
                                mIvRight.setImageResource(R.drawable.coupon_release_delete_icon);
                                addCouponSure.setVisibility(View.INVISIBLE);
                                lvResidualAmount.setVisibility(View.VISIBLE);
                                lvgetAmount.setVisibility(View.VISIBLE);
                                lvUseAmount.setVisibility(View.VISIBLE);

                                tvResidualAmount.setText(body.getInteger("residualAmount") + "");
                                tvgetAmount.setText(body.getInteger("getAmount") + "");
                                tvUseAmount.setText(body.getInteger("useAmount") + "");
                            }
                            // Check 3 hides both the submit button and the statistics rows. Any
                            // check value other than 0, 1 or 3 leaves the layout defaults
                            // unchanged.
                            if (body.getInteger("check") == 3) {
                                mIvRight.setImageResource(R.drawable.coupon_release_delete_icon);
                                addCouponSure.setVisibility(View.INVISIBLE);
                                lvResidualAmount.setVisibility(View.GONE);
                                lvgetAmount.setVisibility(View.GONE);
                                lvUseAmount.setVisibility(View.GONE);
                            }
                            titleName.setText(body.getString("title"));
                            edFullMoney.setText(body.getInteger("fullMoney") + "");
                            edMoney.setText(body.getInteger("money") + "");
                            // startTime is kept in a field because an update resubmits this
                            // original start time. Only a new coupon replaces it with today.
                            startTime = body.getString("startTime");
                            tvEndTime.setText(body.getString("endTime"));
                            edIssueAmount.setText(body.getInteger("issueAmount") + "");
                            // mId is taken from the coupon payload, not from the intent extra;
                            // deletion and updates use this value.
                            mId = body.getString("id");
                            tvDescribe.setText(body.getString("describe"));
                            tvStartTime.setText(startTime);
                        } else {
                            // On a non-200 code the server's message is shown and the form stays
                            // empty.
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                });
    }

    @Override
    protected void initEvent() {
        // Each editable field re-runs ischeckall on every change, so the submit button's style
        // follows the form's completeness as the user types.
        tvDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        titleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edFullMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edIssueAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edFullGet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edIssueAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ischeckall();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
    }


    private void addStoreCoupon(AddCoupon m) {
        // Sends every non-null AddCoupon property as a string form parameter to the add endpoint.
        // Properties that were never set are left out, such as fullGet in mode "0".
        PostRequest<JSONObject> g = OkGo.<JSONObject>post(UrlUtil.addStoreCoupon())
                .tag(this);
        // getDeclaredFields also lists private fields. A value is read only through a public
        // getter of the matching name; a field without one comes back null and is skipped.
        Field[] fields = m.getClass().getDeclaredFields();
        /**
         * 来自新建
         */
        if (mType == 1) {
            // The new-coupon path also logs each field name with its value; apart from that it
            // matches the type 2 loop.
            for (Field f : fields) {
                Log.e("测试数据", f.getName() + "/" + getFieldValueByName(f.getName(), m));
                // The getter is invoked once for the null check and again for the value.
                if (getFieldValueByName(f.getName(), m) != null)
                    g.params(f.getName(), getFieldValueByName(f.getName(), m).toString());
            }
        }
        /**
         * 来自详情，多了个ID
         */
        if (mType == 2) {
            for (Field f : fields) {
                if (getFieldValueByName(f.getName(), m) != null)
                    g.params(f.getName(), getFieldValueByName(f.getName(), m).toString());
            }
        }


        // On code 200 a MessageEvent carrying 1123076 is posted and the screen closes; any other
        // code shows the server message and keeps the form open.
        g.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                super.onSuccess(response);
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    //刷新
                    EventBusUtil.post(new MessageEvent(1123076));
                    finish();
                } else {
                    new TipDialog(AddCouponActivity.this, body.getString("message")).show();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Snapshot of the form, filled from the inputs on submit; issue and startTime are also set
     * during setup. issue holds "0" or "1", and those exact strings drive both validation and the
     * AddCoupon build.
     */
    private String issue,//潜在用户
            title,//优惠券名称
            fullMoney,//满多少
            endTime,//结束时间
            describe,//描述
            issueAmount,//发行量
            fullGet,//领券条件
            money,//面值
            startTime,//开始时间
            residualAmount,//剩余领取
            createTime,
            pic;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    /**
     * Returns true only when issue is "0" or "1" and every required field is non-blank after
     * trimming; mode "1" also requires edFullGet. For example, in mode "1" with everything filled
     * but edFullGet holding only spaces, the result is false. This only restyles the button and
     * never disables it, so the click handler calls it again before submitting.
     */
    public boolean ischeckall() {
        boolean isclick = false;
        if ("0".equals(issue) && !titleName.getText().toString().trim().equals("")
                && !edFullMoney.getText().toString().trim().equals("")
                && !tvEndTime.getText().toString().trim().equals("")
                && !tvDescribe.getText().toString().trim().equals("")
                && !edIssueAmount.getText().toString().trim().equals("")
                && !edMoney.getText().toString().trim().equals("")
                && !edIssueAmount.getText().toString().trim().equals("")) {
            isclick = true;
        }
        if ("1".equals(issue) && !titleName.getText().toString().trim().equals("")
                && !edFullMoney.getText().toString().trim().equals("")
                && !tvEndTime.getText().toString().trim().equals("")
                && !edIssueAmount.getText().toString().trim().equals("")
                && !tvDescribe.getText().toString().trim().equals("")
                && !edFullGet.getText().toString().trim().equals("")
                && !edMoney.getText().toString().trim().equals("")
                && !edIssueAmount.getText().toString().trim().equals("")) {
            isclick = true;
        }
        // Complete forms get shape_af_1 with white text, and incomplete forms get shape_cccccc_1
        // with dark grey text.
        addCouponSure.setBackgroundResource(isclick ? R.drawable.shape_af_1 : R.drawable.shape_cccccc_1);
        addCouponSure.setTextColor(isclick ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
        return isclick;
    }

    /**
     * 潜在用户
     */
    @BindView(R.id.ivIssue1)
    ImageView ivIssue1;
    /**
     * 邀请见面
     */
    @BindView(R.id.ivIssue2)
    ImageView ivIssue2;
    /**
     * 条件带出层
     */
    @BindView(R.id.tiaojianLy)
    LinearLayout tiaojianLy;

    @BindView(R.id.tishiTv)
    TextView tishiTv;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.addCouponSure)
    TextView addCouponSure;
    @BindView(R.id.tvResidualAmount)
    TextView tvResidualAmount;
    @BindView(R.id.tvUseAmount)
    TextView tvUseAmount;
    @BindView(R.id.tvgetAmount)
    TextView tvgetAmount;
    @BindView(R.id.tvDescribe)
    EditText tvDescribe;
    @BindView(R.id.lvResidualAmount)
    LinearLayout lvResidualAmount;
    @BindView(R.id.lvgetAmount)
    LinearLayout lvgetAmount;
    @BindView(R.id.lvUseAmount)
    LinearLayout lvUseAmount;

    @OnClick({R.id.lvIssue1, R.id.lvIssue2, R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right, R.id.addCouponSure, R.id.tvEndTime})
    public void clickView(View view) {
        // One handler serves the two mode rows, the back and delete icons, the submit button and
        // the end-date field.
        switch (view.getId()) {
            case R.id.tvEndTime:
                // The chosen date is written straight into tvEndTime.
                showSheetDateDialog(tvEndTime);
                break;
            case R.id.lvIssue1:
                ivIssue1.setImageResource(R.drawable.coupon_issuingmode_selected);
                ivIssue2.setImageResource(R.drawable.coupon_issuingmode_unselected);
                tiaojianLy.setVisibility(View.GONE);
                tishiTv.setVisibility(View.VISIBLE);
                // The mode is switched before ischeckall runs, so the check uses the new set of
                // required fields.
                issue = "0";
                ischeckall();
                break;
            case R.id.lvIssue2:
                ivIssue2.setImageResource(R.drawable.coupon_issuingmode_selected);
                ivIssue1.setImageResource(R.drawable.coupon_issuingmode_unselected);
                // Mode "1" shows the condition layout, which makes edFullGet required.
                issue = "1";
                tiaojianLy.setVisibility(View.VISIBLE);
                tishiTv.setVisibility(View.GONE);
                ischeckall();

                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                // Deletion is confirmed in a dialog before any request is sent.
                showReson("提示：优惠券删除后不可恢复，并且不会返还您发布优惠券的费用，用户已领取的优惠券不可撤回确定删除当前优惠券？", mId);

                break;
            case R.id.addCouponSure:
                // If the form is incomplete the click does nothing, without any message.
                if (ischeckall()) {
                    if (mType == 1) {
                        //新建，开始时间为当前日期
                        Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH) + 1;
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        startTime = mYear + "-" + mMonth + "-" + mDay;
                    }

                    // Values are trimmed into fields, so showMoney2 and the AddCoupon builders
                    // read this snapshot rather than the live inputs.
                    title = titleName.getText().toString().trim();
                    fullMoney = edFullMoney.getText().toString().trim();
                    endTime = tvEndTime.getText().toString().trim();
                    describe = tvDescribe.getText().toString().trim();
                    issueAmount = edIssueAmount.getText().toString().trim();
                    fullGet = edFullGet.getText().toString().trim();
                    money = edMoney.getText().toString().trim();
                    if (title.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请输入优惠券名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (fullMoney.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请输入使用条件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This is a plain text comparison, so only the exact string "0" is caught
                    // here.
                    if (fullMoney.equals("0")) {
                        Toast.makeText(AddCouponActivity.this, "请输大于0入使用条件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (money.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请输入面值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (money.equals("0")) {
                        Toast.makeText(AddCouponActivity.this, "请输大于0入面值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both values are parsed as integers, and the minimum spend must be strictly
                    // greater than the face value. For example, spend "100" with face "100" is
                    // rejected, while "100" with "20" passes.
                    if (Integer.valueOf(fullMoney) <= Integer.valueOf(money)) {
                        Toast.makeText(AddCouponActivity.this, "面值金额不能大于等于使用条件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (endTime.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The claim condition is mandatory only in mode "1".
                    if (issue.equals("1") && fullGet.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请输入五位数以内整数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (issueAmount.equals("")) {
                        Toast.makeText(AddCouponActivity.this, "请输入发行量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (issueAmount.equals("0")) {
                        Toast.makeText(AddCouponActivity.this, "请输入大于0发行量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cost is one tenth of the issue amount; for example 250 gives 25.0. It is
                    // formatted by StringUtil.doubleFormat for the prompt.
                    double mMo = (Double.valueOf(issueAmount) * 0.1);

                    showMoney2(" 提示： 发布当前优惠券需消耗￥" + StringUtil.doubleFormat(mMo) + "，是否继续发布？", mId);
                }
            // The submit case falls through to default, which only breaks.
            default:
                break;
        }
    }

    /**
     * 删除确认提示
     */
    public void showReson(String content, String id) {
        // The left button deletes the coupon identified by the mId field, and the right button
        // only dismisses the dialog.
        final WarningDialog mWarningDialog = new WarningDialog(this, 14, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                deleteStoreCoupon(mId);
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }

    /**
     * 提示
     */
    public void showMoney(String content, String id) {
        // Shown when the balance is too low. The right button closes the dialog and opens the
        // recharge screen; the left button only closes it.
        final WarningDialog mWarningDialog = new WarningDialog(this, 16, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {
                //取消
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                //去充值
                mWarningDialog.dismiss();
                startActivity(NewRechargeActivity.class);

            }
        });
    }
    /**
     * 提示
     */
    public void showMoney2(String content, String id) {
        // Confirms publishing. Its right button runs the balance check and, if the balance is
        // enough, builds the request.
        final WarningDialog mWarningDialog = new WarningDialog(this, 15, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {
                //取消
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                //确认发布
                mWarningDialog.dismiss();
                //判断余额是否充足
                double mMo = (Double.valueOf(issueAmount) * 0.1);
                // The cost is recomputed from the issueAmount snapshot. For example, a balance of
                // 20.0 with an issue amount of 250 gives a cost of 25.0, which is more than the
                // balance, so the recharge prompt appears instead of a request.
                if (mBalance < Double.valueOf(issueAmount) * 0.1) {
                    showMoney(" 提示： 账户余额不足，是否前往充值中心充值？", mId);
                }else {
                    //充足，判断是新建，还是修改提交
                    if (mType == 1) {
                        //新建
                        AddCoupon m = new AddCoupon();
                        m.setStoreId(storeId);
                        m.setDescribe(describe);
                        // fullGet is set only in mode "1", so in mode "0" the reflection copy
                        // leaves it out of the request.
                        if (issue.equals("1"))
                            m.setFullGet(fullGet);
                        m.setFullMoney(fullMoney);
                        m.setIssue(issue);
                        m.setMoney(money);
                        m.setTitle(title);
                        m.setStartTime(startTime);
                        m.setEndTime(endTime);
                        m.setIssueAmount(issueAmount);
                        addStoreCoupon(m);
                    }
                    if (mType == 2) {
                        // The update payload carries the same fields as a new coupon plus mId,
                        // with the startTime loaded from the details.
                        AddCoupon m = new AddCoupon();
                        m.setId(mId);
                        m.setStoreId(storeId);
                        m.setStartTime(startTime);
                        m.setEndTime(endTime);
                        m.setTitle(title);
                        m.setIssueAmount(issueAmount);
                        m.setDescribe(describe);

                        if (issue.equals("1")) m.setFullGet(fullGet);
                        m.setFullMoney(fullMoney);
                        m.setIssue(issue);
                        m.setMoney(money);
                        addStoreCoupon(m);
                    }


                }
            }
        });
    }

    /**
     * 删除优惠券
     */
    private void deleteStoreCoupon(String couponId) {
        // Posts the coupon id to the delete endpoint. On code 200 it posts the same MessageEvent
        // as a successful submit and closes the screen; otherwise it shows the server message.
        OkGo.<JSONObject>post(UrlUtil.deleteStoreCoupon())
                .tag(this)
                .params("couponId", couponId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", body.toString() + "");
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            //刷新
                            EventBusUtil.post(new MessageEvent(1123076));
                            finish();
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                });
    }

    /**
     * 底部时间
     */
    private void showSheetDateDialog(final TextView tv) {
        // The selectable range starts today; the +1 turns Calendar's zero-based month into the
        // picker's one-based month. The end of the range is fixed.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        picker.setRangeStart(mYear, mMonth, mDay);
        // The parts of mDate become the preselected year, month and day below.
        String[] split = mDate.split("-");
        Log.e("测试nn", mDate + "");
        picker.setRangeEnd(3149, 10, 1);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // mBuffer is shared with the wheel listeners, so it is emptied before the picked
                // date is built.
                if (mBuffer.length() > 0)
                    mBuffer.delete(0, mBuffer.length());

                mBuffer.append(year).append("-").append(month).append("-").append(day);
                mDate = mBuffer.toString();
                // mDate is updated as well, so the next time the picker opens it starts at this
                // date.
                tv.setText(mDate);
                // tvEndTime has no text watcher, so the button style is refreshed here by hand.
                ischeckall();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {

                if (mBuffer.length() > 0)
                    mBuffer.delete(0, mBuffer.length());

                // While the user scrolls, the title shows the combined date, reading the other two
                // parts from the picker's current selection.
                mBuffer.append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0)
                    mBuffer.delete(0, mBuffer.length());

                mBuffer.append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0)
                    mBuffer.delete(0, mBuffer.length());
                mBuffer.append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        try {
            // Preselects the date parsed from the three parts of mDate.
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        } catch (Exception numberFormatException) {
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        picker.show();
    }

    /**
     * 获取类的实例的某个属性的值
     */
    private static Object getFieldValueByName(String fieldName, Object o) {
        // Builds the getter name by upper-casing the first letter; for example "fullMoney" becomes
        // "getFullMoney". getMethod finds only public methods. Any exception, such as a missing
        // getter or an empty name, returns null, which tells addStoreCoupon to skip that field.
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter);
            return method.invoke(o);
        } catch (Exception e) {
            return null;
        }
    }
}
