/*
 * Checks MaintainModeActivity for device 201. It loads the device's maintain window from
 * FleetServer, and switching off saves status "0" and hides the dates. Switching on opens a
 * picker: cancelling it leaves the switch off and saves nothing, while confirming saves status "1"
 * with the picked window. config reads the deviceConfigs row again on each call, so every
 * assertion sees the server's current values.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Maintain mode: the device's window shown, switched off, and on again through the picker. */
@RunWith(RobolectricTestRunner.class)
public class MaintainModeTest {

    /**
     * Returns null when device 201 has no row, and a caller's get then throws a
     * NullPointerException.
     */
    private static Map<String, String> config() {
        return FleetStandIn.server().table("deviceConfigs").stream()
                .filter(r -> r.get("deviceId").equals("201")).findFirst().orElse(null);
    }

    @Test
    public void switchesOffAndOnWithAPickedWindow() throws Exception {
        Session.admin();
        // device_id is passed as an int here, not as a string.
        MaintainModeActivity a = Robolectric.buildActivity(MaintainModeActivity.class,
                new Intent().putExtra("device_id", 201)).setup().get();
        // The switch turns on only once the saved window has loaded, which the date assertions
        // below depend on.
        FleetStandIn.await(() -> a.mSwitch.isChecked());
        assertEquals("2024-05-01", a.mStartDate.getText().toString());
        assertEquals("2024-06-01", a.mEndDate.getText().toString());

        Session.click(a.mSwitch);
        FleetStandIn.await(() -> a.mDateView.getVisibility() == View.GONE);
        assertEquals("0", config().get("maintainStatus"));

        // Cancelling the picker turns the switch back off and saves nothing.
        Session.click(a.mSwitch);
        Dialog picker = ShadowDialog.getLatestDialog();
        Session.click(picker.findViewById(R.id.cancel_btn));
        assertFalse(a.mSwitch.isChecked());
        assertEquals("0", config().get("maintainStatus"));

        Session.click(a.mSwitch);
        Session.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        FleetStandIn.await(() -> a.mDateView.getVisibility() == View.VISIBLE);
        assertTrue(a.mSwitch.isChecked());
        assertEquals("1", config().get("maintainStatus"));
        // The screen text and the server value must match exactly, formatting included.
        assertEquals(config().get("maintainFromDate"), a.mStartDate.getText().toString());
        // The saved start has hours and minutes but always zero seconds.
        assertTrue(a.mStartDate.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:00"));
        assertEquals(config().get("maintainToDate"), a.mEndDate.getText().toString());
    }
}
