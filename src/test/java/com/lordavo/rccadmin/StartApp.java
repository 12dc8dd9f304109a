package com.lordavo.rccadmin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lordavo.rccadmin.ui.activity.LoginActivity;
import com.lordavo.rccadmin.ui.activity.MainActivity;
import com.lordavo.rccadmin.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the fleet stand-in, then the app from its launcher through the
 * privacy dialog and the login (account admin) to the main page, each screen saved as PNG under
 * target/screens. Not a test of anything.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FleetStandIn.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(splash.getWindow().getDecorView(), "1-splash.png");
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(privacy.getWindow().getDecorView(), "2-privacy-dialog.png");
        privacy.findViewById(R.id.btn_agree).performClick();
        // Three seconds of looper time lets the splash delay after agreeing run out; SplashTest
        // shows the login start falls between two and three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        save(login.getWindow().getDecorView(), "3-login.png");
        login.findViewById(R.id.login_btn).performClick();
        // The login answer comes back on a request thread, so this polls; peek leaves the intent
        // in place for getNextStartedActivity below to take.
        FleetStandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        // Waits until the SOS counter no longer reads "0", which shows the main page's counts have
        // come back; with seed data whose count is zero, await fails after ten seconds.
        FleetStandIn.await(() -> !"0".equals(((android.widget.TextView) main.findViewById(R.id.tv_main_sos)).getText().toString()));
        // Two more seconds let work the main page posted after the counts run before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(main.getWindow().getDecorView(), "4-main.png");
    }

    /**
     * The view must already be laid out: a width or height of zero makes createBitmap throw. A
     * file of the same name from an earlier run is overwritten, and mkdirs is harmless when the
     * directory exists.
     */
    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name).getAbsolutePath());
    }
}
