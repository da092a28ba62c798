/*
 * Fills each personal-centre row with the MineItem's icon and title, and does nothing beyond
 * binding those two values.
 */
package com.telrovex.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.MineItem;

import java.util.List;

/**
 * 个人中心条目Adapter
 */
public class MineItemAdapter extends BaseQuickAdapter<MineItem, BaseViewHolder> {
    public MineItemAdapter(int layoutResId, List<MineItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItem bean) {
        // getDrawableId must return a drawable resource id, because it is set directly as the
        // image resource.
        helper.setImageResource(R.id.iv_item_tab_mine_icon, bean.getDrawableId())
                .setText(R.id.iv_item_tab_mine_title, bean.getTitle());
    }
}
