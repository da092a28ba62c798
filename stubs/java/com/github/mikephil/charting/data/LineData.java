// Stand-in for MPAndroidChart (com.github.mikephil.charting): the lines a LineChart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the list passed in, whereas the library keeps the caller's list, and an
 * index out of range throws here instead of giving null.
 */
public class LineData {

    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * Removes every line.
     */
    public void clearValues() {
        mDataSets.clear();
    }
}
