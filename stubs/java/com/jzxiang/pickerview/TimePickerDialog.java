// Stand-in for TimePickerDialog (com.jzxiang.pickerview): the app only declares a field of this
// type and never builds or shows one, so the class carries no members.
package com.jzxiang.pickerview;

import android.support.v4.app.DialogFragment;

public class TimePickerDialog extends DialogFragment {
}
