package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: refused without a contact, then held by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is started first; then logIn must return null for the admin credentials
        // before any test runs.
        FleetStandIn.server();
        assertNull(Session.logIn("admin", "admin123"));
    }

    @Test
    public void suggestionWithPhoneIsStored() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_suggestion)).setText("Track replay is slow");
        Session.click(activity.findViewById(R.id.titlebar_right_view));
        assertEquals(activity.getString(R.string.feedback_contact_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.feedback_phone_number)).setText("13900001111");
        Session.click(activity.findViewById(R.id.titlebar_right_view));
        FleetStandIn.await(activity::isFinishing);

        List<Map<String, String>> held = FleetStandIn.server().feedbacks();
        // The entry just sent is read as the last one in the held list.
        Map<String, String> last = held.get(held.size() - 1);
        assertEquals("Track replay is slow", last.get("content"));
        assertEquals("13900001111", last.get("phone"));
        assertEquals("admin", last.get("user"));
    }
}
