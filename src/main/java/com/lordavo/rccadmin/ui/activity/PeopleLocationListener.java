package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the people location view to CarLocationActivity.movePeopleLocation;
 * the binding reference is stored but not read here.
 */
class PeopleLocationListener extends DebouncingOnClickListener {
	final CarLocationActivity_ViewBinding binding;
	final CarLocationActivity activity;

	PeopleLocationListener(CarLocationActivity_ViewBinding binding, CarLocationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.movePeopleLocation();
	}
}
