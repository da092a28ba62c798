/*
 * Shows a read-only summary of one goods category passed in through the intent, and leads to its
 * edit screen. initData fills the text views from the serialized businessGoodsType under
 * "goodsType" when the intent's "type" is 1 or 2. Type 1 also shows the sequence and creation-time
 * rows and labels the right action-bar text, while type 2 hides those rows. Tapping the right
 * action-bar text opens CategoryManagementEditActivity in update mode with the same object. An
 * event bus message with code 1123105, which the edit screen posts after a successful add, update
 * or delete, closes this screen.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.other.BindEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CategoryManagementDetailActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.seq)
    TextView seq;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.sale)
    TextView sale;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.seqLy)
    LinearLayout seqLy;
    @BindView(R.id.createTimeLy)
    LinearLayout createTimeLy;


    /**
     * Used by both display modes; the pattern has two spaces between the date and the time.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private businessGoodsType mBusinessGoodsType;

    @Override
    protected int initView() {
        return R.layout.activity_goodtypedetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Type 1 is the full view with the edit entry. With any type other than 1 or 2, no view is
        // filled and mBusinessGoodsType stays null.
        if (getIntent().getIntExtra("type", 0) == 1) {
            mBusinessGoodsType = (businessGoodsType) getIntent().getSerializableExtra("goodsType");
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            mTvTitle.setText(mBusinessGoodsType.getName());
            name.setText(mBusinessGoodsType.getName());
            seq.setText(mBusinessGoodsType.getSequence() + "");
            goodsNum.setText(mBusinessGoodsType.getGoodsNumber() + "");
            sale.setText(mBusinessGoodsType.getGoodsSale() + "");
            // The creation time is turned into a Long, which Date reads as milliseconds since the
            // epoch, and then formatted with the pattern above.
            createTime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(mBusinessGoodsType.getCreatetime()))));
            mRight.setText("编辑");
            seqLy.setVisibility(View.VISIBLE);
            createTimeLy.setVisibility(View.VISIBLE);
        }
        // Type 2 fills the same views but hides the sequence and creation-time rows. The right
        // action-bar text keeps whatever the layout gives it.
        if (getIntent().getIntExtra("type", 0) == 2) {
            mBusinessGoodsType = (businessGoodsType) getIntent().getSerializableExtra("goodsType");
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            mTvTitle.setText(mBusinessGoodsType.getName());
            name.setText(mBusinessGoodsType.getName());
            seq.setText(mBusinessGoodsType.getSequence() + "");
            goodsNum.setText(mBusinessGoodsType.getGoodsNumber() + "");
            sale.setText(mBusinessGoodsType.getGoodsSale() + "");
            createTime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(mBusinessGoodsType.getCreatetime()))));
            seqLy.setVisibility(View.GONE);
            createTimeLy.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {

    }



    /**
     * Delivered on the main thread, so finish() here runs on the UI thread even if the event was
     * posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 1123105:
                finish();
                break;

        }
    }

    @OnClick({R.id.iv_activity_actionbar_left,
            R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // editType 2 puts the edit screen into update mode. The category travels as a
                // Serializable under the "businessGoodsType" key that screen reads.
                startActivity(new Intent(this, CategoryManagementEditActivity.class).putExtra("editType", 2).putExtra("businessGoodsType", mBusinessGoodsType));
                break;
        }
    }

}
