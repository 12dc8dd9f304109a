package com.lordavo.rccadmin.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.presenter.LoginCaller;
import com.lordavo.rccadmin.presenter.LoginPresenter2;

import org.robolectric.RuntimeEnvironment;

/** Logs in through the app's login model (as LoginActivity does) and clicks like a user. */
final class Session {

    /** null when the login succeeds, else the refusal. */
    static String logIn(String user, String pwd) throws InterruptedException {
        // A one-slot array lets the callbacks write the outcome; null means no callback has run
        // yet.
        String[] outcome = {null};
        new LoginPresenter2(RuntimeEnvironment.getApplication(), new LoginCaller.LoginCallback() {
            @Override public void onEmptyUsername() { outcome[0] = "no user"; }
            @Override public void onEmptyPassword() { outcome[0] = "no password"; }
            // Success writes "" rather than null so the wait ends, and logIn maps it back to null.
            @Override public void onLoginSuccess() { outcome[0] = ""; }
            @Override public void onLoginError(String msg) { outcome[0] = "refused: " + msg; }
        }).login(user, pwd);
        FleetStandIn.await(() -> outcome[0] != null);
        return outcome[0].isEmpty() ? null : outcome[0];
    }

    /** Logs in as admin on the stand-in, so the shared API client holds a token; fails the test if refused. */
    static void admin() throws InterruptedException {
        FleetStandIn.server();
        org.junit.Assert.assertNull(logIn("admin", "admin123"));
    }

    /** A click, then the main looper idles (ButterKnife's debouncing re-enables clicks there). */
    static void click(View view) {
        view.performClick();
        // Runs the tasks the click posted to the main thread before returning.
        shadowOf(getMainLooper()).idle();
    }
}
