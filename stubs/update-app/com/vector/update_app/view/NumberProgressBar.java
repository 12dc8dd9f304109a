// Stand-in for com.vector.update_app.view.NumberProgressBar (update-app library, not served): a
// horizontal progress bar from 0 to 100.
package com.vector.update_app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
