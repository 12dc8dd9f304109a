/*
 * Drives the older alarm and fault screens, the dashboard, the user-detail screen and the push
 * receiver under Robolectric, and checks each against rows read straight from FleetServer's
 * tables. setUp logs in through the old API with LegacyScreensTest.login, so every test runs with
 * that token. The list tests wait for the adapter to fill with awaitRows, then compare counts and
 * first rows with values recomputed from the server side. The dashboard tests share
 * RccadminActivity's static lists and userInfo, which openDashboard resets before each use.
 */
package com.lordavo.rccadmin.ui.activity;

import static com.lordavo.rccadmin.ui.activity.LegacyScreensTest.awaitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.lordavo.fleetserver.FleetServer;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.rccadmin.ui.view.SlipButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/** The older dashboard, alarm lists, user details and push receiver against the fleet stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAlarmScreensTest {
    /**
     * The running server returned by the login; the tests read its tables to build the values they
     * expect.
     */
    private FleetServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LegacyScreensTest.login();
        app = RuntimeEnvironment.getApplication();
    }

    /** Devices of the alarms of one kind not handled yet, newest first. */
    private List<String> openAlarmDevices(String table) {
        // An alarm is open unless its status is exactly "1", so "0" and a null status both count
        // as open. The b-before-a comparison sorts createDate in descending order. Because the
        // dates are compared as strings, the order is newest first only while all dates share one
        // fixed-width format.
        return server.table(table).stream().filter(a -> !"1".equals(a.get("status")))
                .sorted((a, b) -> b.get("createDate").compareTo(a.get("createDate")))
                .map(a -> a.get("deviceId")).collect(Collectors.toList());
    }

    /**
     * SosListActivity, TurnoverActivity and ImpactingActivity all bind their list to
     * R.id.sos_list, which is why one helper serves all three. The helper checks the row count and
     * checks that the first row's device label ends with the newest open alarm's device id.
     * endsWith allows a prefix before the id.
     */
    private void assertListsOpenAlarms(Class<? extends Activity> screen, String table) throws Exception {
        ListView list = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get().findViewById(R.id.sos_list);
        ListAdapter rows = awaitRows(list);
        List<String> devices = openAlarmDevices(table);
        assertEquals(devices.size(), rows.getCount());
        // With a null convertView, getView builds a fresh row, so this reads the adapter's binding
        // rather than what the ListView has laid out.
        TextView device = rows.getView(0, null, list).findViewById(R.id.device_id);
        assertTrue(device.getText().toString().endsWith(devices.get(0)));
    }

    @Test
    public void sosListShowsOpenSosAlarms() throws Exception {
        assertListsOpenAlarms(SosListActivity.class, "sos");
    }

    @Test
    public void turnoverShowsOpenRolloverAlarms() throws Exception {
        assertListsOpenAlarms(TurnoverActivity.class, "rollover");
    }

    @Test
    public void impactingShowsOpenImpactAlarms() throws Exception {
        assertListsOpenAlarms(ImpactingActivity.class, "impact");
    }

    @Test
    public void faultListMarkHandledClearsTheFaultOnServer() throws Exception {
        ListView list = Robolectric.setupActivity(FaultListActivity.class).findViewById(R.id.sos_list);
        ListAdapter rows = awaitRows(list);
        // A fault is any obd row whose errorCode is non-empty, and the screen must show exactly
        // one row per such record.
        long faults = server.table("obd").stream().filter(o -> !o.get("errorCode").isEmpty()).count();
        assertEquals(faults, rows.getCount());
        View row = rows.getView(0, null, list);
        // Strips every non-digit from the label so the text can be matched against the deviceId
        // column.
        String device = ((TextView) row.findViewById(R.id.device_id)).getText().toString().replaceAll("\\D", "");
        row.findViewById(R.id.mark_procced_err).performClick();
        // The row leaves the adapter as soon as it is clicked, so the count drops right away. The
        // server-side change is awaited separately on the next line.
        assertEquals(faults - 1, rows.getCount());
        // Handling a fault empties the device's errorCode; the obd row itself is kept.
        FleetStandIn.await(() -> server.table("obd").stream().anyMatch(o -> o.get("deviceId").equals(device) && o.get("errorCode").isEmpty()));
    }

    @Test
    public void userDetailShowsTheUserAndRepairSwitchTextsTheDevice() throws Exception {
        Intent i = new Intent(app, UserDetailActivity.class).putExtra("user_info", false).putExtra("device_id", "202");
        ListView list = Robolectric.buildActivity(UserDetailActivity.class, i).setup().get().findViewById(R.id.user_detail_list);
        ListAdapter rows = awaitRows(list);
        Map<String, String> user = server.table("users").stream().filter(u -> u.get("id").equals("2")).findFirst().get();
        // Row 1 must hold the users row's full name; the expected row is the one with id "2", tied
        // to device 202.
        assertEquals(user.get("fullName"), rows.getItem(1));
        // In the last row, the switch is the first child of the fourth child of that row's first
        // child. Robolectric's ShadowSmsManager records the message the click sends instead of
        // delivering it.
        ViewGroup switchRow = (ViewGroup) ((ViewGroup) rows.getView(rows.getCount() - 1, null, list)).getChildAt(0);
        ((SlipButton) ((ViewGroup) switchRow.getChildAt(3)).getChildAt(0)).performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(user.get("phone"), sms.getDestinationAddress());
        assertEquals("#100#1#30##", sms.getText());
    }

    @Test
    public void userDetailKeepsItsSwitchRowWhenScrolled() throws Exception {
        Intent i = new Intent(app, UserDetailActivity.class).putExtra("user_info", false).putExtra("device_id", "202");
        ListView list = Robolectric.buildActivity(UserDetailActivity.class, i).setup().get().findViewById(R.id.user_detail_list);
        ListAdapter rows = awaitRows(list);
        // Scrolling down, up and down again makes the ListView recycle row views. The last row may
        // then be bound onto a convertView taken from a row of another shape, and its switch must
        // still be there.
        list.scrollListBy(3000);
        list.scrollListBy(-3000);
        list.scrollListBy(3000);
        // getChildAt indexes only the visible children, so the adapter position is shifted by the
        // first visible position. For example, 12 rows with position 5 shown first give child 6.
        ViewGroup last = (ViewGroup) list.getChildAt(rows.getCount() - 1 - list.getFirstVisiblePosition());
        assertTrue(last.getChildAt(0) instanceof ViewGroup && ((ViewGroup) ((ViewGroup) last.getChildAt(0)).getChildAt(3)).getChildAt(0) instanceof SlipButton);
    }

    /**
     * True only once all four static lists are non-null; openDashboard sets each of them to null
     * first.
     */
    private static boolean listsCame() {
        return RccadminActivity.sosList != null && RccadminActivity.rolloverList != null
                && RccadminActivity.impactList != null && RccadminActivity.errList != null;
    }

    /** Opens the dashboard and waits for its four lists; other tests' requests end first, so the lists are this screen's. */
    private static ActivityController<RccadminActivity> openDashboard() throws Exception {
        FleetStandIn.awaitRequests(BaseActivity.apiManager);
        RccadminActivity.userInfo = null;
        // The reset comes after the drain. A reply still in flight could otherwise refill a list
        // and end the listsCame wait before this screen has loaded anything.
        RccadminActivity.sosList = RccadminActivity.rolloverList = RccadminActivity.impactList = RccadminActivity.errList = null;
        ActivityController<RccadminActivity> controller = Robolectric.buildActivity(RccadminActivity.class).setup();
        FleetStandIn.await(LegacyAlarmScreensTest::listsCame);
        return controller;
    }

    @Test
    public void sixOldApiRequestsAtOnceAreAllAnswered() throws Exception {
        // Success and failure each bump the same counter. The test therefore needs all six replies
        // to arrive, not all six to succeed.
        AtomicInteger answers = new AtomicInteger();
        IApiListener count = new IApiListener() {
            @Override public void onSuccess(Map tag, Object response) { answers.incrementAndGet(); }
            @Override public void onFail(Map tag, ApiException e) { answers.incrementAndGet(); }
        };
        // The six requests are sent back to back with no wait between them, so they overlap inside
        // the API manager.
        for (int i = 0; i < 6; i++) BaseActivity.apiManager.getSOSList(null, count);
        FleetStandIn.await(() -> answers.get() == 6);
    }

    @Test
    public void dashboardCountsAlarmsAndSearchOpensUserDetail() throws Exception {
        RccadminActivity screen = openDashboard().get();
        TextView sos = screen.findViewById(R.id.sos_info);
        // The counter must show the same number of open sos alarms that openAlarmDevices finds,
        // written as a plain integer.
        assertEquals("" + openAlarmDevices("sos").size(), sos.getText().toString());
        screen.findViewById(R.id.user_search).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.car_number)).setText("粤B67890");
        search.findViewById(R.id.search_bt).performClick();
        // userInfo was reset to null in openDashboard, so a non-null value here can only come from
        // this search.
        FleetStandIn.await(() -> RccadminActivity.userInfo != null);
        assertEquals("202", RccadminActivity.userInfo.getDevice_id());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dashboardHidesTheFaultCounterOnceAllFaultsAreHandled() throws Exception {
        ActivityController<RccadminActivity> dashboard = openDashboard();
        TextView faults = dashboard.get().findViewById(R.id.fault_info);
        // Visible while the server still holds at least one fault.
        assertEquals(View.VISIBLE, faults.getVisibility());
        dashboard.get().findViewById(R.id.ll_fault_table).performClick();
        Intent open = shadowOf(dashboard.get()).getNextStartedActivity();
        // Pausing the dashboard while the fault list is on top lets the later resume trigger its
        // reload of errList.
        dashboard.pause();
        ListView list = Robolectric.buildActivity(FaultListActivity.class, open).setup().get().findViewById(R.id.sos_list);
        // Each click removes row 0 from the adapter, so the loop handles the faults one at a time
        // until the list is empty.
        while (list.getAdapter().getCount() > 0) {
            list.getAdapter().getView(0, null, list).findViewById(R.id.mark_procced_err).performClick();
        }
        FleetStandIn.await(() -> server.table("obd").stream().allMatch(o -> o.get("errorCode").isEmpty()));
        // Keeps the reference from before the resume. A different reference afterwards shows the
        // dashboard fetched a new list instead of reusing this one.
        List<RequestInfo> handled = RccadminActivity.errList;
        dashboard.resume();
        FleetStandIn.await(() -> RccadminActivity.errList != handled);
        assertEquals(View.GONE, faults.getVisibility());
        dashboard.get().findViewById(R.id.ll_fault_table).performClick();
        // The default here is true, so false can only mean the dashboard passed an explicit false
        // once no faults remain.
        assertFalse(shadowOf(dashboard.get()).getNextStartedActivity().getBooleanExtra("errList", true));
    }

    @Test
    public void pushBindReportsTheUserIdAndAlarmClickOpensItsList() throws Exception {
        PushMessageReceiver receiver = new PushMessageReceiver();
        // A bind message carrying a user id and a channel id must lead the receiver to store that
        // user id in the server's baiduUsers table.
        receiver.onReceive(app, new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE)
                .putExtra("method", "method_bind").putExtra("user_id", "bd-user-7").putExtra("channel_id", "c1"));
        FleetStandIn.await(() -> server.table("baiduUsers").stream().anyMatch(r -> r.get("userid").equals("bd-user-7")));
        // A click carries its custom content as JSON; the test expects type 82 to open
        // SosListActivity.
        receiver.onReceive(app, new Intent(FrontiaPushMessageReceiver.ACTION_CLICK)
                .putExtra("extra_extra_custom_content", "{\"type\":82}"));
        // The receiver starts the screen from the application context, so the intent is read from
        // the application's shadow rather than an activity's.
        assertEquals(SosListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * There is no assertion: the test passes only if onReceive throws nothing while handling an
     * invite with no position.
     */
    @Test
    public void pushInviteWithoutAPositionIsTaken() {
        // A pass-through invite names the user and the inviter but carries no "data" position.
        new PushMessageReceiver().onReceive(app, new Intent(FrontiaPushMessageReceiver.ACTION_MESSAGE)
                .putExtra("message_string", "key_invite;name:Li Lei;inviter:admin"));
    }
}
