/*
 * Tests how the user details, record entry and track replay screens deal with an unknown user,
 * required text left empty and a time range with no points. In each case the screen stays as it
 * was, and some cases also show a toast.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What the user details and the car screens do with missing input and empty or failed answers. */
@RunWith(RobolectricTestRunner.class)
public class CarScreensErrorTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    @Test
    public void unknownUserShowsTheServersMessageAndOpensNothing() throws Exception {
        UserDetailsActivity a = Robolectric.buildActivity(UserDetailsActivity.class,
                new Intent().putExtra("user_id", 99)).setup().get();
        // The toast arrives after the server answers, so the test waits for any toast before
        // checking that it carries the server's own message.
        FleetStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("user not found: 99", ShadowToast.getTextOfLatestToast());
        // With no user loaded, the car location tap must start no screen.
        Session.click(a.findViewById(R.id.car_location));
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void recordsWithoutTheirRequiredTextAreNotSent() throws Exception {
        int mends = FleetStandIn.server().table("mends").size();
        AddMendActivity mend = Robolectric.buildActivity(AddMendActivity.class,
                new Intent().putExtra("car_info_id", 103)).setup().get();
        // Text made only of spaces counts as empty: the save neither closes the screen nor adds a
        // row to mends.
        mend.mMendContent.setText("   ");
        Session.click(mend.findViewById(R.id.right_icon));
        assertFalse(mend.isFinishing());
        assertEquals(mends, FleetStandIn.server().table("mends").size());

        AddMaintainActivity maintain = Robolectric.buildActivity(AddMaintainActivity.class,
                new Intent().putExtra("car_info_id", 104)).setup().get();
        Session.click(maintain.findViewById(R.id.saveButton));
        assertEquals("Please enter the mileage", ShadowToast.getTextOfLatestToast());
        assertFalse(maintain.isFinishing());
    }

    @Test
    public void aRangeWithoutPointsKeepsTheTrackShown() throws Exception {
        TrackReplayActivity a = Robolectric.buildActivity(TrackReplayActivity.class,
                new Intent().putExtra("device_id", 201)).setup().get();
        // The first hour-long range has three points. The second range, a day with none, must
        // leave both the list and the start time from the first query.
        a.queryTrack("2024-05-20 07:00:00", "2024-05-20 08:00:00");
        FleetStandIn.await(() -> a.gpsList.size() == 3);
        a.queryTrack("2024-05-21 00:00:00", "2024-05-21 23:59:59");
        FleetStandIn.await(() -> "Already at the bottom".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, a.gpsList.size());
        assertEquals("05-20 07:30", a.mStartTime.getText().toString());
    }
}
