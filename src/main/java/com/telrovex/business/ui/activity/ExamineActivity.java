/*
 * Shows the result of an application review, chosen by the "status" intent extra. Status 0 shows a
 * pending message with a button that closes the screen. Status 2 (rejected) and status 3 (needs
 * more information) show the reviewer's checkComment with a button that opens the store settings
 * screen. Any other status leaves the views as the layout defines them and gives the bottom button
 * no listener.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class ExamineActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.exIv)
    ImageView exIv;
    @BindView(R.id.exTv1)
    TextView exTv1;
    @BindView(R.id.exTv2)
    TextView exTv2;
    @BindView(R.id.tvEx)
    TextView tvEx;

    private int mStatus;

    @Override
    protected int initView() {
        return R.layout.activity_examine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a "status" extra the value defaults to 0, which is the pending case.
        mStatus = getIntent().getIntExtra("status", 0);

        switch (mStatus) {
            // 待审核
            case 0:
                exIv.setImageResource(R.drawable.audit_pic_middle2);
                exTv1.setText("您的申请已提交审核");
                exTv2.setText("审核结果会以APP站内消息的形式通知，请您耐心等待");
                tvEx.setText("返回");
                tvEx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            // 已拒绝
            case 2:
                exIv.setImageResource(R.drawable.audit_pic_fail);
                exTv1.setText("抱歉！您的申请未通过");
                // checkComment is read from the intent and appended after the "审核结果：" (review
                // result) prefix.
                exTv2.setText("审核结果：" + getIntent().getStringExtra("checkComment"));
                tvEx.setText("修改信息");
                tvEx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 返回到 基本信息
                        if (NewStoreSettingActivity.classAinstance == null){
                            startActivity(NewStoreSettingActivity.class);
                            finish();
                        }
                    }
                });
                break;
            // 需要完善
            case 3:
                exIv.setImageResource(R.drawable.audit_pic_fail);
                exTv1.setText("资料待完善");
                exTv2.setText("审核结果：" + getIntent().getStringExtra("checkComment"));
                tvEx.setText("修改信息");
                tvEx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 返回到 基本信息
                        if (NewStoreSettingActivity.classAinstance == null){
                            startActivity(NewStoreSettingActivity.class);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * The action bar back icon closes the screen in every status.
     */
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }


}
