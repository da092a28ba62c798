/*
 * Supplies layout_choose_copy_dialog as the content of a NormalDialog and adds no behaviour.
 * Filling the list and handling close and copy are left to the page that shows it.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;

/**
 * 选择复制内容的Dialog：列表 chooseList 由页面填充，closeImage 关闭，yesCopy 复制
 */
public class ChooseCopyDialog extends NormalDialog {
    /**
     * Kept so onCreateView can get an inflater for this context.
     */
    private Context context;

    public ChooseCopyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_choose_copy_dialog, null);
    }

    /**
     * Nothing is prepared before showing; the page configures the views itself.
     */
    @Override
    public void setUiBeforShow() {

    }
}
