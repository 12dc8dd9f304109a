/*
 * When the start-year wheel changes, this listener parses the chosen year label into the dialog's
 * startTime. It then rebuilds both day wheels, because a month's day count can depend on the year.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Calendar;

class StartYearListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    StartYearListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
        owner.startTime.set(Calendar.YEAR, Integer.valueOf(owner.startYear.getAdapter().getItem(index).toString()));
        owner.setupDays(owner.startTime, owner.endTime);
    }
}
