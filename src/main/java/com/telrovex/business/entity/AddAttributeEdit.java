/*
 * Marks a list row as item type 0 for a multi-type adapter.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddAttributeEdit implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
