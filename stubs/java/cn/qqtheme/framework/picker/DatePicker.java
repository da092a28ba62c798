// Stand-in for AndroidPicker (cn.qqtheme.framework): a dialog with year, month and day wheels held
// inside a date range. Turning a wheel tells the wheel listener; confirm tells the pick listener
// the date as strings, month and day in two digits ("2024", "05", "07").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    private int[] rangeStart = {1900, 1, 1};
    private int[] rangeEnd = {2100, 12, 31};
    private int[] selected;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private boolean useWeight;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        selected = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** Kept: the three wheels always share the width equally here. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Texts shown after each wheel's numbers. */
    public void setLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    /** true moves month and day back to their first value when the year turns, and day when the month turns. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(yearWheel == null ? selected[0] : yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return twoDigits(monthWheel == null ? selected[1] : monthWheel.getValue());
    }

    public String getSelectedDay() {
        return twoDigits(dayWheel == null ? selected[2] : dayWheel.getValue());
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected View makeCenterView() {
        // As in AddressPicker, the stub uses android.widget.NumberPicker wheels in place of the
        // library's own WheelView. Each wheel's value is therefore the number itself (the year,
        // the month 1 to 12, the day), and a Label formatter adds the unit text.
        LinearLayout row = new LinearLayout(activity);
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        yearWheel.setFormatter(new Label(false, yearLabel));
        monthWheel.setFormatter(new Label(true, monthLabel));
        dayWheel.setFormatter(new Label(true, dayLabel));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(yearWheel, params);
        row.addView(monthWheel, new LinearLayout.LayoutParams(params));
        row.addView(dayWheel, new LinearLayout.LayoutParams(params));

        // The selection is held inside the range.
        int[] start = rangeStart;
        int[] end = rangeEnd;
        int[] pick = selected;
        if (compare(pick, start) < 0) {
            pick = start;
        } else if (compare(pick, end) > 0) {
            pick = end;
        }
        yearWheel.setMinValue(start[0]);
        yearWheel.setMaxValue(end[0]);
        yearWheel.setValue(pick[0]);
        updateRange(monthWheel, yearWheel.getValue() == start[0] ? start[1] : 1,
                yearWheel.getValue() == end[0] ? end[1] : 12, pick[1]);
        updateDays(pick[2]);

        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRange(monthWheel, newVal == rangeStart[0] ? rangeStart[1] : 1, newVal == rangeEnd[0] ? rangeEnd[1] : 12,
                        resetWhileWheel ? 1 : monthWheel.getValue());
                updateDays(resetWhileWheel ? 1 : dayWheel.getValue());
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal - picker.getMinValue(), getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(resetWhileWheel ? 1 : dayWheel.getValue());
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                }
            }
        });
        return row;
    }

    /** Fits the day wheel to the chosen year and month, within the range. */
    private void updateDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        boolean first = year == rangeStart[0] && month == rangeStart[1];
        boolean last = year == rangeEnd[0] && month == rangeEnd[1];
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        updateRange(dayWheel, first ? rangeStart[2] : 1, last ? Math.min(rangeEnd[2], days) : days, day);
    }

    private static void updateRange(NumberPicker wheel, int min, int max, int value) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private static int compare(int[] a, int[] b) {
        return Integer.compare(a[0] * 10000 + a[1] * 100 + a[2], b[0] * 10000 + b[1] * 100 + b[2]);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private static class Label implements NumberPicker.Formatter {
        private final boolean twoDigits;
        private final String label;

        Label(boolean twoDigits, String label) {
            this.twoDigits = twoDigits;
            this.label = label;
        }

        @Override
        public String format(int value) {
            return (twoDigits ? twoDigits(value) : String.valueOf(value)) + label;
        }
    }

    public interface OnYearMonthDayPickListener {

        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {

        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
