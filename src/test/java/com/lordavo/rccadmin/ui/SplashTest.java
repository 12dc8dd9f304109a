/*
 * Checks the launcher screen: the privacy dialog on first use, its link to the web page, the
 * delayed move to login after agreeing, the agreement being kept for the next start, and closing
 * on disagree. Time is moved on with idleFor on the main looper, so delayed posts run only when
 * the test moves the clock.
 */
package com.lordavo.rccadmin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.ui.activity.LoginActivity;
import com.lordavo.rccadmin.ui.activity.MyWebActivity;
import com.lordavo.rccadmin.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: privacy dialog on first use, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Moving the clock runs every post on the main looper that falls due within that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstStartAsksThenReachesLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The privacy link opens the web page while the dialog stays up.
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertEquals(MyWebActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.btn_agree).performClick();
        idle(2);
        // Nothing after two seconds but login after three, so the delay after agreeing lies
        // between two and three seconds.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the agreement is kept: the next start asks nothing
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        idle(3);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        // The default passed is true, so the check passes when the flag was never stored or stored
        // as true; disagreeing does not store it as false.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .getBoolean("first_use_app", true));
    }
}
