/*
 * Handles a tap on a push notification. It reads a title and a numeric type from the intent extras
 * or, when present, from the intent's data URI, then finishes itself. A logged-in user goes to
 * AlarmUsersActivity for type 83, or to AlarmMsgActivity with the title and type. Otherwise the
 * pair is saved to shared preferences with an is_rec_push flag and the login screen opens.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.lordavo.rccadmin.app.RccAdminApp;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.util.LogUtil;
import com.wang.avi.R;

@ActivityLayout(contentViewId = 2131492919, toolbarTitle = R.string.app_name)
public class PushStartActivity extends BaseActivity {

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initData() {
		String title = "";
		// -1 means no type; it is kept when neither source supplies one.
		int type = -1;
		Intent intent = getIntent();
		if (intent != null) {
			title = getIntent().getStringExtra("title");
			if(getIntent().getStringExtra("type")!=null){
			  type = Integer.parseInt(getIntent().getStringExtra("type"));}
			Uri uri = getIntent().getData();
			if (uri != null) {
				// URI parameters take precedence over the extras; the type is replaced only when
				// the URI carries one.
				title = uri.getQueryParameter("title");
				if(uri.getQueryParameter("type")!=null) {
					type = Integer.parseInt(uri.getQueryParameter("type"));
				}
			}
		}
		LogUtil.log("push", "push start title: " + title + "...type: " + type);
		if (RccAdminApp.getInstance().isLoggedIn()) {
			Bundle bundle = new Bundle();
			if (type == 83) {
				bundle.putInt("title", 2131820766);
				startActivityWithBundle(AlarmUsersActivity.class, bundle);
			} else {
				bundle.putString("push_msg_title", title);
				bundle.putInt("push_msg_type", type);
				startActivityWithBundle(AlarmMsgActivity.class, bundle);
			}
		} else {
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString("push_msg_title", title);
			editor.putInt("push_msg_type", type);
			editor.putBoolean("is_rec_push", true);
			// apply() saves asynchronously; the activity finishes right after navigating.
			editor.apply();
			navigateTo(LoginActivity.class);
		}
		finish();
	}

	@Override
	protected void initViews() {

	}
}
