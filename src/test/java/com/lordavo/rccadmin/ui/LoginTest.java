package com.lordavo.rccadmin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lordavo.fleetserver.FleetServer;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.ui.activity.LoginActivity;
import com.lordavo.rccadmin.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the fleet stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private FleetServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        server = FleetStandIn.server();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodAccountOpensMainPage() throws Exception {
        LoginActivity login = open();
        int mobiles = server.table("mobiles").size();
        type(login, "admin", "admin123");
        FleetStandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.isValidToken(prefs.getString("api_token", null)));
        FleetStandIn.await(() -> server.table("mobiles").size() > mobiles);
    }

    @Test
    public void refusedCases() throws Exception {
        LoginActivity login = open();
        int logins = server.table("logins").size();
        type(login, "", "admin123");
        assertEquals(login.getString(R.string.username_empty), ((EditText) login.findViewById(R.id.login_username)).getError().toString());
        type(login, "admin", "");
        assertEquals(login.getString(R.string.password_empty), ((EditText) login.findViewById(R.id.login_password)).getError().toString());
        assertEquals(logins, server.table("logins").size());
        type(login, "admin", "wrong");
        FleetStandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedAccountLogsInByItself() throws Exception {
        LoginActivity first = open();
        ((CheckBox) first.findViewById(R.id.auto_login)).setChecked(true);
        assertTrue(((CheckBox) first.findViewById(R.id.remember_pwd)).isChecked());
        type(first, "operator", "op2024");
        FleetStandIn.await(() -> shadowOf(first).peekNextStartedActivity() != null);

        LoginActivity again = open();
        assertEquals("operator", ((EditText) again.findViewById(R.id.login_username)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FleetStandIn.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // turning remember-password off turns auto login off too
        ((CheckBox) again.findViewById(R.id.remember_pwd)).setChecked(false);
        assertEquals(false, prefs.getBoolean("auto_login", true));
    }
}
