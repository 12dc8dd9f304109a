/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
