/*
 * Runs the track-replay screen for device 201 from end to end. A range dialog opens prefilled from
 * the last located time, the test types a start and confirms, and six fixes load. Playback then
 * runs at the fast speed until it ends. Playback moves only when the test idles Robolectric's main
 * looper, so each idleFor decides how many steps run.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Track replay: the range offered from the last track, the track of the range, played fast. */
@RunWith(RobolectricTestRunner.class)
public class TrackReplayTest {

    @Test
    public void replaysTheChosenRangeAtTheChosenSpeed() throws Exception {
        Session.admin();
        TrackReplayActivity a = Robolectric.buildActivity(TrackReplayActivity.class,
                new Intent().putExtra("device_id", 201)).setup().get();
        // The dialog appears only after the last track is fetched, so the test waits for both the
        // dialog and its date view.
        FleetStandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.track_date) != null);
        Dialog range = ShadowDialog.getLatestDialog();
        assertEquals("Last located: 2024-05-20 19:00:00", ((TextView) range.findViewById(R.id.track_date)).getText().toString());
        // Only the end is prefilled with the last located time; the start is typed in.
        assertEquals("2024-05-20 19:00:00", ((EditText) range.findViewById(R.id.end_time)).getText().toString());
        ((EditText) range.findViewById(R.id.start_time)).setText("2024-05-20 12:00:00");
        Session.click(range.findViewById(R.id.confirm_btn));

        // The labels show the first and last fixes in MM-dd HH:mm. The start reads 12:30 rather
        // than the 12:00 typed, and the speed label is the first fix's speed.
        FleetStandIn.await(() -> a.gpsList.size() == 6);
        assertEquals("05-20 12:30", a.mStartTime.getText().toString());
        assertEquals("05-20 19:00", a.mEndTime.getText().toString());
        assertEquals("Speed: 40.0 km/h", a.mCurSpeed.getText().toString());

        // Fast speed is picked before play, which gives the 300 ms step used below.
        Session.click(a.findViewById(R.id.speed_fast));
        Session.click(a.mPlayPause);
        // One 300 ms step moves from fix 0 to fix 1, which is 14:00 at 36 km/h.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("05-20 14:00", a.mCurTime.getText().toString());
        assertEquals("Speed: 36.0 km/h", a.mCurSpeed.getText().toString());
        // Four more steps of 300 ms reach the end, where playback stops and rewinds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After 300 + 1500 = 1800 ms the time label keeps the last fix, 19:00, while play is
        // unchecked and playIndex is back at 0.
        assertEquals("05-20 19:00", a.mCurTime.getText().toString());
        assertFalse(a.mPlayPause.isChecked());
        assertEquals(0, a.playIndex);
    }
}
