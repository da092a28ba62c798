/*
 * Lists message texts, each with a selector icon whose selected state follows the item's
 * isSelector flag.
 */
package com.telrovex.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.EditMessage;

import java.util.List;

public class EditMessageAdapter extends BaseQuickAdapter<EditMessage, BaseViewHolder> {

    //选择按钮
    private ImageView mIvSelector;

    public EditMessageAdapter(int layoutResId, List<EditMessage> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EditMessage bean) {
        //内容
        helper.setText(R.id.tv_item_edit_content, bean.getContent());
        //选择按钮
        mIvSelector = helper.getView(R.id.iv_item_edit_selector);
        // Set for every row, true or false, because recycled views keep their old selected state;
        // a state-list drawable can use it to switch the icon.
        mIvSelector.setSelected(bean.isSelector());
    }

}
