// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the wheel positions confirmed in an
// OptionsPickerView; v is the view the picker was shown for (null when shown without one).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
