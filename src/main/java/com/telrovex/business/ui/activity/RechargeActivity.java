/*
 * Recharge screen: initData fills the title and the top-right text from string resources. A tap on
 * the back icon closes the screen. A tap on the top-right text opens RechargeOrPutRecordActivity
 * with a boolean "type" set to true. The payment-method rows are routed to clickView as well.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.et_recharge_amount)
    EditText mEtAmount;

    @Override
    protected int initView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both labels come from string resources, so they follow the device locale.
        mTvTitle.setText(getResources().getString(R.string.mine_payment));
        mTvRight.setText(getResources().getString(R.string.payment_record));
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left,
            R.id.tv_activity_actionbar_right,
            R.id.rl_recharge_unionpay,
            R.id.rl_recharge_alipay,
            R.id.rl_recharge_wechat
    })
    public void clickView(View view) {
        // Each case matches an id from @OnClick; the generated binding connects those views to
        // this method.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                Bundle bundle = new Bundle();
                // The flag is passed under the key "type"; this screen always sends true.
                bundle.putBoolean("type",true);
                startActivity(RechargeOrPutRecordActivity.class,bundle);
                break;
            case R.id.rl_recharge_unionpay:
                break;
            case R.id.rl_recharge_alipay:
                break;
            case R.id.rl_recharge_wechat:
                break;
        }
    }


}
