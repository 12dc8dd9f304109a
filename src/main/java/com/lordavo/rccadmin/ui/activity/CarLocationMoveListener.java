package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a click on the car location view to CarLocationActivity.moveCarLocation; the debouncing
 * base class calls doClick and drops clicks that come too soon after an earlier one.
 */
class CarLocationMoveListener extends DebouncingOnClickListener {
	final CarLocationActivity_ViewBinding binding;
	final CarLocationActivity activity;

	CarLocationMoveListener(CarLocationActivity_ViewBinding binding, CarLocationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.moveCarLocation();
	}
}
