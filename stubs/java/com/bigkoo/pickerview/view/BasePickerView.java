// Stand-in for Android-PickerView (com.bigkoo.pickerview): the bottom dialog of the pickers here,
// a bar with cancel ("取消", tag "cancel"), title and confirm ("确定", tag "submit") over the
// picker's wheels. Confirm closes the dialog and hands the choice on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private CharSequence titleText = "";

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    public void show() {
        // A platform Dialog is built on each call; the real view by default adds itself to the
        // activity's decor view instead.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = makeText("取消", "cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = makeText("确定", "submit");
        submit.setTextColor(0xFF057DFF);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        top.addView(cancel);
        top.addView(makeText(titleText, "title"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(submit);
        root.addView(top);
        root.addView(makeCenterView());
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView makeText(CharSequence text, String tag) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The wheels, laid out under the top bar. */
    protected abstract View makeCenterView();

    /** Called on confirm, after the dialog closed. */
    protected abstract void onSubmit();
}
