/*
 * Tests the live car location screen as reached from the user details' car location button.
 * carLocationOf sets up the session, the permissions and a known phone location, opens the
 * details, waits for the user's name, then builds the map screen from the intent the button
 * started. One test checks the last point's texts, the 30-second refresh countdown and the layer
 * and centring buttons. The other checks that a user without a device gets no countdown.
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
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The car location in live mode, opened from the user's details: last point, refresh, layers. */
@RunWith(RobolectricTestRunner.class)
public class CarLocationTest {

    /** A count just (re)started: its answers come back on another thread, so it may already have ticked once. */
    private static int freshCount(CarLocationActivity a) {
        // Strips every non-digit from the countdown text, so "Refresh in 30 s" becomes 30.
        int count = Integer.parseInt(a.mRefreshAccount.getText().toString().replaceAll("\\D", ""));
        assertTrue(count == 30 || count == 29);
        return count;
    }

    private static String text(CarLocationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logged in, located, the user's details open: their car location button's screen. */
    private static CarLocationActivity carLocationOf(int userId) throws Exception {
        // The steps before the details screen are needed in order: the admin session, the
        // permissions, then a GPS last location with a current time, which the map screen uses as
        // the phone's position.
        Session.admin();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        Location me = new Location(LocationManager.GPS_PROVIDER);
        me.setLatitude(22.54);
        me.setLongitude(114.05);
        me.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, me);

        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class,
                new Intent().putExtra("user_id", userId)).setup().get();
        // The details screen fills in the user asynchronously, so the car location button is
        // tapped only after the name has arrived.
        FleetStandIn.await(() -> details.mName.getText().length() > 0);
        Session.click(details.findViewById(R.id.car_location));
        Intent intent = shadowOf(details).getNextStartedActivity();
        return Robolectric.buildActivity(CarLocationActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCarsLastPointRefreshesEvery30sAndSwitchesLayers() throws Exception {
        CarLocationActivity a = carLocationOf(1);
        FleetStandIn.await(() -> a.findViewById(R.id.tv_gps_address) != null);
        // User 1's last point gives the time, speed, plate, device and address. The expected
        // distance is measured from the phone location set in carLocationOf.
        assertEquals("2024-05-20 19:00", a.mTrackDate.getText().toString());
        assertEquals("Speed: 0.00 km/h", a.mTrackSpeed.getText().toString());
        assertEquals("张伟", text(a, R.id.tv_user_name));
        assertEquals("粤B12345", text(a, R.id.tv_car_plate));
        assertEquals("Device: 860001000000201", text(a, R.id.tv_car_serial));
        assertEquals("Address: 22.5217°N 113.9456°E", text(a, R.id.tv_gps_address));
        assertEquals("Distance: 10.93 km", text(a, R.id.tv_gps_latitude));

        int start = freshCount(a);
        // After ten seconds the countdown is ten lower; idling the rest of the count brings it to
        // zero, where a new refresh restarts it at 30 or 29. For example, a start of 30 shows
        // "Refresh in 20 s", then 20 more seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Refresh in " + (start - 10) + " s", a.mRefreshAccount.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(start - 10));
        freshCount(a);

        // Each switch acts on the same BaiduMap: the track switch turns traffic on and the info
        // switch sets the satellite type. The people and car buttons move the map centre to the
        // phone's latitude, 22.54, and to the car's latitude, 22.5217.
        BaiduMap map = a.mMapView.getMap();
        Session.click(a.findViewById(R.id.car_track_switch));
        assertTrue(map.isTrafficEnabled());
        Session.click(a.findViewById(R.id.car_info_switch));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        Session.click(a.findViewById(R.id.car_location_people));
        assertEquals(22.54, map.getMapStatus().target.latitude, 1e-9);
        Session.click(a.findViewById(R.id.car_location_car));
        assertEquals(22.5217, map.getMapStatus().target.latitude, 1e-9);

        // Navigation goes to the Baidu Maps app, which is not there.
        Session.click(a.findViewById(R.id.tv_navigate));
        assertEquals("请确认是否已安装百度地图APP", ShadowToast.getTextOfLatestToast());
    }

    /** A user with no device: the map shows where I am, and nothing is refreshed. */
    @Test
    public void aCarWithoutADeviceIsNotRefreshed() throws Exception {
        CarLocationActivity a = carLocationOf(6);
        // User 6 has no device, so deviceId stays 0; the map centres on the phone's location and
        // the countdown text stays empty.
        assertEquals(0, a.deviceId);
        FleetStandIn.await(() -> a.mMapView.getMap().getLocationData() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(22.54, a.mMapView.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals("", a.mRefreshAccount.getText().toString());
    }
}
