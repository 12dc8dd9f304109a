package com.lordavo.keyGenerator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import com.example.kydzremotegenerator.model.RemoteGeneratorManager;
import com.lzy.okgo.model.Response;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.device.core.db.DatabaseHelper;

/** The generator's first start: the bundled database, then the update the fleet stand-in offers. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorStartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        FleetStandIn.server();
        KeyGenStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private GeneratorMainActivity start() {
        // Runs the activity through setup(), so onCreate, onStart and onResume all run before any
        // assertion.
        return Robolectric.buildActivity(GeneratorMainActivity.class, new Intent(app, GeneratorMainActivity.class)).setup().get();
    }

    @Test
    public void firstStartInstallsAndOpensBundledDatabase() {
        GeneratorMainActivity activity = start();
        assertTrue(DatabaseHelper.databaseFile(app).exists());
        // getAllBrand returns a string that the test searches for quoted "enName" entries.
        String brands = RemoteGeneratorManager.getInstance(app).getAllBrand();
        for (String b : new String[]{"Toyota", "BMW", "Ford", "BYD"}) {
            assertTrue(brands, brands.contains("\"enName\":\"" + b + "\""));
        }
        // a brand without a remote that fits the device is not offered
        assertFalse(brands.contains("Lada"));
        // With no device chosen, the connect button keeps the R.string.connecting label.
        assertEquals(app.getString(R.string.connecting), ((Button) activity.findViewById(R.id.btn_connect)).getText().toString());
    }

    @Test
    public void offeredUpdateIsDownloadedAndUsed() throws Exception {
        start();
        SharedPreferences prefs = app.getSharedPreferences("generator_info", Context.MODE_PRIVATE);
        // Waits until the latest toast equals the given escaped text, which marks the update as
        // finished.
        FleetStandIn.await(() -> "\u66f4\u65b0\u5b8c\u6210".equals(ShadowToast.getTextOfLatestToast()));
        // Afterwards the stored data time is the offered stamp, the database version moves from
        // its default of 1 to 2, and the saved path names that stamp.
        assertEquals("202406011200", prefs.getString("local_data_time", ""));
        assertEquals(2, prefs.getInt("sqlite_database_version", 1));
        assertTrue(prefs.getString("last_database_path", "").endsWith("keygen-db-ful-202406011200.sql"));
        // Brands are read from the downloaded data, which now includes Honda.
        assertTrue(RemoteGeneratorManager.getInstance(app).getAllBrand().contains("\"enName\":\"Honda\""));
    }

    @Test
    public void emptyUpdateAnswersLeaveTheMainScreenAsItIs() throws Exception {
        // KeyGenStandIn.start returns only once local_data_time has left its 201511110000 default,
        // so the regular update has already run.
        GeneratorMainActivity main = KeyGenStandIn.start(app).get();
        Dialog latest = ShadowDialog.getLatestDialog();
        // the update check and the update request come back with an empty body
        new MainUpdateInfoCallback(main).onSuccess(Response.success("", null, null));
        new MainUpdateValueCallback(main).onSuccess(Response.success("", null, null));
        // The same dialog is still the latest one and it is hidden, so neither empty answer opened
        // or showed anything.
        assertSame(latest, ShadowDialog.getLatestDialog());
        assertFalse(latest.isShowing());
    }
}
