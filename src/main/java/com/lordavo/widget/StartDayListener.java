/*
 * Receives selections from the start-day wheel and does nothing with them. The chosen day is read
 * from the wheel when the user confirms.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

class StartDayListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    StartDayListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
    }
}
