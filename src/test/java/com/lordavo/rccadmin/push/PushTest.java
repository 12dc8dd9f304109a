package com.lordavo.rccadmin.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.heytap.msp.push.PushNotifier;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.app.RccAdminApp;
import com.lordavo.rccadmin.ui.activity.AlarmMsgActivity;
import com.lordavo.rccadmin.ui.activity.AlarmUsersActivity;
import com.lordavo.rccadmin.ui.activity.LoginActivity;
import com.lordavo.rccadmin.ui.activity.MainActivity;
import com.lordavo.rccadmin.ui.activity.PushStartActivity;
import com.lordavo.rccadmin.util.DeviceInfo;
import com.vivo.push.model.UPSNotificationMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.Map;

/** Push: each maker's token bound on the fleet stand-in, notification clicks routed, a push before login replayed. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Taken in setUp after server(), so it is the application of the current test, the same one
     * server() compared against to decide on a reset.
     */
    private Application app;

    @Before
    public void setUp() {
        FleetStandIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Logs in on the login screen and returns the intent it starts (the main page). */
    private Intent login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("admin123");
        login.findViewById(R.id.login_btn).performClick();
        return awaitStarted(MainActivity.class);
    }

    /**
     * Each poll removes one intent from the queue, and intents for other screens are dropped, so a
     * later call can never find them. The one-element array lets the lambda keep the match,
     * because a lambda cannot assign a local variable; once it is set, the condition stays true
     * even though the queue is now empty.
     */
    private Intent awaitStarted(Class<?> screen) {
        Intent[] started = new Intent[1];
        try {
            FleetStandIn.await(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent().getClassName().equals(screen.getName())) started[0] = next;
                return started[0] != null;
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return started[0];
    }

    /** Clicks the notification in the status bar and returns the screen it opens. */
    private Intent clickNotification(Class<?> screen) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 works because the list holds only the newest notification, since each click
        // cancels everything afterwards.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        manager.cancelAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs the work the click posted, such as the receiver, before the queue of
        // started screens is polled.
        return awaitStarted(screen);
    }

    @Test
    public void eachMakersTokenIsBoundAfterLogin() throws Exception {
        String mobileId = DeviceInfo.getUuid(app);
        String[][] makers = {{"Xiaomi", "3"}, {"vivo", "8"}, {"OPPO", "7"}, {"Google", "2"}};
        for (String[] maker : makers) {
            ShadowBuild.setManufacturer(maker[0]);
            // A fresh login and main page on each pass, so a binding is made under the
            // manufacturer just set.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login()).setup();
            FleetStandIn.await(() -> {
                // server() does not reset here, because the application is the same within a test,
                // so rows written during this test stay visible.
                for (Map<String, String> row : FleetStandIn.server().table("pushBindings")) {
                    // Only rows for this device's uuid count, and a row with an empty token does
                    // not count as bound.
                    if (row.get("mobileId").equals(mobileId) && row.get("pushService").equals(maker[1])
                            && !row.get("pushToken").isEmpty()) return true;
                }
                return false;
            });
            // The main page is torn down so that the next pass's main page is the only one
            // running.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void notificationClicksOpenTheirScreens() throws Exception {
        // The logged-in flag is set directly, so the clicks below are routed as for a logged-in
        // user without going through the login screen.
        RccAdminApp.getInstance().setLoggedIn(true);
        // Baidu: the click reaches the receiver, which opens the user list titled by the type.
        com.baidu.android.pushservice.PushNotifier.show(app, "Alarm", "Fault", "{\"type\":83}");
        // The title extra is a string resource id and is compared as an int.
        assertEquals(R.string.arrearage, clickNotification(AlarmUsersActivity.class).getIntExtra("title", 0));

        // OPPO: the click opens the push start page named by the intent uri; type 83 is the fault alarm list.
        PushNotifier.show(app, "Alarm", "Fault", "intent:#Intent;component=com.lordavo.rccadmin/"
                + "com.lordavo.rccadmin.ui.activity.PushStartActivity;S.type=83;S.title=Fault;end");
        // Only create() is run: the forwarding and the finish asserted below happen without the
        // page being resumed.
        ActivityController<PushStartActivity> start = Robolectric.buildActivity(PushStartActivity.class,
                clickNotification(PushStartActivity.class)).create();
        // The same type 83 gives a different title by this route: here it arrives as the string
        // extra S.type=83 and leads to fault_alarm, whereas the earlier receiver route led to
        // arrearage.
        assertEquals(R.string.fault_alarm, awaitStarted(AlarmUsersActivity.class).getIntExtra("title", 0));
        assertTrue(start.get().isFinishing());

        // vivo: a deep link with another type opens the alarm messages with its title.
        com.vivo.push.PushNotifier.show(app, new UPSNotificationMessage("Alarm", "Impact", null),
                "intent://push?type=12&title=Impact#Intent;scheme=rccadmin;component=com.lordavo.rccadmin/"
                        + "com.lordavo.rccadmin.ui.activity.PushStartActivity;end");
        // Here type and title travel in the deep link's query string, not in extras; the string
        // "12" comes out as the int extra 12.
        Robolectric.buildActivity(PushStartActivity.class, clickNotification(PushStartActivity.class)).create();
        Intent messages = awaitStarted(AlarmMsgActivity.class);
        assertEquals("Impact", messages.getStringExtra("push_msg_title"));
        assertEquals(12, messages.getIntExtra("push_msg_type", 0));
    }

    @Test
    public void pushBeforeLoginIsReplayedAfterIt() throws Exception {
        // The type is given as the string "12", the same form an intent uri produces.
        Intent push = new Intent(app, PushStartActivity.class).putExtra("type", "12").putExtra("title", "Impact");
        Robolectric.buildActivity(PushStartActivity.class, push).create();
        // Before login the push page sends the user to the login screen rather than to its target.
        awaitStarted(LoginActivity.class);

        Robolectric.buildActivity(MainActivity.class, login()).setup();
        // The replay shows up once the main page is set up after login.
        Intent messages = awaitStarted(AlarmMsgActivity.class);
        assertEquals("Impact", messages.getStringExtra("push_msg_title"));
        assertEquals(12, messages.getIntExtra("push_msg_type", 0));
        // The default passed is true, so only a stored false passes: after the replay the flag is
        // false.
        assertFalse(app.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("is_rec_push", true));
    }
}
