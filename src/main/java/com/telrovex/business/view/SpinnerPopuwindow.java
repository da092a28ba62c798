/*
 * A full-width white popup built in code: a grey title over a single-choice list. It remembers the
 * last tapped position, starting from the index of current. A tap records the position before
 * passing it to the caller's listener.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉选择弹窗：标题加选项列表，当前选中项高亮，点击后记下位置再交给调用方
 */
public class SpinnerPopuwindow extends PopupWindow {

    private TextView mTvTitle;
    private ListView mListView;
    /**
     * 最近一次点击的位置，初始为当前选中项的位置
     */
    private int mSelectIndex;

    /**
     * current is matched against data by equals, and itemsOnClick is called for every tap.
     */
    public SpinnerPopuwindow(Context context, String current, List<String> data, final AdapterView.OnItemClickListener itemsOnClick) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        mTvTitle = new TextView(context);
        // This padding is in raw pixels, not dp.
        mTvTitle.setPadding(30, 20, 30, 20);
        mTvTitle.setTextColor(Color.GRAY);
        content.addView(mTvTitle);
        mListView = new ListView(context);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data));
        // indexOf gives -1 when current is not in data, so the first row is checked instead. For
        // example, "B" in [A, B, C] checks row 1, and "Z" checks row 0.
        mSelectIndex = Math.max(data.indexOf(current), 0);
        mListView.setItemChecked(mSelectIndex, true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is set before the caller's listener runs, so getText() inside that listener
                // already returns the new position.
                mSelectIndex = position;
                itemsOnClick.onItemClick(parent, view, position, id);
            }
        });
        content.addView(mListView);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a touch
        // outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 选中项的位置
     */
    public int getText() {
        // Returns an index, not a string: 0 when current was missing and nothing has been tapped
        // yet.
        return mSelectIndex;
    }

    public void dismissPopupWindow() {
        // The check makes repeated calls harmless when the popup is already closed.
        if (isShowing()) {
            dismiss();
        }
    }
}
