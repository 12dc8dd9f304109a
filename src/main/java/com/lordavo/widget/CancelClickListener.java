/*
 * Closes the owning date-time picker dialog first, and then tells that dialog's callback that the
 * pick was cancelled.
 */
package com.lordavo.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DateTimePickerDialog owner;

    CancelClickListener(DateTimePickerDialog dateTimePickerDialog) {
        owner = dateTimePickerDialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        owner.callback.onPickerCancel();
    }
}
