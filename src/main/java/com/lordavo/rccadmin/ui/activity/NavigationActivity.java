/*
 * Shows a loading indicator, then launches navigation once, a second later, between the "start"
 * and "end" route nodes from the intent. RoutePlanCallback handles the result: it opens
 * BNGuideActivity with the start node or reports the failure. The activity finishes in every
 * outcome. A paused flag set in onPause lets those callbacks skip the guide screen or the toast
 * once the user has left.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.base.BasePresenter;
import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.R;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = 2131492917, toolbarTitle = R.string.app_name)
public class NavigationActivity extends BaseActivity {
	@BindView(com.lordavo.rccadmin.R.id.indicator)
	AVLoadingIndicatorView mIndicator;

	/**
	 * Cleared on the first onResume so that later resumes do not plan a second route.
	 */
	private boolean launchPending = true;
	private boolean paused;

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void onDestroy() {
		mIndicator.smoothToHide();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Read by RoutePlanCallback: any result arriving after this finishes the activity without
		// showing the guide screen or a toast.
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (launchPending) {
			mIndicator.smoothToShow();
			launchPending = false;
			new Handler().postDelayed(this::launchNavigation, 1000);
		}
	}

	private void launchNavigation() {
		BNRoutePlanNode startNode = (BNRoutePlanNode) getIntent().getSerializableExtra("start");
		BNRoutePlanNode endNode = (BNRoutePlanNode) getIntent().getSerializableExtra("end");
		// With either node missing there is nothing to plan, so the activity closes at once.
		if (startNode != null && endNode != null) {
			List<BNRoutePlanNode> list = new ArrayList<>();
			list.add(startNode);
			list.add(endNode);
			BaiduNaviManager.getInstance()
					.launchNavigator(this, list, 1, true, new RoutePlanCallback(startNode));
		} else {
			finish();
		}
	}

	private class RoutePlanCallback implements BaiduNaviManager.RoutePlanListener {
		private BNRoutePlanNode startNode;

		private RoutePlanCallback(BNRoutePlanNode startNode) {
			this.startNode = startNode;
		}

		@Override
		public void onJumpToNavigator() {
			// When paused, the guide screen is not started; the activity just finishes.
			if (paused) {
				finish();
				return;
			}
			Intent intent = new Intent(NavigationActivity.this, BNGuideActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("routePlanNode", startNode);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}

		@Override
		public void onRoutePlanFailed() {
			if (!paused) {
				showToastMessage("算路失败");
			}
			finish();
		}
	}
}
