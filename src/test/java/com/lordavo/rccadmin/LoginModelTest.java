package com.lordavo.rccadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.lordavo.rccadmin.presenter.LoginCaller;
import com.lordavo.rccadmin.presenter.LoginPresenter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login model against the fleet stand-in: the kept token and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginModelTest implements LoginCaller.LoginCallback {
    private final StringBuilder outcome = new StringBuilder();
    private Context context;

    @Before
    public void setUp() {
        FleetStandIn.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void goodAccountKeepsTokenAndSendsMobileInfo() throws Exception {
        new LoginPresenter2(context, this).login("admin", "admin123");
        FleetStandIn.await(() -> outcome.length() > 0);
        assertEquals("success", outcome.toString());
        SharedPreferences prefs = context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
        assertTrue(FleetStandIn.server().isValidToken(prefs.getString("api_token", null)));
        FleetStandIn.await(() -> !FleetStandIn.server().table("mobiles").isEmpty());
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws Exception {
        new LoginPresenter2(context, this).login("admin", "wrong");
        FleetStandIn.await(() -> outcome.length() > 0);
        assertEquals("error:用户名或密码错误", outcome.toString());
    }

    @Test
    public void emptyFieldsSendNothing() {
        new LoginPresenter2(context, this).login("", "x");
        new LoginPresenter2(context, this).login("admin", "");
        assertEquals("no-user;no-password;", outcome.toString());
    }

    @Override public void onEmptyUsername() { outcome.append("no-user;"); }
    @Override public void onEmptyPassword() { outcome.append("no-password;"); }
    @Override public void onLoginSuccess() { outcome.append("success"); }
    @Override public void onLoginError(String msg) { assertNotNull(msg); outcome.append("error:").append(msg); }
}
