/*
 * Expandable list row that reports item type 3 and level 3, a higher level than the level-1
 * EditGoods rows.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ButtomView extends AbstractExpandableItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
