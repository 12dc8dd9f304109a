/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private List<BarEntry> values;
    private String label;
    private boolean drawIcons = true;
    private int color = 0xFF8CEAFF;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    /** Replaces the entries. */
    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    /** Sets the label. */
    public void setLabel(String label) {
        this.label = label;
    }

    /** Draws icons or not. */
    public void setDrawIcons(boolean draw) {
        drawIcons = draw;
    }

    /** Colour with its alpha. */
    public void setColor(int color, int alpha) {
        this.color = (color & 0x00FFFFFF) | (alpha << 24);
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }
}
