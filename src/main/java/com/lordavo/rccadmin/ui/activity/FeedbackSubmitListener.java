package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls FeedbackActivity.clickSubmit on a click, and the debouncing base class drops clicks that
 * arrive too soon after a previous one.
 */
class FeedbackSubmitListener extends DebouncingOnClickListener {
	final FeedbackActivity_ViewBinding binding;
	final FeedbackActivity activity;

	FeedbackSubmitListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.clickSubmit();
	}
}
