// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the wheel positions of an
// OptionsPickerView each time one of its wheels turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
