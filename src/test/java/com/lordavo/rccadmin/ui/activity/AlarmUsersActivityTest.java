package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

/** The alarm/report hub: each main-page tile's own list, its filters and its paging. */
@RunWith(RobolectricTestRunner.class)
public class AlarmUsersActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    private static AlarmUsersActivity open(int title) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("title", title);
        AlarmUsersActivity screen = AlarmScreens.start(AlarmUsersActivity.class, extras);
        AlarmScreens.settle(screen.mPtrLayout);
        return screen;
    }

    /**
     * Counts distinct values of a column, because these reports list one row per car: with
     * maintain records for cars 101, 101 and 102 the expected size is 2.
     */
    private static int rowsOf(String table, String column) {
        return (int) FleetStandIn.server().table(table).stream().map(r -> r.get(column)).distinct().count();
    }

    @Test
    public void eachTileListsItsOwnKind() throws Exception {
        check(R.string.sos_alarm, FleetStandIn.server().table("sos").size(), AlarmUserListRps.UserListBean::getSos);
        check(R.string.impact_alarm, FleetStandIn.server().table("impact").size(), AlarmUserListRps.UserListBean::getImpact);
        check(R.string.roll_alarm, FleetStandIn.server().table("rollover").size(), AlarmUserListRps.UserListBean::getRollover);
        // The fault list counts only OBD rows whose errorCode is not empty.
        check(R.string.fault_alarm, (int) FleetStandIn.server().table("obd").stream()
                .filter(r -> !r.get("errorCode").isEmpty()).count(), AlarmUserListRps.UserListBean::getCarObd);
        check(R.string.subscribe_report, FleetStandIn.server().table("books").size(), AlarmUserListRps.UserListBean::getBook);
        check(R.string.maintain_report, rowsOf("maintains", "carInfoId"), AlarmUserListRps.UserListBean::getMaintain);
        check(R.string.insurance_report, rowsOf("insurances", "carInfoId"), AlarmUserListRps.UserListBean::getAutoInsurance);
        check(R.string.inspection_report, rowsOf("inspections", "carInfoId"), AlarmUserListRps.UserListBean::getYearlyInspection);
    }

    /**
     * Opens the tile, checks the row count and checks that every row carries the object its kind's
     * getter picks out. The tile title is the failure message, so a broken tile names itself.
     */
    private static void check(int title, int expected, Function<AlarmUserListRps.UserListBean, Object> kind) throws Exception {
        AlarmUsersActivity screen = open(title);
        assertEquals(screen.getString(title), screen.userList.size(), expected);
        for (AlarmUserListRps.UserListBean row : screen.userList) {
            assertNotNull(screen.getString(title), kind.apply(row));
        }
    }

    @Test
    public void sosListGeocodesFiltersAndPages() throws Exception {
        AlarmUsersActivity screen = open(R.string.sos_alarm);
        // SOS rows get an address text; the expected value is the alarm point written with four
        // decimals.
        AlarmUserListRps.UserListBean first = screen.userList.get(0);
        assertEquals(String.format(java.util.Locale.US, "%.4f°N %.4f°E", first.getSos().getLat(), first.getSos().getLon()),
                first.getAddress());

        // status filter "Status ok" (handled, value 1) refreshes at once
        Session.click(screen.mAlarmStatus);
        // pickCondition reads the latest popup window, so it needs the popup opened by the click
        // just before it.
        AlarmScreens.pickCondition(2);
        AlarmScreens.settle(screen.mPtrLayout);
        long handled = FleetStandIn.server().table("sos").stream().filter(r -> "1".equals(r.get("status"))).count();
        assertEquals(handled, screen.userList.size());
        for (AlarmUserListRps.UserListBean row : screen.userList) assertEquals(1, row.getSos().getStatusX());

        // back to all statuses, then key type "license" with a keyword, applied by the search button
        Session.click(screen.mAlarmStatus);
        AlarmScreens.pickCondition(0);
        AlarmScreens.settle(screen.mPtrLayout);
        Session.click(screen.mKeyType);
        AlarmScreens.pickCondition(1);
        // Index 1 of the key type popup maps to the license key name that is sent with the
        // keyword.
        assertEquals("license", screen.keyTypeCondition.getKeyName());
        screen.mKeywordInput.setText("B13579");
        Session.click(screen.findViewById(R.id.search));
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(1, screen.userList.size());
        // The keyword is only part of the plate, so the search matches on part of a plate and
        // narrows the list to one car.
        assertEquals("粤B13579", screen.userList.get(0).getCarInfo().getLicense());

        // pulling up at the end asks for page 2, which is empty: the rows stay, the user is told
        AlarmScreens.pull(screen.mPtrLayout, -300);
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(1, screen.userList.size());
        assertEquals(screen.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyResultEmptiesTheList() throws Exception {
        AlarmUsersActivity screen = open(R.string.impact_alarm);
        // The list must start with rows, so that an empty list afterwards proves the empty answer
        // replaced them.
        assertTrue(screen.userList.size() > 0);
        screen.mKeywordInput.setText("no such plate");
        Session.click(screen.findViewById(R.id.search));
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(0, screen.userList.size());
        // An empty first page also raises the no-more-data toast.
        assertEquals(screen.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
    }
}
