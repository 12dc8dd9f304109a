package com.lordavo.rccadmin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lordavo.fleetserver.FleetServer;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.ui.activity.LoginActivity;
import com.lordavo.rccadmin.ui.activity.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the fleet stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private FleetServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // server() also restores the seed data for this test.
        server = FleetStandIn.server();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE);
        // as on a device: starting an activity the manifest does not declare fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The main page's requests answer within the test that made them. */
    @After
    public void tearDown() throws Exception {
        // Reaches the request manager through BaseApiCallback's static apiManager field, waits
        // until its executor is idle, then idles the main looper to hand out the answers.
        FleetStandIn.awaitRequests();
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
        // The count before login lets the later await prove a new mobile row was added.
        int mobiles = server.table("mobiles").size();
        type(login, "admin", "admin123");
        FleetStandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.isValidToken(prefs.getString("api_token", null)));
        // The mobile row is written by a later request from the main page, so it is awaited rather
        // than asserted at once.
        FleetStandIn.await(() -> server.table("mobiles").size() > mobiles);
    }

    @Test
    public void refusedCases() throws Exception {
        LoginActivity login = open();
        // The count of login rows shows at the check below that the two empty-field cases never
        // reached the server.
        int logins = server.table("logins").size();
        type(login, "", "admin123");
        assertEquals(login.getString(R.string.username_empty), ((EditText) login.findViewById(R.id.login_username)).getError().toString());
        type(login, "admin", "");
        assertEquals(login.getString(R.string.password_empty), ((EditText) login.findViewById(R.id.login_password)).getError().toString());
        assertEquals(logins, server.table("logins").size());
        // A wrong password does reach the server; the refusal comes back as a toast, and no screen
        // is started.
        type(login, "admin", "wrong");
        FleetStandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The token the app's requests carry. */
    private static String apiToken() {
        // Code outside BaseApiCallback's package can reach apiManager only through a subclass, so
        // an anonymous one is built just to read the token; its onSuccess is never called.
        return new BaseApiCallback() {
            @Override public void onSuccess(Map<String, Object> params, Object response) { }
            String token() { return apiManager.getToken(); }
        }.token();
    }

    @Test
    public void rememberedAccountLogsInByItselfUntilLogout() throws Exception {
        LoginActivity first = open();
        ((CheckBox) first.findViewById(R.id.auto_login)).setChecked(true);
        // Checking auto-login also leaves remember-password checked.
        assertTrue(((CheckBox) first.findViewById(R.id.remember_pwd)).isChecked());
        type(first, "operator", "op2024");
        FleetStandIn.await(() -> shadowOf(first).getNextStartedActivity() != null);

        // The controller is kept so that the logout's intent can later be delivered to this same
        // instance.
        ActivityController<LoginActivity> againScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity again = againScreen.get();
        // The username comes back from what the first login remembered.
        assertEquals("operator", ((EditText) again.findViewById(R.id.login_username)).getText().toString());
        // Half a second of looper time lets the auto-login start with no button click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FleetStandIn.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup();
        // After the auto-login the request manager holds a token.
        assertTrue(apiToken() != null);

        // logout brings this login screen back (singleTask), closing the main page above it
        main.get().findViewById(R.id.tv_main_logout).performClick();
        Intent toLogin = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // singleTask is read from the manifest; Robolectric does not route the intent to the
        // existing instance, so newIntent delivers it to that instance by hand.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, toLogin.resolveActivityInfo(again.getPackageManager(), 0).launchMode);
        againScreen.newIntent(toLogin);
        main.pause().stop().destroy();
        // Logout clears the token the requests carry.
        assertNull(apiToken());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further second passes with no new start: after logout the screen does not log in by
        // itself again.
        assertNull(shadowOf(again).getNextStartedActivity());
        // turning remember-password off turns auto login off too
        ((CheckBox) again.findViewById(R.id.remember_pwd)).setChecked(false);
        // The default passed is true, so only a stored false passes.
        assertEquals(false, prefs.getBoolean("auto_login", true));
    }
}
