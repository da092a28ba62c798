// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog of up to three independent
// wheels of items (shown by toString). Turning a wheel tells the change listener; confirm tells
// the select listener the three positions.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final OnOptionsSelectChangeListener optionsSelectChangeListener;
    private List<T>[] items;
    private int[] selectOptions = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener) {
        super(context);
        this.optionsSelectListener = listener;
        this.optionsSelectChangeListener = changeListener;
    }

    /** The items of the three wheels; a null or empty list leaves its wheel out (position 0). */
    @SuppressWarnings("unchecked")
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items = new List[]{options1Items, options2Items, options3Items};
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selectOptions = new int[]{option1, option2, option3};
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(context);
        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (optionsSelectChangeListener != null) {
                    optionsSelectChangeListener.onOptionsSelectChanged(position(0), position(1), position(2));
                }
            }
        };
        for (int i = 0; i < 3; i++) {
            if (items[i] == null || items[i].isEmpty()) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            String[] names = new String[items[i].size()];
            for (int j = 0; j < names.length; j++) {
                // Items are shown by String.valueOf only; the real wheels show IPickerViewData
                // items by getPickerViewText().
                names[j] = String.valueOf(items[i].get(j));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(Math.max(0, Math.min(selectOptions[i], names.length - 1)));
            wheel.setOnValueChangedListener(changed);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private int position(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getValue();
    }

    @Override
    protected void onSubmit() {
        // v is always null, as this stub has no show(View) to record it.
        optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), null);
    }
}
