/*
 * Forwards each check change from the car location layer switch to
 * CarLocationActivity.onSwitchChanged, passing the button as a CheckBox along with its new state.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

class CarLocationLayerSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final CarLocationActivity_ViewBinding binding;
	final CarLocationActivity activity;

	CarLocationLayerSwitchListener(CarLocationActivity_ViewBinding binding, CarLocationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// castParam fails with a message naming both methods and argument positions if the button
		// is not a CheckBox.
		activity.onSwitchChanged(Utils.castParam(button, "onCheckedChanged", 0, "onSwitchChanged", 0, CheckBox.class), isChecked);
	}
}
