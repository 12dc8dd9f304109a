/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Members are
 * named as the app calls them; the chart is a renderer, so it only holds what it is given.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }

    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private LegendForm form;
    private boolean drawInside;
    private float formSize;
    private float textSize;
    private float xEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** Draws inside the chart or not. */
    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    /** Size of the colour form. */
    public void setFormSize(float size) {
        formSize = size;
    }

    /** Text size. */
    public void setTextSize(float size) {
        textSize = size;
    }

    /** Space between entries. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }
}
