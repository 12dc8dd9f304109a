/*
 * Drives the alarm list's row buttons through AlarmScreens.tap and checks the intent each one
 * starts: the target screen and the extras taken from the tapped row. A second test builds the map
 * screen from such an intent with a set phone location and checks the user name and alarm address
 * it shows. A third checks that the list's menu icon opens the message history of its kind.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row buttons that open another screen, each with that row's data. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRowActionsTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    @Test
    public void rowButtonsOpenTheirScreensWithTheRowsData() throws Exception {
        // A one-slot array that tap fills with the first list row it tapped, so each assertion can
        // compare the started intent's extras with that row's own data.
        AlarmUserListRps.UserListBean[] row = new AlarmUserListRps.UserListBean[1];

        // On the maintain list the deal_with button opens the mend history and location_history
        // opens the maintain history; both carry the car's id as car_info_id.
        Intent i = AlarmScreens.tap(R.string.maintain_report, R.id.deal_with, row);
        assertEquals(MendHistoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(row[0].getCarInfo().getId(), i.getIntExtra("car_info_id", 0));
        i = AlarmScreens.tap(R.string.maintain_report, R.id.location_history, row);
        assertEquals(MaintainHistoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(row[0].getCarInfo().getId(), i.getIntExtra("car_info_id", 0));

        i = AlarmScreens.tap(R.string.subscribe_report, R.id.location_history, row);
        assertEquals(BookHistoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(row[0].getUser().getId(), i.getIntExtra("user_id", 0));

        i = AlarmScreens.tap(R.string.fault_alarm, R.id.location_history, row);
        assertEquals(FaultExplainActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(row[0].getCarObd().getErrorCode(), i.getStringExtra("error_code"));

        // Insurance and inspection share one history screen, told apart by the title extra; the
        // inspection tap below checks only that title.
        i = AlarmScreens.tap(R.string.insurance_report, R.id.location_history, row);
        assertEquals(InsuranceHistoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(R.string.insurance_history, i.getIntExtra("title", 0));
        assertEquals(row[0].getCarInfo().getId(), i.getIntExtra("car_info_id", 0));
        i = AlarmScreens.tap(R.string.inspection_report, R.id.location_history, row);
        assertEquals(R.string.inspection_history, i.getIntExtra("title", 0));

        // For an impact alarm the map gets the impact point as a LatLng and the row's user data as
        // a string, which is checked only for containing the plate.
        i = AlarmScreens.tap(R.string.impact_alarm, R.id.location_history, row);
        assertEquals(CarLocationActivity.class.getName(), i.getComponent().getClassName());
        LatLng point = i.getParcelableExtra("lat_lon");
        assertEquals(row[0].getImpact().getLat(), point.latitude, 1e-9);
        assertEquals(row[0].getImpact().getLon(), point.longitude, 1e-9);
        assertTrue(i.getStringExtra("user_bean").contains(row[0].getCarInfo().getLicense()));

        i = AlarmScreens.tap(R.string.sos_alarm, R.id.user_info, row);
        assertEquals(UserDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(row[0].getUser().getId(), i.getIntExtra("user_id", 0));
    }

    @Test
    public void alarmRowOpensTheMapAtTheAlarmPoint() throws Exception {
        // The map screen needs these permissions and a known last GPS position before it can
        // build, so the test grants them and gives the location manager a phone position to work
        // with.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location me = new Location(LocationManager.GPS_PROVIDER);
        me.setLatitude(22.54);
        me.setLongitude(114.05);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, me);

        AlarmUserListRps.UserListBean[] row = new AlarmUserListRps.UserListBean[1];
        Intent i = AlarmScreens.tap(R.string.roll_alarm, R.id.location_history, row);
        CarLocationActivity map = Robolectric.buildActivity(CarLocationActivity.class, i).setup().get();
        // The address view is looked up only after the screen has loaded, so the test waits for it
        // before reading any text.
        FleetStandIn.await(() -> map.findViewById(R.id.tv_gps_address) != null);
        assertEquals(row[0].getUser().getFullName(), ((TextView) map.findViewById(R.id.tv_user_name)).getText().toString());
        // The expected address is the rollover point written with four decimals in US locale, so
        // 22.52171, 113.94562 gives "22.5217°N 113.9456°E", which is then placed into the
        // car_address string.
        String point = String.format(java.util.Locale.US, "%.4f°N %.4f°E", row[0].getRollover().getLat(), row[0].getRollover().getLon());
        assertEquals(String.format(map.getString(R.string.car_address), point),
                ((TextView) map.findViewById(R.id.tv_gps_address)).getText().toString());
    }

    @Test
    public void menuButtonOpensTheMessagesOfThatKind() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("title", R.string.roll_alarm);
        // The roll alarm list's menu icon opens that kind's message history with push type 13 and
        // the title as text, not as its resource id.
        AlarmUsersActivity screen = AlarmScreens.start(AlarmUsersActivity.class, extras);
        Session.click(screen.findViewById(R.id.right_icon));
        Intent i = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmMsgActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(13, i.getIntExtra("push_msg_type", -1));
        assertEquals(screen.getString(R.string.roll_alarm), i.getStringExtra("push_msg_title"));
    }
}
