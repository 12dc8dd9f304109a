/*
 * Stand-in for the key SDK's shared Bluetooth helper (lib.device.core.bluetooth.SharedHelper). The
 * radio link is a single "key-device-link" thread: frames written to it reach the connected
 * KeyDevice (the key device stand-in beside this class), whose replies come back on that thread.
 * Connecting looks the chosen BluetoothDevice up by address among the registered key devices.
 */
package lib.device.core.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import lib.device.core.callback.ConnectionListener;

public class SharedHelper {
    /** Bytes per OTA write, as over a BLE link with a large MTU. */
    static final int OTA_CHUNK = 240;

    private static SharedHelper instance;

    private final Context context;
    private final ExecutorService link = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "key-device-link");
        t.setDaemon(true);
        return t;
    });
    private volatile ConnectionListener listener;
    private volatile KeyDevice device;
    private byte[] otaData;

    private SharedHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SharedHelper create(Context context) {
        if (instance == null) {
            instance = new SharedHelper(context);
        }
        return instance;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? BluetoothAdapter.getDefaultAdapter() : manager.getAdapter();
    }

    /** Connects to the key device with this address; the listener hears onConnected or onDisconnected. */
    public void connect(BluetoothDevice target) {
        KeyDevice found = KeyDevice.find(target.getAddress());
        device = found != null && found.acceptsConnection() ? found : null;
        ConnectionListener l = listener;
        if (l != null) {
            if (device != null) {
                l.onConnected();
            } else {
                l.onDisconnected();
            }
        }
    }

    /** The device found again by discovery (e.g. after it restarted in OTA mode): connect to it. */
    public void onDeviceFound(Activity activity, BluetoothDevice target) {
        connect(target);
    }

    public boolean isConnected() {
        return device != null;
    }

    public void disconnect() {
        boolean was = device != null;
        device = null;
        ConnectionListener l = listener;
        if (was && l != null) {
            l.onDisconnected();
        }
    }

    /** Releases the link; the helper can connect again later. */
    public void close() {
        device = null;
    }

    /** Sends bytes to the connected device; each reply goes to the receiver, on the link thread. */
    public void write(byte[] data, Consumer<byte[]> receiver) {
        byte[] copy = Arrays.copyOf(data, data.length);
        link.execute(() -> {
            KeyDevice d = device;
            if (d == null) {
                return;
            }
            List<byte[]> replies = d.receive(copy);
            for (byte[] reply : replies) {
                receiver.accept(reply);
            }
        });
    }

    /** Command 0 asks the device to get ready for a firmware image; it answers onReadyToStart. */
    public void sendOtaCommand(byte command) {
        link.execute(() -> {
            KeyDevice d = device;
            ConnectionListener l = listener;
            if (d != null && d.otaPrepare(command) && l != null) {
                l.onReadyToStart();
            }
        });
    }

    /** Sends the firmware image in chunks, reporting progress, then completion or error. */
    public void sendOtaData(byte[] data) {
        otaData = Arrays.copyOf(data, data.length);
        link.execute(this::runOta);
    }

    /** Sends the last image again from its start (after a reconnect in OTA mode). */
    public void restartOta() {
        if (otaData != null) {
            link.execute(this::runOta);
        }
    }

    private void runOta() {
        KeyDevice d = device;
        byte[] data = otaData;
        if (d == null) {
            return;
        }
        d.otaBegin(data.length);
        int lastPercent = -1;
        for (int offset = 0; offset < data.length; offset += OTA_CHUNK) {
            byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + OTA_CHUNK));
            if (!d.otaWrite(chunk)) {
                // the device dropped the link (it restarts into OTA mode under another name)
                device = null;
                ConnectionListener l = listener;
                if (l != null) {
                    l.onDisconnected();
                }
                return;
            }
            int percent = (offset + chunk.length) * 100 / data.length;
            ConnectionListener l = listener;
            if (percent != lastPercent && l != null) {
                l.onOtaProgress(percent);
            }
            lastPercent = percent;
        }
        boolean ok = d.otaFinish();
        ConnectionListener l = listener;
        if (l != null) {
            if (ok) {
                l.onOtaComplete();
            } else {
                l.onOtaError();
            }
        }
    }
}
