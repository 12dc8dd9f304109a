/*
 * Receives selections from the end-day wheel and does nothing with them. The chosen day is read
 * from the wheel when the user confirms.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

class EndDayListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    EndDayListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
    }
}
