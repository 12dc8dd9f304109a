/*
 * When the end-year wheel changes, this listener parses the chosen year label into the dialog's
 * endTime. It then rebuilds both day wheels, because a month's day count can depend on the year.
 */
package com.lordavo.widget;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Calendar;

class EndYearListener implements OnItemSelectedListener {
    final DateTimePickerDialog owner;

    EndYearListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onItemSelected(int index) {
        owner.endTime.set(Calendar.YEAR, Integer.valueOf(owner.endYear.getAdapter().getItem(index).toString()));
        owner.setupDays(owner.startTime, owner.endTime);
    }
}
