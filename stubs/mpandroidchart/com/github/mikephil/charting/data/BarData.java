/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float valueTextSize;
    private boolean highlightEnabled = true;
    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    /** Text size of the values. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Allows highlighting or not. */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    /** Bar width as a share of the slot. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Number of data sets. */
    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at an index. */
    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Tells the data its sets changed; the chart reads them anew when drawn. */
    public void notifyDataChanged() {
    }
}
