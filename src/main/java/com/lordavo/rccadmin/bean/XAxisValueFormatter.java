package com.lordavo.rccadmin.bean;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels the chart's x axis with the day label at each bar's index.
 */
public class XAxisValueFormatter implements IAxisValueFormatter {
    private final List<String> labels;

    public XAxisValueFormatter(List<String> labels) {
        // Keeps the caller's list itself, not a copy, so later changes to that list change the
        // labels.
        this.labels = labels;
    }

    /**
     * Maps a bar's x position to its label and never throws for a position outside the list.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 gives label 2 and -0.5 gives label 0.
        int index = (int) value;
        // Positions outside the list get an empty label rather than an IndexOutOfBoundsException.
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
