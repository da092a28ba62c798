// Stand-in for MPAndroidChart (com.github.mikephil.charting): what XAxis and YAxis share. LineChart
// draws an enabled axis as a plain line; grid lines and labels are accepted and not drawn.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    private boolean mEnabled = true;
    private boolean mDrawAxisLine = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGridLineWidth(float width) {
    }
}
