package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for insurance history, loading pages of 10 items.
 */
class InsuranceHistoryRefreshHandler implements h {
	final InsuranceHistoryActivity activity;

	InsuranceHistoryRefreshHandler(InsuranceHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(PtrFrameLayout frame) {
		// Load more asks for currentPage without changing it here, so the activity must advance
		// the page.
		activity.loadMore = true;
		activity.presenter.loadInsurance(activity.title, activity.carInfoId, activity.currentPage, 10);
	}

	@Override
	public boolean b(PtrFrameLayout frame, View content, View header) {
		return c_2.d(frame, content, header);
	}

	@Override
	public void b(PtrFrameLayout frame) {
		// Refresh resets to page 1 and replaces the list instead of adding to it.
		activity.loadMore = false;
		activity.currentPage = 1;
		activity.presenter.loadInsurance(activity.title, activity.carInfoId, activity.currentPage, 10);
	}

	@Override
	public boolean a(PtrFrameLayout frame, View content, View header) {
		return d_2.c(frame, content, header);
	}
}
