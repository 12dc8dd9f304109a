/*
 * Drives the generator's screens the way a user would, using helpers that tap list rows and wait
 * for result dialogs. setUp clears the shared state, installs the bundled database and registers
 * one key device, which tearDown unregisters. module() goes from the main screen through the brand
 * list and remote list to the module screen, and write() taps generate and returns the message of
 * the next new dialog. The tests cover a full write and a write after reconnecting, a module
 * screen built from incomplete data, a brand list closed before or during a refresh, and repeated
 * refreshes.
 */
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.ui.activity.AlarmScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.db.DatabaseHelper;

/** Brand list, remote list, module screen: writing a key to the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorWriteKeyTest {
    private Application app;
    /**
     * A KeyGenStandIn.device(): board 0x0101, with key IO bytes 1, 2, 4, 8 and 0x10.
     */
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

    /** Waits for the list's auto refresh and taps the row whose title is text; returns the screen it opens. */
    private static Intent tap(Activity list, String text) throws Exception {
        // Lets 600 ms pass on the main looper so the list's delayed auto refresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView lv = list.findViewById(R.id.lv);
        // The rows appear only when the refresh delivers them.
        FleetStandIn.await(() -> lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Builds each row with a fresh view, just to read its title.
            View row = lv.getAdapter().getView(i, null, lv);
            if (text.equals(((TextView) row.findViewById(R.id.tv_item_title)).getText().toString())) {
                // The item click starts the next screen, whose intent is then taken from the
                // shadow.
                lv.performItemClick(row, i, i);
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** From the main screen: brand list, Toyota, its 4-button 315 MHz remote. */
    private static GeneratorModuleActivity module(Activity main) throws Exception {
        Intent remoteList = tap(KeyGenStandIn.open(KeyGenStandIn.click(main, R.id.btn_brand_list)), "Toyota");
        assertEquals("Toyota", remoteList.getStringExtra("brand_name"));
        return KeyGenStandIn.open(tap(KeyGenStandIn.open(remoteList), "Toyota 4 buttons 315MHz"));
    }

    /** Taps generate and waits for a new result dialog; returns its message. */
    private static String write(GeneratorModuleActivity screen) throws Exception {
        // The previous dialog is remembered so that an earlier result dialog cannot end the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.btnGenerator.performClick();
        FleetStandIn.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void brandRemoteModuleWritesKeyToDevice() throws Exception {
        ActivityController<GeneratorMainActivity> main = KeyGenStandIn.start(app);
        // The link is made through the scan list before any write.
        KeyGenStandIn.connect(main.get(), device);
        GeneratorModuleActivity screen = module(main.get());
        assertEquals("Toyota 4 buttons 315MHz", screen.tvKeyName.getText().toString());
        // The version shown is 1.2, the same VERSION that the query below selects.
        assertEquals(app.getString(R.string.guard_ver, "1.2"), screen.tvKeyVer.getText().toString());
        assertEquals(app.getString(R.string.success), write(screen));

        // the device holds the remote's board configuration and the PKE program from the database
        assertEquals("005f0c00000000000000000000000001", device.getRemoteId());
        // The device started with 1, 2, 4, 8, 0x10; after the write, the 0x10 key is cleared for
        // this 4-button remote.
        assertArrayEquals(new byte[]{1, 2, 4, 8, 0, 0, 0, 0, 0, 0}, device.getKeyMap());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.databaseFile(app).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT PKE_FILE_DATAS, EEPROM_FILE_DATAS FROM KY_PKE_BINDATAS WHERE VERSION = ?", new String[]{"1.2"})) {
            assertTrue(c.moveToFirst());
            // Memory at (0, 0) holds PKE_FILE_DATAS, and memory at (1, 0) holds EEPROM_FILE_DATAS.
            assertArrayEquals(c.getBlob(0), device.memory(0, 0));
            assertArrayEquals(c.getBlob(1), device.memory(1, 0));
        }

        // leaving the generator closes the link: opened again, it asks for a device until one is chosen
        main.pause().stop().destroy();
        GeneratorMainActivity again = KeyGenStandIn.start(app).get();
        assertEquals(app.getString(R.string.connecting), ((Button) again.findViewById(R.id.btn_connect)).getText().toString());
        module(again).btnGenerator.performClick();
        // Generating without a link only raises this toast.
        assertEquals("\u8bbe\u5907\u672a\u8fde\u63a5", ShadowToast.getTextOfLatestToast());
        KeyGenStandIn.connect(again, device);
        assertEquals(app.getString(R.string.success), write(module(again)));
    }

    @Test
    public void moduleScreenShowsRemoteWhoseImmobiliserFileAndPkeProgramAreMissing() throws Exception {
        ActivityController<GeneratorMainActivity> main = KeyGenStandIn.start(app);
        // no immobiliser file of the remote's kind, no PKE program as old as the version it names
        KeyGenStandIn.changeDatabase(app, "DELETE FROM KY_IMMO_STROAGE WHERE INTERIOR_NAME = 'IMMO-4D-67'",
                "UPDATE KY_REMOTE_PKE_IMMO_RELATION SET PKE_VERSION = '1.0' WHERE REMOTE_CODE = 'TY-4B-315'");
        GeneratorModuleActivity screen = module(main.get());
        assertEquals("Toyota 4 buttons 315MHz", screen.tvKeyName.getText().toString());
        // Both labels show 1.0, the version the relation now names.
        assertEquals(app.getString(R.string.guard_ver, "1.0"), screen.tvGuardVer.getText().toString());
        assertEquals(app.getString(R.string.guard_ver, "1.0"), screen.tvKeyVer.getText().toString());
    }

    @Test
    public void brandListLeftBeforeOrWhileLoadingStaysClosed() throws Exception {
        GeneratorMainActivity main = KeyGenStandIn.start(app).get();
        Intent list = KeyGenStandIn.click(main, R.id.btn_brand_list);
        // left at once, before its refresh starts
        Robolectric.buildActivity(GeneratorBrandListActivity.class, list).setup().pause().stop().destroy();
        // Idles past the delay, so any refresh that was already scheduled meets a destroyed
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // left while a refresh reads the brands: what it hands to the main thread finds the screen gone
        ActivityController<GeneratorBrandListActivity> brands = Robolectric.buildActivity(GeneratorBrandListActivity.class, list).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Waits for the auto refresh to end, so that the pull starts a new one.
        FleetStandIn.await(() -> !brands.get().mPtrLayout.isRefreshing());
        AlarmScreens.pull(brands.get().mPtrLayout, 300);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s until the main looper has queued work, meaning the background read has
        // posted its result.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        // Destroys the screen while that result is still waiting on the looper.
        brands.pause().stop().destroy();
        // Runs the posted result against the gone screen; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brandListRefreshedTwiceShowsEachBrandOnce() throws Exception {
        GeneratorBrandListActivity brands = KeyGenStandIn.open(KeyGenStandIn.click(KeyGenStandIn.start(app).get(), R.id.btn_brand_list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        FleetStandIn.await(() -> !brands.mPtrLayout.isRefreshing() && brands.mListView.getCount() > 0);
        // This is the count after the first load.
        int count = brands.mListView.getCount();
        for (int i = 0; i < 2; i++) {
            AlarmScreens.pull(brands.mPtrLayout, 300);
            // Each pull must start a refresh, or the wait below would pass without one.
            assertTrue(brands.mPtrLayout.isRefreshing());
            FleetStandIn.await(() -> !brands.mPtrLayout.isRefreshing());
        }
        // The count is unchanged, so a refresh replaces the brands instead of appending them.
        assertEquals(count, brands.mListView.getCount());
    }
}
