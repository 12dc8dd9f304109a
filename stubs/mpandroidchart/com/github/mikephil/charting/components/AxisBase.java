/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected float granularity;
    protected int labelCount = 6;
    protected IAxisValueFormatter valueFormatter;
    protected int gridColor;
    protected int axisLineColor;
    protected float axisMinimum;

    /** Draws grid lines or not. */
    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    /** Grid colour. */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Lowest value of the axis. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** Step between labels. */
    public void setGranularity(float step) {
        granularity = step;
    }

    /** Axis line colour. */
    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /**
     * This stub ignores force; MPAndroidChart then uses exactly count labels, spread evenly.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
