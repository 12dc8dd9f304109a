package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message history of one alarm kind, newest first, paged by the last id. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMsgActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    private static AlarmMsgActivity open(int type) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("push_msg_title", "SOS");
        extras.putInt("push_msg_type", type);
        AlarmMsgActivity screen = AlarmScreens.start(AlarmMsgActivity.class, extras);
        AlarmScreens.settle(screen.mPtrLayout);
        return screen;
    }

    @Test
    public void listsMessagesOfTheKindAndPagesOnByLastId() throws Exception {
        AlarmMsgActivity screen = open(20);
        // Rows hold strings, so the type is matched as "20" and not as the int passed to open.
        long expected = FleetStandIn.server().table("messages").stream().filter(m -> m.get("type").equals("20")).count();
        assertEquals(expected, screen.messages.size());
        for (int i = 1; i < screen.messages.size(); i++) {
            // Each id must be greater than the id of the row after it, so the list is strictly
            // newest first with no repeated id.
            assertEquals(true, screen.messages.get(i - 1).getId() > screen.messages.get(i).getId());
        }
        // the page after the last id is empty: the list keeps its rows and says so
        AlarmScreens.pull(screen.mPtrLayout, -300);
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(expected, screen.messages.size());
        assertEquals(screen.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.mNoMessage.getVisibility());
    }

    @Test
    public void kindWithoutMessagesShowsEmptyState() throws Exception {
        AlarmMsgActivity screen = open(99);
        assertEquals(0, screen.messages.size());
        assertEquals(View.VISIBLE, screen.mNoMessage.getVisibility());
    }
}
