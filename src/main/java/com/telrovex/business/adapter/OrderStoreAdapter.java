/*
 * Binds each OrderStore to a selectable tile showing time text, name and a trend indicator.
 * isChoose == 1 gives a bold purple name on one background, and any other value gives a normal
 * grey name on another. The trend comes from getValueString(): "0" shows a flat label, and other
 * values show an up or down arrow with the number.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderStore;

import java.util.List;

public class OrderStoreAdapter extends BaseQuickAdapter<OrderStore, BaseViewHolder> {
    /**
     * Held as a field but assigned and read only inside convert.
     */
    private TextView daytext;

    public OrderStoreAdapter(int layoutResId, @Nullable List<OrderStore> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStore item) {
        TextView name=helper.getView(R.id.name);
        LinearLayout orderStoreLy=helper.getView(R.id.orderStoreLy);
        ImageView upOrDownIv=helper.getView(R.id.upOrDownIv);
        TextView upOrDownTv=helper.getView(R.id.upOrDownTv);
        daytext=helper.getView(R.id.daytext);

        daytext.setText(item.getTimeText());
        name.setText(item.getName());

        // Fake bold is set on the paint for both states, so a recycled tile loses the bold when
        // its item is not chosen.
        name.getPaint().setFakeBoldText(item.getIsChoose()==1);

        orderStoreLy.setBackgroundResource(item.getIsChoose()==1?R.drawable.xhdpi_tj_rd_dk_yx:R.drawable.xhdpi_tj_xd_dk_wx);
        name.setTextColor(item.getIsChoose()==1?Color.parseColor("#AF31AF"):Color.parseColor("#333333"));

        // getValueString() must not be null. The check compares text, so only the exact string "0"
        // shows the flat label in grey with the arrow hidden.
        if(item.getValueString().equals("0")){
            upOrDownIv.setVisibility(View.GONE);
            upOrDownTv.setText("持平");
            upOrDownTv.setTextColor(Color.parseColor("#999999"));
        }else{
            upOrDownIv.setVisibility(View.VISIBLE);
            // Any other value must parse as an int, or Integer.valueOf throws. Positive values get
            // the up arrow and red text, and the rest get the down arrow and green text; the minus
            // sign is stripped, e.g. "-12" shows as "12" with the down arrow.
            upOrDownIv.setImageResource(Integer.valueOf(item.getValueString())>0?R.drawable.upxhdpi_icon_ss:R.drawable.downxhdpi_icon_ss);
            upOrDownTv.setText(item.getValueString().replace("-",""));
            upOrDownTv.setTextColor(Integer.valueOf(item.getValueString())>0?Color.parseColor("#FC4D43"):Color.parseColor("#34C759"));
        }

    }
}
