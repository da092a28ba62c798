/*
 * Binds full-reduction rule rows. Each row's edit flag and full amount pick one of three looks,
 * and the delete and set ids are registered for child clicks whatever the look.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.storeFullReduceData;

import java.util.List;

public class storeFullReduceDataAdapter extends BaseQuickAdapter<storeFullReduceData, BaseViewHolder> {
    public storeFullReduceDataAdapter(int layoutResId, @Nullable List<storeFullReduceData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, storeFullReduceData item) {
        TextView fullTitle = helper.getView(R.id.fullTitle);
        TextView setOrFull = helper.getView(R.id.setOrFull);
        TextView delectRule = helper.getView(R.id.delectRule);
        LinearLayout fullLy = helper.getView(R.id.fullLy);
        fullTitle.setText("满减规则" + (helper.getAdapterPosition() + 1) + "：");

        // 1 为设置布局 2 为已配置布局  0 配置无效的满减
        int status = item.getIsEdit() == 1 ? (item.getFull() == 0 ? 1 :
                2) : 0;

        // Trace: isEdit 0 gives 0 whatever full is; isEdit 1 with full 0 gives 1; isEdit 1 with
        // full 50 gives 2.
        switch (status) {
            // The title and text are grey on the shape_5_e6e6e6 background, and delete is
            // invisible but keeps its space.
            case 0:
                setOrFull.setText("未设置");
                setOrFull.setTextColor(Color.parseColor("#999999"));
                fullTitle.setTextColor(Color.parseColor("#999999"));
                delectRule.setVisibility(View.INVISIBLE);
                fullLy.setBackgroundResource(R.drawable.shape_5_e6e6e6);

                break;
            // Same 未设置 text as case 0, but in #AF31AF on the active background.
            case 1:
                setOrFull.setText("未设置");
                setOrFull.setTextColor(Color.parseColor("#AF31AF"));
                fullTitle.setTextColor(Color.parseColor("#333333"));
                delectRule.setVisibility(View.INVISIBLE);
                fullLy.setBackgroundResource(R.drawable.shape_5_b3b3b3_s);
                break;
            case 2:
                // Full 50 with reduce 10 reads 50减10, and only this case makes delete visible.
                setOrFull.setText(item.getFull() + "减" + item.getReduce());
                setOrFull.setTextColor(Color.parseColor("#333333"));
                fullTitle.setTextColor(Color.parseColor("#333333"));
                delectRule.setVisibility(View.VISIBLE);
                fullLy.setBackgroundResource(R.drawable.shape_5_b3b3b3_s);
                break;
        }
        // Registered after the switch so they apply in every case, including rows where delete is
        // invisible.
        helper.addOnClickListener(R.id.delectRule).addOnClickListener(R.id.setOrFull);
    }
}
