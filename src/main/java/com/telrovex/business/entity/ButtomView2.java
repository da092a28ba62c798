/*
 * Expandable list row like ButtomView but reporting item type 4 and level 4, so an adapter can
 * give it its own layout.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ButtomView2 extends AbstractExpandableItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
