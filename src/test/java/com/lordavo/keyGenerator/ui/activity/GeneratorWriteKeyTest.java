package com.lordavo.keyGenerator.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.db.DatabaseHelper;

/** Brand list, remote list, module screen: writing a key to the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorWriteKeyTest {
    private Application app;
    private KeyDevice device;

    @Before
    public void setUp() throws Exception {
        KeyGenStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        KeyGenStandIn.database(app);
        device = KeyGenStandIn.device();
    }

    @After
    public void tearDown() {
        KeyDevice.unregister(device);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list's auto refresh and taps the row whose title is text; returns the screen it opens. */
    private static Intent tap(Activity list, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView lv = list.findViewById(R.id.lv);
        FleetStandIn.await(() -> lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (text.equals(((TextView) row.findViewById(R.id.tv_item_title)).getText().toString())) {
                lv.performItemClick(row, i, i);
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void brandRemoteModuleWritesKeyToDevice() throws Exception {
        KeyGenStandIn.connect(app, device);
        Activity brands = open(GeneratorBrandListActivity.class, new Intent(app, GeneratorBrandListActivity.class));
        Intent remoteList = tap(brands, "Toyota");
        assertEquals("Toyota", remoteList.getStringExtra("brand_name"));
        Intent module = tap(open(GeneratorRemoteListActivity.class, remoteList), "Toyota 4 buttons 315MHz");
        assertEquals("TY-4B-315", module.getStringExtra("code"));

        GeneratorModuleActivity screen = open(GeneratorModuleActivity.class, module);
        assertEquals("Toyota 4 buttons 315MHz", screen.tvKeyName.getText().toString());
        assertEquals(app.getString(R.string.guard_ver, "1.2"), screen.tvKeyVer.getText().toString());
        screen.btnGenerator.performClick();
        FleetStandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.success), ((TextView) result.findViewById(R.id.message)).getText().toString());

        // the device holds the remote's board configuration and the PKE program from the database
        assertEquals("005f0c00000000000000000000000001", device.getRemoteId());
        assertArrayEquals(new byte[]{1, 2, 4, 8, 0, 0, 0, 0, 0, 0}, device.getKeyMap());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.databaseFile(app).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT PKE_FILE_DATAS, EEPROM_FILE_DATAS FROM KY_PKE_BINDATAS WHERE VERSION = ?", new String[]{"1.2"})) {
            assertTrue(c.moveToFirst());
            assertArrayEquals(c.getBlob(0), device.memory(0, 0));
            assertArrayEquals(c.getBlob(1), device.memory(1, 0));
        }
    }
}
