/*
 * Shows each sent Message as one row with its sending time, the quantity sent and the message
 * text.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat;

    public MessageAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);
        // Created once and reused for every row; a sending time of the 5th of March at 14:03:09
        // prints as "03-05  14:03:09", with two spaces and no year.
        mSimpleDateFormat = new SimpleDateFormat("MM-dd  HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, Message bean) {
        helper.setText(R.id.tv_item_message_time, mSimpleDateFormat.format(
                new Date(bean.getSendingTime())))
                .setText(R.id.tv_item_message_count, String.format("已发送 : %1$s", bean.getQuantity()))
                .setText(R.id.tv_item_message_content, bean.getSendingContent());
    }
}
