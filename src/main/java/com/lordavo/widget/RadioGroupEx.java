package com.lordavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group holding the maintained items of a maintenance record (MaintainHistoryAdapter adds a
 * checked RadioButton per item).
 */
public class RadioGroupEx extends RadioGroup {

    public RadioGroupEx(Context context) {
        super(context);
    }

    /**
     * This constructor lets the group be declared in XML layouts.
     */
    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
