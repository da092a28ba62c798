// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item holding sub items
// that BaseQuickAdapter.expand(position) shows right after it and collapse(position) hides again.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {
    private boolean mExpanded = false;
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    /** The depth of the item in the tree, 0 for top-level rows. */
    public abstract int getLevel();
}
