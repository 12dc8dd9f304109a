package com.lordavo.keyGenerator.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;

import com.example.kydzremotegenerator.model.RemoteGeneratorManager;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.bluetooth.SharedHelper;
import lib.device.core.db.DatabaseHelper;

/** Test support for the key generator: fresh shared state per test, key devices in range, the bundled database. */
final class KeyGenStandIn {
    /**
     * A well-formed colon-separated address, since getRemoteDevice rejects any other form with an
     * IllegalArgumentException.
     */
    static final String MAC = "00:11:22:33:44:55";

    /** The generator manager, its database helper and the Bluetooth helper are process-wide: start each test without them. */
    static void reset() throws Exception {
        // the update addresses are read once per process: the stand-in must be up before any screen starts
        FleetStandIn.server();
        // Each class must declare a static field named "instance", or getDeclaredField throws
        // NoSuchFieldException. Setting it to null makes the next getInstance build a fresh one
        // for this test.
        for (Class<?> c : new Class<?>[]{RemoteGeneratorManager.class, SharedHelper.class, com.example.kydzremotegenerator.utils.MyDbUtils.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // This static flag survives between tests like the singletons, so it is cleared with them.
        BaseActivity2.connected = false;
        // ButterKnife's click debounce is static: a click another test left un-idled would swallow ours
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // Re-enabled here so the first click of this test is not dropped.
        debounce.setBoolean(null, true);
    }

    /** Changes the installed key database with the given statements, as another data version would have it. */
    static void changeDatabase(Application app, String... sql) {
        // OPEN_READWRITE does not create the file, so the database must already be installed (see
        // database). Statements run one by one with no transaction. A failing one throws and
        // leaves the earlier ones applied. The handle is closed when all have run.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.databaseFile(app).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String s : sql) {
                db.execSQL(s);
            }
        }
    }

    /** A key device in range, on board 0x0101 with keys at IO 0..4. */
    static KeyDevice device() {
        KeyDevice d = new KeyDevice("RCC56_KEY_01", MAC, 0x0101, new byte[]{1, 2, 4, 8, 0x10, 0, 0, 0, 0, 0});
        KeyDevice.register(d);
        return d;
    }

    /**
     * The adapter's device for this address. The name is set through the shadow, because on a
     * device it would come from the radio.
     */
    static BluetoothDevice radio(String mac, String name) {
        BluetoothDevice b = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(b).setName(name);
        return b;
    }

    /** Installs the bundled database and opens it in the manager, as the main screen does. */
    static RemoteGeneratorManager database(Application app) {
        // Installs the file first, so the path handed to the manager points at an existing
        // database.
        DatabaseHelper.init(app);
        RemoteGeneratorManager m = RemoteGeneratorManager.getInstance(app);
        m.setDbPath(DatabaseHelper.databaseFile(app).getPath());
        return m;
    }

    /** Opens the generator's main screen, storage and location allowed, and waits out its key data update. */
    static ActivityController<GeneratorMainActivity> start(Application app) throws Exception {
        // Granted before setup, so the checks the screen makes while starting already pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<GeneratorMainActivity> main = Robolectric.buildActivity(GeneratorMainActivity.class).setup();
        android.content.SharedPreferences prefs = app.getSharedPreferences("generator_info", android.content.Context.MODE_PRIVATE);
        // Done once local_data_time differs from its default "201511110000", which means the
        // update has stored a time. It fails after the ten seconds of await.
        FleetStandIn.await(() -> !"201511110000".equals(prefs.getString("local_data_time", "201511110000")));
        Thread.sleep(300);
        // Runs whatever was posted to the main looper during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view with this id; returns the screen the click starts, if any. */
    static Intent click(Activity a, int id) {
        // Idles so work the click posted runs before the check. Returns null when nothing was
        // started.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name a component, or getComponent() is null. A T that does not match the
        // named class fails with ClassCastException at the caller.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Reports the device as a scan result would, then idles so the receivers run.
     */
    static void found(BluetoothDevice d) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Connects as a user does: the main screen's connect button, the scan list, the device's row. */
    static void connect(GeneratorMainActivity main, KeyDevice device) throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent scanIntent = click(main, R.id.btn_connect);
        GeneratorScanListActivity scan = open(scanIntent);
        // Advances the clock 600 ms so work the scan screen posted with a delay runs before the
        // device is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        found(radio(device.getAddress(), device.getName()));
        ListView lv = scan.findViewById(R.id.lv);
        // Row 0 is the one device reported above. The list must hold at least one row.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Hands the scan screen's result to the main screen, as finishing it would on a device.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }
}
