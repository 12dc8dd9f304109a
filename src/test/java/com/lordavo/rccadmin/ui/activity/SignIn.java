package com.lordavo.rccadmin.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.presenter.LoginCaller;
import com.lordavo.rccadmin.presenter.LoginPresenter2;

import org.robolectric.RuntimeEnvironment;

/** Logs in on the fleet stand-in, so the shared API client holds a token; and taps views. */
final class SignIn {
    static void admin() throws InterruptedException {
        FleetStandIn.server();
        boolean[] done = new boolean[1];
        new LoginPresenter2(RuntimeEnvironment.getApplication(), new LoginCaller.LoginCallback() {
            @Override public void onEmptyUsername() { }
            @Override public void onEmptyPassword() { }
            @Override public void onLoginSuccess() { done[0] = true; }
            @Override public void onLoginError(String msg) { throw new AssertionError(msg); }
        }).login("admin", "admin123");
        FleetStandIn.await(() -> done[0]);
    }

    /** A tap, then the main looper idles (ButterKnife's debouncing re-enables clicks there). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
