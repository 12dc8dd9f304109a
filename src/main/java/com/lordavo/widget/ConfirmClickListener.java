/*
 * Handles the picker's confirm button. It closes the dialog and reads the label shown at each of
 * the ten wheels' current positions. It then joins the start and end labels into two timestamp
 * strings and passes both to the dialog's callback in a single call.
 */
package com.lordavo.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DateTimePickerDialog owner;

    ConfirmClickListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        // Each value is the adapter item's text, so it carries whatever formatting setup gave the
        // wheel labels. Years are plain numbers, while the other wheels use the date_format
        // string.
        String startY = owner.startYear.getAdapter().getItem(owner.startYear.getCurrentItem()).toString();
        String startMo = owner.startMonth.getAdapter().getItem(owner.startMonth.getCurrentItem()).toString();
        String startD = owner.startDay.getAdapter().getItem(owner.startDay.getCurrentItem()).toString();
        String startH = owner.startHour.getAdapter().getItem(owner.startHour.getCurrentItem()).toString();
        String startM = owner.startMinute.getAdapter().getItem(owner.startMinute.getCurrentItem()).toString();
        String endY = owner.endYear.getAdapter().getItem(owner.endYear.getCurrentItem()).toString();
        String endMo = owner.endMonth.getAdapter().getItem(owner.endMonth.getCurrentItem()).toString();
        String endD = owner.endDay.getAdapter().getItem(owner.endDay.getCurrentItem()).toString();
        String endH = owner.endHour.getAdapter().getItem(owner.endHour.getCurrentItem()).toString();
        String endM = owner.endMinute.getAdapter().getItem(owner.endMinute.getCurrentItem()).toString();

        // Both strings have the shape year-month-day hour:minute:00, so seconds are always zero.
        // Start and end are built the same way from their own five wheels.
        String start = startY + "-" + startMo + "-" + startD + " " + startH + ":" + startM + ":00";
        String end = endY + "-" + endMo + "-" + endD + " " + endH + ":" + endM + ":00";

        // The dialog is already dismissed when the callback runs, so the callback sees a closed
        // picker.
        owner.callback.onDateTimeSelected(start, end);
    }
}
