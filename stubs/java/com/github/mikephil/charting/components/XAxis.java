// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis, drawn by LineChart as a
// line along the bottom. Labels are not drawn, so their settings are accepted and left alone.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
