package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A new maintenance record for a car, stored by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddMaintainTest {

    @Test
    public void savesTheFilledInRecordForTheCar() throws Exception {
        Session.admin();
        // The int extra 104 ends up as the string "104" in the stored row.
        AddMaintainActivity a = Robolectric.buildActivity(AddMaintainActivity.class,
                new Intent().putExtra("car_info_id", 104)).setup().get();
        a.mMaintainMileage.setText("20000");
        // Spinner position 2 is stored as a time interval of "12", and position 0 as a mileage
        // interval of "3000".
        a.mTimeInterval.setSelection(2);
        a.mMileageInterval.setSelection(0);
        // The two clicked items are stored as "true"; spark plug, left alone, is stored as
        // "false".
        Session.click(a.mMachineOil);
        Session.click(a.mAirFilter);
        // The price entered here lands in the painting column; accident, never filled in, is
        // stored as "0".
        a.mMendPrice.setText("300");
        a.mPushMsg.setText("保养完成");
        Session.click(a.findViewById(R.id.saveButton));

        FleetStandIn.await(a::isFinishing);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> rows = FleetStandIn.server().table("maintains");
        // The newest row is the last one, which is the record just saved.
        Map<String, String> row = rows.get(rows.size() - 1);
        assertEquals("104", row.get("carInfoId"));
        assertEquals("20000", row.get("maintainMileage"));
        assertEquals("12", row.get("timeInterval"));
        assertEquals("3000", row.get("mileageInterval"));
        assertEquals("true", row.get("machineOil"));
        assertEquals("true", row.get("airFilter"));
        assertEquals("false", row.get("sparkPlug"));
        assertEquals("300", row.get("painting"));
        assertEquals("0", row.get("accident"));
        assertEquals("保养完成", row.get("pushContent"));
    }
}
