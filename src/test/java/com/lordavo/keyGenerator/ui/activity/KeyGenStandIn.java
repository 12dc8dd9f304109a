package com.lordavo.keyGenerator.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.example.kydzremotegenerator.model.RemoteGeneratorManager;
import com.lordavo.rccadmin.FleetStandIn;

import java.lang.reflect.Field;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.bluetooth.SharedHelper;
import lib.device.core.db.DatabaseHelper;

/** Test support for the key generator: fresh shared state per test, key devices in range, the bundled database. */
final class KeyGenStandIn {
    static final String MAC = "00:11:22:33:44:55";

    /** The generator manager, its database helper and the Bluetooth helper are process-wide: start each test without them. */
    static void reset() throws Exception {
        // the update addresses are read once per process: the stand-in must be up before any screen starts
        FleetStandIn.server();
        for (Class<?> c : new Class<?>[]{RemoteGeneratorManager.class, SharedHelper.class, com.example.kydzremotegenerator.utils.MyDbUtils.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        BaseActivity2.connected = false;
        // ButterKnife's click debounce is static: a click another test left un-idled would swallow ours
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /** A key device in range, on board 0x0101 with keys at IO 0..4. */
    static KeyDevice device() {
        KeyDevice d = new KeyDevice("RCC56_KEY_01", MAC, 0x0101, new byte[]{1, 2, 4, 8, 0x10, 0, 0, 0, 0, 0});
        KeyDevice.register(d);
        return d;
    }

    static BluetoothDevice radio(String mac, String name) {
        BluetoothDevice b = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(b).setName(name);
        return b;
    }

    /** Installs the bundled database and opens it in the manager, as the main screen does. */
    static RemoteGeneratorManager database(Application app) {
        DatabaseHelper.init(app);
        RemoteGeneratorManager m = RemoteGeneratorManager.getInstance(app);
        m.setDbPath(DatabaseHelper.databaseFile(app).getPath());
        return m;
    }

    /** Connects the shared helper to the device and marks the module connected, as the main screen does. */
    static void connect(Application app, KeyDevice device) {
        SharedHelper.create(app).connect(radio(device.getAddress(), device.getName()));
        BaseActivity2.connected = true;
    }
}
