/*
 * Binds the loading indicator into NavigationActivity.mIndicator on construction and clears it on
 * unbind. A second unbind throws IllegalStateException because the target reference is nulled
 * first.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NavigationActivity_ViewBinding implements Unbinder {
	private NavigationActivity target;

	public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
		this.target = target;

		// Fails if no view with that id exists or if it is not an AVLoadingIndicatorView.
		target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", AVLoadingIndicatorView.class);
	}

	@Override
	public void unbind() {
		NavigationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIndicator = null;
	}
}
