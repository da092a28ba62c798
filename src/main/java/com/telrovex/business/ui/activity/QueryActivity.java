/*
 * Shows a date-range query screen whose start and end fields both open on today's date, written as
 * year-month-day without zero padding. Tapping either field opens a wheel date picker. A confirmed
 * pick replaces the text of the tapped field, and while the wheels turn the picker title previews
 * the selection. One StringBuffer is shared by initData and every picker callback; each use clears
 * it before rebuilding the text.
 */
package com.telrovex.business.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

import java.util.Calendar;

public class QueryActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.srl_query_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.et_query_start)
    EditText mEtStart;
    @BindView(R.id.et_query_end)
    EditText mEtEnd;
    @BindView(R.id.rv_query_list)
    RecyclerView mRvQList;
    /**
     * Scratch buffer reused for every date string; all writers run on the UI thread, so calls
     * never overlap.
     */
    private StringBuffer mBuffer;
    /**
     * Today's date, captured once in initData, with the month 1-based; picks do not update these
     * fields, so the picker always opens on today.
     */
    private int         mYear, mMonth, mDay;

    @Override
    protected int initView() {
        return R.layout.act_query;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("自定义查询");
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBuffer = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March is 2 +
        // 1 = 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Plain integer appends produce no padding: with month 3 and day 5 the text reads
        // year-3-5.
        mBuffer.append(mYear)
                .append("-")
                .append(mMonth)
                .append("-")
                .append(mDay);
        // Both fields get the same text, so the initial range spans a single day.
        mEtStart.setText(mBuffer.toString());
        mEtEnd.setText(mBuffer.toString());
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left,
            R.id.et_query_start,
            R.id.et_query_end,
            R.id.tv_query_query
    })
    public void clickView(View view) {
        // The ids here are the same ones listed in @OnClick; the generated binding routes clicks
        // from each of those views to this method.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.et_query_start:
                showSheetDateDialog(true);
                break;
            case R.id.et_query_end:
                showSheetDateDialog(false);
                break;
            case R.id.tv_query_query:
                break;
        }
    }

    /**
     * 显示日期选择器.
     */
    private void showSheetDateDialog(final boolean bool) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        // The wheels cover dates from 1949-10-1 to 2049-10-1; the initial selection below is
        // today's date.
        picker.setRangeStart(1949, 10, 1);//年月日
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setRangeEnd(2049, 10, 1);//年月日
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(Color.LTGRAY);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // Clearing is needed because the buffer may still hold text from initData or a
                // wheel preview; without it the new date would be appended to the old one.
                if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());
                mBuffer.append(year)
                        .append("-")
                        .append(month)
                        .append("-")
                        .append(day);
                // bool is the value captured when this picker was created, so each picker writes
                // only to the field that opened it.
                if (bool) {
                    mEtStart.setText(mBuffer.toString());
                } else {
                    mEtEnd.setText(mBuffer.toString());
                }
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback builds the preview from the changed wheel's new value plus
                // the picker's current values for the other two parts.
                if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());
                mBuffer.append(year)
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());
                mBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(month)
                        .append("-")
                        .append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());
                mBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        picker.show();
    }
}
