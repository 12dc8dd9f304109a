/*
 * Receives selections from the start-minute wheel and does nothing with them. The chosen minute is
 * read from the wheel when the user confirms.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

class StartMinuteListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    StartMinuteListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
    }
}
