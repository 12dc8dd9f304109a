package com.lordavo.keyGenerator.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.example.kydzremotegenerator.callback.BlueDataExchangerListener;
import com.example.kydzremotegenerator.callback.GeneratorListener;
import com.example.kydzremotegenerator.entity.BlueExchanger;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;
import com.lordavo.rccadmin.FleetStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.callback.exchange.DataExchanger;

/** RemoteGeneratorManager's frames and the errors a write of a key ends in. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorManagerTest implements GeneratorListener {
    private Application app;
    private KeyDevice device;
    private volatile String error;
    private volatile boolean success;

    @Before
    public void setUp() throws Exception {
        KeyGenStandIn.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (device != null) {
            KeyDevice.unregister(device);
        }
    }

    @Test
    public void framesCarryLengthAndSumXorChecksum() {
        List<byte[]> sent = new ArrayList<>();
        RemoteGeneratorManager<BlueExchanger> m = new RemoteGeneratorManager<>(app);
        m.setmDataExchanger(new BlueExchanger() {
            @Override public void sendData(byte[] data) { sent.add(data); }
            @Override public void sendSpecialControlCommand(byte[] data) { sent.add(data); }
            @Override public void setBluExchangerListener(BlueDataExchangerListener listener) { }
        });
        m.operateSmart((byte) 3, (byte) 1);
        // "PPWR", length 3 (data + 2), data 02, then byte sum and XOR of all before
        int sum = 'P' + 'P' + 'W' + 'R' + 3 + 2;
        int xor = 'P' ^ 'P' ^ 'W' ^ 'R' ^ 3 ^ 2;
        assertArrayEquals(new byte[]{'P', 'P', 'W', 'R', 0, 3, 2, (byte) sum, (byte) xor}, sent.get(0));
        // the device's "UART on" reply makes the manager send the switch command: URCC 03 01
        m.onDataReceiver(new byte[]{'p', 'p', 'w', 'r', 0, 4, 2, 0, 0, 0});
        byte[] urcc = sent.get(1);
        assertEquals("URCC", new String(urcc, 0, 4));
        assertArrayEquals(new byte[]{0, 4, 3, 1}, java.util.Arrays.copyOfRange(urcc, 4, 8));
    }

    private void write(KeyDevice d, String code) throws Exception {
        device = d;
        RemoteGeneratorManager<DataExchanger> m = KeyGenStandIn.database(app);
        lib.device.core.bluetooth.SharedHelper.create(app).connect(KeyGenStandIn.radio(d.getAddress(), d.getName()));
        m.setmDataExchanger(DataExchanger.create(app));
        m.setGeneratorListener(this);
        m.startGenerate(code);
        FleetStandIn.await(() -> error != null || success);
    }

    @Test
    public void deviceWithoutKeyReportsNoSlave() throws Exception {
        KeyDevice d = KeyGenStandIn.device();
        d.setSlavePresent(false);
        write(d, "TY-3B-433");
        assertEquals("no slave", error);
        assertNull(d.memory(0, 0));
    }

    @Test
    public void boardWithoutConfigForRemoteGivesError15() throws Exception {
        KeyDevice other = new KeyDevice("RCC56_KEY_02", KeyGenStandIn.MAC, 0x0202, new byte[10]);
        KeyDevice.register(other);
        write(other, "TY-3B-433");
        assertEquals("ERROR15", error);
        assertNull(other.getRemoteId());
    }

    @Override public void OnError(String s) { error = s; }
    @Override public void OnSuccess() { success = true; }
    @Override public void OnReadKeyMap(HashMap<String, String> map) { }
    @Override public void OnReadKeyMapFail() { }
    @Override public void OnStepProcess(String step, int progress) { }
    @Override public void OnSwitchKeyFail() { }
    @Override public void OnSwitchKeySuccess() { }
}
