// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog to pick a day (year, month,
// day) within a range, starting on today held inside it; confirm tells the listener the date at
// 00:00. The platform DatePicker does the picking.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private DatePicker datePicker;

    /** startDate and endDate may be null for no bound. */
    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        super(context);
        this.timeSelectListener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected View makeCenterView() {
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar day = Calendar.getInstance();
        if (startDate != null && day.before(startDate)) {
            day = startDate;
        } else if (endDate != null && day.after(endDate)) {
            day = endDate;
        }
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void onSubmit() {
        timeSelectListener.onTimeSelect(new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth()).getTime(), null);
    }
}
