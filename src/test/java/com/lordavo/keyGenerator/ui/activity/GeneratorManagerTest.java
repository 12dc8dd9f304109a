/*
 * Tests RemoteGeneratorManager in two ways. The first way uses a recording BlueExchanger that
 * captures each outgoing frame, so a test can check the frame's bytes and then feed device replies
 * back through onDataReceiver. The second way is end to end: write() links the manager to a
 * registered KeyDevice through the shared Bluetooth helper and waits until this class, acting as
 * the GeneratorListener, gets OnError or OnSuccess. A test may set a KeyDevice in device, which
 * tearDown unregisters. The error and success fields are the only outcome the write tests inspect,
 * besides the device's own state.
 */
package com.lordavo.keyGenerator.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.kydzremotegenerator.callback.BlueDataExchangerListener;
import com.example.kydzremotegenerator.callback.GeneratorListener;
import com.example.kydzremotegenerator.callback.ParamsIoListener;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import lib.device.core.bluetooth.KeyDevice;
import lib.device.core.callback.exchange.DataExchanger;

/** RemoteGeneratorManager's frames and the errors a write of a key ends in. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorManagerTest implements GeneratorListener {
    private Application app;
    private KeyDevice device;
    /**
     * Set by OnError; stays null on success. It is volatile, so the await condition in write()
     * sees a value set by a callback on another thread.
     */
    private volatile String error;
    /**
     * Set by OnSuccess; write() stops waiting once this or error is set.
     */
    private volatile boolean success;

    @Before
    public void setUp() throws Exception {
        // Clears the manager, Bluetooth and database singletons so no earlier test's connection or
        // database survives.
        KeyGenStandIn.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Only the write tests set device; the frame tests never register one.
        if (device != null) {
            KeyDevice.unregister(device);
        }
    }

    /** A manager whose frames go to sent; the test hands it the device's replies. */
    private RemoteGeneratorManager<BlueExchanger> recording(List<byte[]> sent) {
        RemoteGeneratorManager<BlueExchanger> m = new RemoteGeneratorManager<>(app);
        m.setmDataExchanger(new BlueExchanger() {
            @Override public void sendData(byte[] data) { sent.add(data); }
            @Override public void sendSpecialControlCommand(byte[] data) { sent.add(data); }
            // The listener is ignored because the test pushes each reply straight into
            // onDataReceiver.
            @Override public void setBluExchangerListener(BlueDataExchangerListener listener) { }
        });
        return m;
    }

    @Test
    public void framesCarryLengthAndSumXorChecksum() {
        List<byte[]> sent = new ArrayList<>();
        RemoteGeneratorManager<BlueExchanger> m = recording(sent);
        // The first thing sent is the PPWR power frame with data byte 02; the arguments 3 and 1
        // reappear later in the URCC frame.
        m.operateSmart((byte) 3, (byte) 1);
        // "PPWR", length 3 (data + 2), data 02, then byte sum and XOR of all before
        int sum = 'P' + 'P' + 'W' + 'R' + 3 + 2;
        // Worked values: the sum is 80+80+87+82+3+2 = 334, which truncates to the byte 78; the XOR
        // is 0x57^0x52 = 5, then ^3 = 6, then ^2 = 4.
        int xor = 'P' ^ 'P' ^ 'W' ^ 'R' ^ 3 ^ 2;
        assertArrayEquals(new byte[]{'P', 'P', 'W', 'R', 0, 3, 2, (byte) sum, (byte) xor}, sent.get(0));
        // the device's "UART on" reply makes the manager send the switch command: URCC 03 01
        m.onDataReceiver(new byte[]{'p', 'p', 'w', 'r', 0, 4, 2, 0, 0, 0});
        byte[] urcc = sent.get(1);
        assertEquals("URCC", new String(urcc, 0, 4));
        // Bytes 4 to 7 hold the two-byte length 4 (two data bytes plus 2), followed by the data 03
        // 01 passed to operateSmart.
        assertArrayEquals(new byte[]{0, 4, 3, 1}, java.util.Arrays.copyOfRange(urcc, 4, 8));
    }

    @Test
    public void parameterWriteSendsTheGivenBytesToTheGivenAddress() {
        List<byte[]> sent = new ArrayList<>();
        RemoteGeneratorManager<BlueExchanger> m = recording(sent);
        // This is an array because the anonymous listener cannot assign to a local variable.
        boolean[] done = new boolean[1];
        m.setParamsIoListener(new ParamsIoListener() {
            @Override public void OnReadParams(int address, byte[] data) { }
            @Override public void OnReadParamsDone(boolean success) { }
            @Override public void OnWriteParamsDone(boolean success) { done[0] = success; }
            @Override public void OnWriteParamsProcess(int progress) { }
        });
        // Uses 130 distinct bytes (1 to 130), so the write must split into a 128-byte chunk and a
        // 2-byte chunk, and each chunk's contents can be told apart.
        byte[] params = new byte[130];
        for (int i = 0; i < params.length; i++) {
            params[i] = (byte) (i + 1);
        }
        m.writeParamsForUser(0x40, params.length, params);
        // the slave is powered off, on, its UART on, and found
        for (int op = 0; op < 3; op++) {
            // Answers the three power steps in turn with ops 0, 1 and 2, each as a 10-byte ppwr
            // reply.
            m.onDataReceiver(new byte[]{'p', 'p', 'w', 'r', 0, 4, (byte) op, 0, 0, 0});
        }
        // This 29-byte lfdl reply has 6 header bytes plus its length of 23; only its first 9 bytes
        // are set and the rest stay zero.
        byte[] found = new byte[29];
        System.arraycopy(new byte[]{'l', 'f', 'd', 'l', 0, 23, 0, 7, 0}, 0, found, 0, 9);
        m.onDataReceiver(found);
        // DLDT 2B address length data, in chunks of 128 bytes, each answered by the device
        for (int offset : new int[]{0, 128}) {
            // The newest frame is the chunk that is waiting for its answer.
            byte[] frame = sent.get(sent.size() - 1);
            int length = Math.min(128, params.length - offset);
            assertEquals("DLDT", new String(frame, 0, 4));
            assertEquals(0x2B, frame[6]);
            // The address and the length are four big-endian bytes each. At offset 0 they are 0x40
            // and 128; at offset 128 they are 0xC0 and 2.
            assertArrayEquals(new byte[]{0, 0, 0, (byte) (0x40 + offset), 0, 0, 0, (byte) length}, Arrays.copyOfRange(frame, 7, 15));
            assertArrayEquals(Arrays.copyOfRange(params, offset, offset + length), Arrays.copyOfRange(frame, 15, 15 + length));
            // The dldt reply echoes 0x2B; it prompts the next chunk, or after the last chunk
            // OnWriteParamsDone(true).
            m.onDataReceiver(new byte[]{'d', 'l', 'd', 't', 0, 4, 0x2B, 0, 0, 0});
        }
        assertTrue(done[0]);
    }

    /** Writes the remote to the device, from the bundled database changed by the given statements. */
    private void write(KeyDevice d, String code, String... sql) throws Exception {
        // Kept so that tearDown unregisters the device even when the write fails.
        device = d;
        RemoteGeneratorManager<DataExchanger> m = KeyGenStandIn.database(app);
        // Applied after installing, so the write reads the changed rows.
        KeyGenStandIn.changeDatabase(app, sql);
        // Links the shared Bluetooth helper to a radio with the KeyDevice's MAC address and name,
        // which DataExchanger.create then uses.
        lib.device.core.bluetooth.SharedHelper.create(app).connect(KeyGenStandIn.radio(d.getAddress(), d.getName()));
        m.setmDataExchanger(DataExchanger.create(app));
        m.setGeneratorListener(this);
        m.startGenerate(code);
        // Blocks until either callback has fired.
        FleetStandIn.await(() -> error != null || success);
    }

    @Test
    public void deviceWithoutKeyReportsNoSlave() throws Exception {
        KeyDevice d = KeyGenStandIn.device();
        d.setSlavePresent(false);
        write(d, "TY-3B-433");
        assertEquals("no slave", error);
        // A failed write leaves the device's memory at (0, 0) empty.
        assertNull(d.memory(0, 0));
    }

    @Test
    public void boardWithoutConfigForRemoteGivesError15() throws Exception {
        // This device is on board 0x0202, while device() uses 0x0101.
        KeyDevice other = new KeyDevice("RCC56_KEY_02", KeyGenStandIn.MAC, 0x0202, new byte[10]);
        KeyDevice.register(other);
        write(other, "TY-3B-433");
        assertEquals("ERROR15", error);
        // No remote id is stored, because the write stopped before configuring the board.
        assertNull(other.getRemoteId());
    }

    @Test
    public void serialBootDataThatDoesNotMatchItsCrcsGivesError17() throws Exception {
        KeyDevice d = KeyGenStandIn.device();
        // the first part of the serial-port boot data is not the one its package CRCs were made of
        write(d, "TY-3B-433", "UPDATE KY_SERIALPORT_BOOT_UPDATE_INFO_TEST SET FILE_DATAS_A = FILE_DATAS_B");
        assertEquals("ERROR17", error);
        assertNull(d.memory(0, 0));
    }

    @Test
    public void databaseWithoutSerialBootDataGivesNoUpdateFile() throws Exception {
        KeyDevice d = KeyGenStandIn.device();
        write(d, "TY-3B-433", "DELETE FROM KY_SERIALPORT_BOOT_UPDATE_INFO_TEST");
        assertEquals("no pke update file", error);
        assertNull(d.memory(0, 0));
    }

    @Test
    public void pkeProgramWithoutEmtgPartIsWrittenWithoutIt() throws Exception {
        KeyDevice d = KeyGenStandIn.device();
        write(d, "TY-3B-433", "UPDATE KY_PKE_BINDATAS SET EMTG_FILE_DATAS = NULL");
        assertNull(error);
        assertNotNull(d.memory(0, 0));
        assertNotNull(d.memory(1, 0));
        // Memory at (0, 0) and (1, 0) is written, while (2, 0x100) stays empty and no error is
        // reported.
        assertNull(d.memory(2, 0x100));
    }

    /**
     * Only OnError and OnSuccess record anything; these tests leave the other listener methods
     * unused.
     */
    @Override public void OnError(String s) { error = s; }
    @Override public void OnSuccess() { success = true; }
    @Override public void OnReadKeyMap(HashMap<String, String> map) { }
    @Override public void OnReadKeyMapFail() { }
    @Override public void OnStepProcess(String step, int progress) { }
    @Override public void OnSwitchKeyFail() { }
    @Override public void OnSwitchKeySuccess() { }
}
