package com.lordavo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the fault explanations (FaultExplainAdapter); shows its text as a TextView does.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be declared in XML layouts.
     */
    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
