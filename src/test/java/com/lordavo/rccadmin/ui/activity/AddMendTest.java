package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A new repair record with its push text, stored by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddMendTest {

    @Test
    public void savesTheRepairForTheCar() throws Exception {
        Session.admin();
        AddMendActivity a = Robolectric.buildActivity(AddMendActivity.class,
                new Intent().putExtra("car_info_id", 103)).setup().get();
        a.mMendContent.setText("更换刹车片");
        a.mPushContent.setText("您的爱车已更换刹车片");
        // On this screen right_icon is the save action.
        Session.click(a.findViewById(R.id.right_icon));

        FleetStandIn.await(a::isFinishing);
        List<Map<String, String>> rows = FleetStandIn.server().table("mends");
        // The last row is the one just added.
        Map<String, String> row = rows.get(rows.size() - 1);
        assertEquals("103", row.get("carInfoId"));
        assertEquals("更换刹车片", row.get("content"));
        assertEquals("您的爱车已更换刹车片", row.get("pushContent"));
    }
}
