package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.bean.ObdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** OBD data: the device's readings in the rows named by the arrays, with their ranges. */
@RunWith(RobolectricTestRunner.class)
public class ObdDataTest {

    @Test
    public void showsTheDevicesReadingsAgainstNamesAndRanges() throws Exception {
        // Logs in before the activity is built, so the requests the screen makes while starting
        // are sent with a session.
        Session.admin();
        ObdDataActivity a = Robolectric.buildActivity(ObdDataActivity.class, new Intent()
                .putExtra("device_id", 203).putExtra("serialNumbers", "860001000000203")).setup().get();
        ListAdapter rows = a.mListView.getAdapter();
        // Rows fill in asynchronously. Waiting until row 18, the last of 19, holds 22.7 keeps the
        // checks below from racing the load.
        FleetStandIn.await(() -> "22.7".equals(((ObdData) rows.getItem(18)).getValue()));
        assertEquals(19, rows.getCount());
        String[][] expected = {
                {"Device serial", "860001000000203", ""},
                {"Speed", "56.0", "0-255 km/h"},
                {"Engine", "开", "on / off"},
                {"Engine speed", "2100", "0-16383 rpm"},
                {"Mileage", "45200", "km"},
                {"Throttle position", "22.7", "0-100 %"}};
        // Each index pairs with expected by position: at[3] = 3 is Engine speed, at[4] = 5 is
        // Mileage and at[5] = 18 is Throttle position. Rows 4 and 6 to 17 are not checked.
        int[] at = {0, 1, 2, 3, 5, 18};
        for (int i = 0; i < at.length; i++) {
            ObdData row = (ObdData) rows.getItem(at[i]);
            assertEquals(expected[i][0], row.getName());
            assertEquals(expected[i][1], row.getValue());
            assertEquals(expected[i][2], row.getRange());
        }
    }
}
