// Stand-in for IndicatorSeekBar (com.warkiz.widget): what onSeeking reports, the current progress.
package com.warkiz.widget;

public class SeekParams {

    public int progress;
}
