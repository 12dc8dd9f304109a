package com.lordavo.rccadmin.ui.view;

/**
 * Told the new state each time a SlipButton is switched.
 */
public interface OnChangedListener {
    /**
     * Called after a tap, with the state the button already holds.
     */
    void OnChanged(boolean CheckState);
}
