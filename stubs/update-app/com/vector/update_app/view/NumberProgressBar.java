/*
 * Stand-in for update-app's NumberProgressBar (com.vector.update_app.view): a horizontal progress
 * bar from 0 to 100 (the number drawing is left out).
 */
package com.vector.update_app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NumberProgressBar extends ProgressBar {
    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
