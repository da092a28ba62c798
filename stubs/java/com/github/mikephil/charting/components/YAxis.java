// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis, drawn by LineChart as a
// line along its side. The zero line is not drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }

    public void setDrawZeroLine(boolean enabled) {
    }
}
