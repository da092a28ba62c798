// Stand-in for the Flyco dialog library: ActionSheetDialog, a sheet at the bottom of the screen with
// a title, one row per item (a tap goes to the OnOperItemClickL with the row's position) and a
// cancel row that closes it.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {

    private final String[] mItems;
    private String mTitle = "提示";
    private OnOperItemClickL mOnOperItemClickL;

    /** animateView: a view to animate along with the sheet; the app passes null, and it is not used here. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(mContext);
        title.setText(mTitle);
        title.setTextColor(Color.GRAY);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        sheet.addView(title);

        ListView list = new ListView(mContext);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        sheet.addView(list);

        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setTextColor(Color.BLUE);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel);
        return sheet;
    }

    @Override
    public void setUiBeforShow() {
    }
}
