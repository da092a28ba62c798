/*
 * Binds each DeskCode to a table row showing its number, an optional tea-seat fee, and tappable
 * QR, edit and delete controls.
 */
package com.telrovex.business.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.DeskCode;

import java.util.List;

public class DeskCodeAdapter extends BaseQuickAdapter<DeskCode, BaseViewHolder> {
    public DeskCodeAdapter(int layoutResId, @Nullable List<DeskCode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeskCode item) {
        //二维码标识
        helper.setText(R.id.tv_desk_code, item.getTableNumber());
        //是否展示茶位费
        if (item.getIsOpenTeaTable() == 1) {
            // Only isOpenTeaTable 1 shows the fee block, with the price followed by 元/位.
            helper.setVisible(R.id.ll_desk_fee, true);
            //茶位费费用
            helper.setText(R.id.tv_desk_fee, item.getTeaTablePrice() + "元/位");
        } else {
            // Hiding is needed in this branch because a recycled row may have shown a fee before;
            // the fee text is left as it was.
            helper.setVisible(R.id.ll_desk_fee, false);
        }
        // The three views are reported to the child-click listener, which tells them apart by view
        // id.
        helper
                //查看二维码
                .addOnClickListener(R.id.tv_qr_code)
                //编辑
                .addOnClickListener(R.id.ll_edit)
                //删除
                .addOnClickListener(R.id.ll_delete);
    }
}
