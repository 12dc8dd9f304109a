package com.lordavo.rccadmin.ui.activity;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About: the version shown, and a newer version on the stand-in offered and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        FleetStandIn.server();
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Current version: 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        Session.click(activity.findViewById(R.id.check_version));
        // the storage permission is asked for first, and granted
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The results array holds two grants, and the request code passed is 0.
        activity.onRequestPermissionsResult(0, asked, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        // Drains every intent started so far, so the next started activity awaited below can only
        // come from the download.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the permission request's own screen
        }

        // The check's answer arrives asynchronously and shows up as an AlertDialog offering the
        // newer version.
        FleetStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the download begin.
        shadowOf(getMainLooper()).idle();

        FleetStandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(install.toString(), "application/vnd.android.package-archive", install.getType());
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "rccadmin-2.0.0.apk");
        assertEquals(FleetStandIn.server().table("files").get(0).get("text"),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
