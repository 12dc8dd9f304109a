/*
 * When the start-month wheel changes, this listener parses the chosen label back into a number. It
 * stores that month zero-based in the dialog's startTime and then rebuilds both day wheels to
 * match the month's length.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Calendar;

class StartMonthListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    StartMonthListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
        owner.startTime.set(Calendar.MONTH, Integer.valueOf(owner.startMonth.getAdapter().getItem(index).toString()) - 1);
        owner.setupDays(owner.startTime, owner.endTime);
    }
}
