package com.lordavo.rccadmin.ui.activity;

import android.widget.CompoundButton;

/**
 * Passes each change of the auto-login checkbox straight to LoginActivity.setAutoLogin, with no
 * debouncing and no cast of the button.
 */
class LoginAutoLoginListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity_ViewBinding binding;
	final LoginActivity activity;

	LoginAutoLoginListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		activity.setAutoLogin(isChecked);
	}
}
