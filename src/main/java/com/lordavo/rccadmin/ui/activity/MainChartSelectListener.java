package com.lordavo.rccadmin.ui.activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Tells the day and the count of the bar the user taps on the main page's chart.
 */
class MainChartSelectListener implements OnChartValueSelectedListener {
    final MainActivity activity;

    MainChartSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The bar's x is its index into dayLabels, so the chart and the labels must share order. y
        // is cut to a whole count.
        activity.showToast(activity.dayLabels.get((int) e.getX()) + ": " + (int) e.getY());
    }

    @Override
    public void onNothingSelected() {
    }
}
