/*
 * Drives pull-to-refresh and pull-up load-more for the insurance history list. Both gestures write
 * paging state into the activity and ask its presenter for a page of 10 records for the same title
 * and car. They differ only in the loadMore flag and in whether the page resets to 1. The check
 * methods defer to the library's default tests of whether the content can still scroll that way.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

class InsuranceHistoryRefreshHandler implements PtrHandler2 {
	final InsuranceHistoryActivity activity;

	InsuranceHistoryRefreshHandler(InsuranceHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMoreBegin(PtrFrameLayout frame) {
		// Marks the request as a continuation. The page requested is whatever currentPage already
		// holds, because this handler never increments it.
		activity.loadMore = true;
		activity.presenter.loadInsurance(activity.title, activity.carInfoId, activity.currentPage, 10);
	}

	@Override
	public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
		return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.loadMore = false;
		// A refresh always restarts from page 1 with loadMore cleared.
		activity.currentPage = 1;
		activity.presenter.loadInsurance(activity.title, activity.carInfoId, activity.currentPage, 10);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}
}
