package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.ToIntFunction;

/** Row actions that change the server: handling an alarm or booking, removing a fault. */
@RunWith(RobolectricTestRunner.class)
public class AlarmHandlingTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    /**
     * The title extra, a string resource id, chooses which list the screen loads; settle waits on
     * the pull-to-refresh layout until the first load has come back.
     */
    private static AlarmUsersActivity open(int title) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("title", title);
        AlarmUsersActivity screen = AlarmScreens.start(AlarmUsersActivity.class, extras);
        AlarmScreens.settle(screen.mPtrLayout);
        return screen;
    }

    /**
     * A null convertView makes the adapter build a fresh row from current data, not reuse a view
     * already shown.
     */
    private static View row(AlarmUsersActivity screen, int position) {
        return screen.mListView.getAdapter().getView(position, null, screen.mListView);
    }

    /**
     * Returns the first row whose column equals the value; if none matches, Optional.get throws
     * NoSuchElementException.
     */
    private static Map<String, String> serverRow(String table, String col, String value) {
        return FleetStandIn.server().table(table).stream().filter(r -> r.get(col).equals(value)).findFirst().get();
    }

    @Test
    public void disposingChangesTheServerAndTheList() throws Exception {
        dispose(R.string.sos_alarm, R.string.sos_alarm_dispose, "sos", "1", r -> r.getSos().getStatusX() == 1 ? -1 : r.getSos().getId());
        dispose(R.string.impact_alarm, R.string.impact_alarm_dispose, "impact", "1", r -> r.getImpact().getStatusX() == 1 ? -1 : r.getImpact().getId());
        dispose(R.string.roll_alarm, R.string.roll_alarm_dispose, "rollover", "1", r -> r.getRollover().getStatusX() == 1 ? -1 : r.getRollover().getId());
        dispose(R.string.subscribe_report, R.string.subscribe_dispose, "books", "3", r -> r.getBook().getStatusX() == 3 ? -1 : r.getBook().getId());
    }

    /** Handles the first open row of a list; openId gives a row's alarm id, or -1 once handled. */
    private static void dispose(int title, int disposeTitle, String table, String doneStatus,
                                ToIntFunction<AlarmUserListRps.UserListBean> openId) throws Exception {
        AlarmUsersActivity screen = open(title);
        int position = 0;
        while (openId.applyAsInt(screen.userList.get(position)) < 0) position++;
        int alarmId = openId.applyAsInt(screen.userList.get(position));
        Session.click(row(screen, position).findViewById(R.id.deal_with));

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The list opens the dispose screen for a result with request code 11, passing the alarm
        // id.
        assertEquals(11, started.requestCode);
        assertEquals(disposeTitle, started.intent.getIntExtra("title", 0));
        assertEquals(alarmId, started.intent.getIntExtra("alarm_id", 0));

        AlarmDisposeActivity dispose = Robolectric.buildActivity(AlarmDisposeActivity.class, started.intent).setup().get();
        assertEquals(dispose.getString(disposeTitle), ((android.widget.TextView) dispose.findViewById(R.id.toolbar_title)).getText().toString());
        Session.click(dispose.findViewById(R.id.right_icon));          // empty note: nothing is sent
        // An empty note is refused, so the screen stays open.
        assertFalse(dispose.isFinishing());
        dispose.mInputContent.setText("called the driver");
        Session.click(dispose.findViewById(R.id.right_icon));
        FleetStandIn.await(dispose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dispose).getResultCode());
        Map<String, String> stored = serverRow(table, "id", String.valueOf(alarmId));
        assertEquals(doneStatus, stored.get("status"));
        // The note is checked anywhere in the row's text, without depending on its column name.
        assertTrue(stored.toString().contains("called the driver"));

        // Hands RESULT_OK back to the list and settles it again; the same position must then be
        // handled and its button hidden.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(-1, openId.applyAsInt(screen.userList.get(position)));
        assertEquals(View.GONE, row(screen, position).findViewById(R.id.deal_with).getVisibility());
    }

    @Test
    public void faultIsRemovedOnlyAfterConfirming() throws Exception {
        AlarmUsersActivity screen = open(R.string.fault_alarm);
        int rows = screen.userList.size();
        String deviceId = String.valueOf(screen.userList.get(0).getCarObd().getDeviceId());
        String code = serverRow("obd", "deviceId", deviceId).get("errorCode");

        Session.click(row(screen, 0).findViewById(R.id.deal_with));
        Session.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals(code, serverRow("obd", "deviceId", deviceId).get("errorCode"));

        Session.click(row(screen, 0).findViewById(R.id.deal_with));
        assertEquals(screen.getString(R.string.remove_double_device),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.prompt)).getText().toString());
        Session.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        FleetStandIn.await(() -> serverRow("obd", "deviceId", deviceId).get("errorCode").isEmpty());
        // The list loses exactly one row.
        FleetStandIn.await(() -> screen.userList.size() == rows - 1);
        AlarmScreens.settle(screen.mPtrLayout);
        // No remaining row belongs to the device whose fault was removed.
        for (AlarmUserListRps.UserListBean r : screen.userList) {
            assertFalse(deviceId.equals(String.valueOf(r.getCarObd().getDeviceId())));
        }
    }
}
