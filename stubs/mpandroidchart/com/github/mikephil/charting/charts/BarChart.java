/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Holds its data and draws each bar as a plain block; a tap selects the bar under it. */
public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint();
    private BarData data;
    private OnChartValueSelectedListener listener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores its argument, as do the next four setters, which MPAndroidChart applies when
     * drawing.
     */
    public void setDrawBarShadow(boolean draw) {
    }

    public void setDrawValueAboveBar(boolean above) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Tells the chart its data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private BarDataSet set() {
        return data == null || data.getDataSetCount() == 0 ? null : data.getDataSetByIndex(0);
    }

    /**
     * Draws only the first data set, scaled to its largest y or 1, with no axes, labels, legend or
     * description, unlike MPAndroidChart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        BarDataSet set = set();
        if (set == null || set.getValues().isEmpty()) {
            return;
        }
        float max = 1;
        for (BarEntry e : set.getValues()) {
            max = Math.max(max, e.getY());
        }
        float slot = getWidth() / (float) set.getValues().size();
        paint.setColor(set.getColor());
        for (BarEntry e : set.getValues()) {
            float left = e.getX() * slot + slot * (1 - data.getBarWidth()) / 2;
            float top = getHeight() * (1 - e.getY() / max);
            canvas.drawRect(left, top, left + slot * data.getBarWidth(), getHeight(), paint);
        }
    }

    /**
     * Acts only on a finger lift, with no zoom or drag, and never shows the picked bar
     * highlighted, as MPAndroidChart does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BarDataSet set = set();
        if (event.getAction() == MotionEvent.ACTION_UP && set != null && listener != null) {
            int index = (int) (event.getX() / (getWidth() / (float) set.getValues().size()));
            if (index >= 0 && index < set.getValues().size()) {
                BarEntry e = set.getValues().get(index);
                listener.onValueSelected(e, new Highlight(e.getX(), e.getY(), 0));
            } else {
                listener.onNothingSelected();
            }
        }
        return true;
    }
}
