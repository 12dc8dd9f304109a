/*
 * Robolectric tests that drive the key-generator screens against a registered KeyDevice: scanning
 * and connecting, function switch, key adjust, simulated key presses, and OTA. setUp resets
 * KeyGenStandIn, creates the database for the Robolectric application and obtains the device, in
 * that order; tearDown unregisters whichever device the field holds. Most tests start from the
 * connected main screen and open a child screen through the Intent that a button click returns.
 * Asynchronous results are checked by polling with FleetStandIn.await or by idling the main
 * looper. Connection state is read from the static flag BaseActivity2.connected and from the text
 * of the connect button.
 */
package com.lordavo.keyGenerator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.CRC32;

import lib.device.core.bluetooth.KeyDevice;

/** The jobs that need the key device: scan and connect, function switch, key adjust, simulate key, OTA. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorDeviceJobsTest {
    /**
     * The Robolectric application, used to start screens and to build the expected strings from
     * resources.
     */
    private Application app;
    /**
     * The device that the screens talk to. One test replaces it, so tearDown always unregisters
     * the current value of this field.
     */
    private KeyDevice device;

    @Before
    public void setUp() throws Exception {
        // Runs before the database and device are set up for this test.
        KeyGenStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        KeyGenStandIn.database(app);
        device = KeyGenStandIn.device();
    }

    @After
    public void tearDown() {
        KeyDevice.unregister(device);
    }

    /** The main screen, connected to the device through its scan list. */
    private ActivityController<GeneratorMainActivity> connected() throws Exception {
        // Starts the main screen and connects it to the field's device, returning the controller
        // so a test can pause or resume the screen.
        ActivityController<GeneratorMainActivity> main = KeyGenStandIn.start(app);
        KeyGenStandIn.connect(main.get(), device);
        return main;
    }

    private static void awaitToast(String text) throws Exception {
        // Polls until the newest toast matches. The comparison is written as text.equals(...), so
        // a missing toast, which gives null, just keeps the wait going.
        FleetStandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scanListsKeyDevicesOnceAndChosenOneConnects() throws Exception {
        // The adapter must be enabled before the scan screen starts; the test then expects
        // discovery to be running after 600 ms of main-looper time.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        GeneratorMainActivity main = KeyGenStandIn.start(app).get();
        Intent scanIntent = KeyGenStandIn.click(main, R.id.btn_connect);
        GeneratorScanListActivity scan = KeyGenStandIn.open(scanIntent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice key = KeyGenStandIn.radio(KeyGenStandIn.MAC, "RCC56_KEY_01");
        // Three found events arrive: the same key twice, plus a device named "Phone". The list is
        // expected to show exactly one row, so repeats and the other device are not listed.
        KeyGenStandIn.found(key);
        KeyGenStandIn.found(key);
        KeyGenStandIn.found(KeyGenStandIn.radio("00:11:22:33:44:66", "Phone"));
        ListView lv = scan.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Picking a row is expected to finish the scan screen with result code 3.
        assertEquals(3, shadowOf(scan).getResultCode());

        // The scan result is handed back to the main screen by hand, because Robolectric does not
        // carry activity results between activities on its own.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(BaseActivity2.connected);
        assertEquals(app.getString(R.string.connected, "RCC56_KEY_01"),
                ((Button) main.findViewById(R.id.btn_connect)).getText().toString());
    }

    @Test
    public void deviceThatDoesNotAnswerStaysUnconnected() throws Exception {
        // When the device does not answer, the flag stays false even after idling, and the button
        // keeps the connecting text.
        device.setAnswering(false);
        GeneratorMainActivity main = KeyGenStandIn.start(app).get();
        KeyGenStandIn.connect(main, device);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BaseActivity2.connected);
        assertEquals(app.getString(R.string.connecting), ((Button) main.findViewById(R.id.btn_connect)).getText().toString());
    }

    @Test
    public void functionSwitchClosesImmobiliserAndReadsPke() throws Exception {
        GeneratorFunSwitchActivity a = KeyGenStandIn.open(KeyGenStandIn.click(connected().get(), R.id.btn_fun_switch));
        KeyGenStandIn.click(a, R.id.btn_guard_close);
        // The expected text is the moshi string formatted with the close string. After the click,
        // the same text must appear both as a toast and in tvGuardState.
        String closed = app.getString(R.string.moshi, app.getString(R.string.close));
        awaitToast(closed);
        assertEquals(closed, a.tvGuardState.getText().toString());
        // An immobiliser state of 0 on the device matches the closed mode shown on screen.
        assertEquals(0, device.getImmoState());
        KeyGenStandIn.click(a, R.id.btn_pke_read);
        awaitToast(app.getString(R.string.keyless, app.getString(R.string.open)));
        // without a key in the device the switch fails
        device.setSlavePresent(false);
        KeyGenStandIn.click(a, R.id.btn_guard_open);
        // The failure toast carries a fixed string, and the device's immobiliser state stays 0.
        awaitToast("\u64cd\u4f5c\u5931\u8d25");
        assertEquals(0, device.getImmoState());
    }

    @Test
    public void keyAdjustReadsMapAndWritesChangedCode() throws Exception {
        GeneratorKeyAdjustActivity a = KeyGenStandIn.open(KeyGenStandIn.click(connected().get(), R.id.btn_switch_key));
        KeyGenStandIn.click(a, R.id.btn_read);
        ListView lv = a.findViewById(R.id.lv);
        // Reading is asynchronous; the test waits until the adapter holds five rows, one per key
        // position.
        FleetStandIn.await(() -> lv.getAdapter().getCount() == 5);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_key_position)).getText().toString());
        Spinner code = row.findViewById(R.id.sp_key_code);
        // Row 0 shows position "0" with code "01" before any change.
        assertEquals("01", code.getSelectedItem());
        // the user picks code 40 for IO 0
        AdapterView.OnItemSelectedListener pick = code.getOnItemSelectedListener();
        // The listener is called directly with position 6 and id 6, rather than by changing the
        // spinner's selection.
        pick.onItemSelected(code, null, 6, 6);
        KeyGenStandIn.click(a, R.id.btn_change);
        awaitToast("\u5207\u6362\u6210\u529f");
        // After the change, byte 0 of the device's map is 0x40, and byte 1 keeps its value of
        // 0x02.
        assertEquals(0x40, device.getKeyMap()[0]);
        assertEquals(0x02, device.getKeyMap()[1]);
    }

    @Test
    public void keyAdjustReadOfBoardUnknownToDatabaseFails() throws Exception {
        // The old device is unregistered and the field is reassigned, so tearDown unregisters the
        // new device instead.
        KeyDevice.unregister(device);
        // This device reports board id 0x0202. The test expects the read to fail, showing a
        // failure toast and an empty list.
        device = new KeyDevice("RCC56_KEY_02", KeyGenStandIn.MAC, 0x0202, new byte[]{1, 2, 0, 0, 0, 0, 0, 0, 0, 0});
        KeyDevice.register(device);
        GeneratorKeyAdjustActivity a = KeyGenStandIn.open(KeyGenStandIn.click(connected().get(), R.id.btn_switch_key));
        KeyGenStandIn.click(a, R.id.btn_read);
        awaitToast("\u8bfb\u53d6\u5931\u8d25");
        assertEquals(0, ((ListView) a.findViewById(R.id.lv)).getAdapter().getCount());
    }

    private static void touch(View v, int action) {
        // Sends one touch event at (1, 1) with meta state 0, using the same time for both the down
        // time and the event time.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void simulateKeyPressesAndReleasesOnDevice() throws Exception {
        GeneratorSimulateKeyActivity a = KeyGenStandIn.open(KeyGenStandIn.click(connected().get(), R.id.btn_simulate_key));
        View trunk = a.findViewById(R.id.btn_key_trunk);
        touch(trunk, MotionEvent.ACTION_DOWN);
        // Holding the trunk button shows key_pressed with "04"; releasing it shows key_released
        // with "04".
        FleetStandIn.await(() -> app.getString(R.string.key_pressed, "04").equals(a.tvKeyState.getText().toString()));
        touch(trunk, MotionEvent.ACTION_UP);
        FleetStandIn.await(() -> app.getString(R.string.key_released, "04").equals(a.tvKeyState.getText().toString()));
        // The device must have received the command "URCC 01" during the press.
        assertTrue(device.commands().contains("URCC 01"));
    }

    /** A Gecko bootloader image: header tag, one program tag, end tag with the CRC-32 of all before it. */
    private static byte[] gbl(int programBytes) {
        // The image is laid out as 16 bytes of header tag, then 8 bytes of program tag header,
        // then the program bytes, then a 12-byte end tag, all little-endian. For example,
        // gbl(1000) is 16+8+1000+12 = 1036 bytes.
        ByteBuffer b = ByteBuffer.allocate(16 + 8 + programBytes + 12).order(ByteOrder.LITTLE_ENDIAN);
        // The header tag is a tag word, a length of 8, and two more 4-byte words.
        b.putInt(0x03A617EB).putInt(8).putInt(0x03000000).putInt(0);
        b.putInt(0xFE0101FE).putInt(programBytes);
        // The program bytes count up from 0 and wrap after 255, because of the byte cast.
        for (int i = 0; i < programBytes; i++) b.put((byte) i);
        // The end tag has a length of 4, which holds the CRC written below.
        b.putInt(0xFC0404FC).putInt(4);
        CRC32 crc = new CRC32();
        // The CRC covers everything written so far, which is every byte before the CRC word. For
        // gbl(1000) that is the first 1032 bytes.
        crc.update(b.array(), 0, b.position());
        // getValue returns a long; the int cast keeps its low 32 bits.
        b.putInt((int) crc.getValue());
        return b.array();
    }

    @Test
    public void otaSendsChosenImageAndResumesAfterReconnect() throws Exception {
        ActivityController<GeneratorMainActivity> main = connected();
        // The image is written to external storage so that the file chooser dialog can list it
        // under this name.
        File image = new File(Environment.getExternalStorageDirectory(), "key-fw.gbl");
        Files.write(image.toPath(), gbl(1000));
        Intent ota = KeyGenStandIn.click(main.get(), R.id.btn_generator_ota);
        // The main screen is paused while the OTA screen is in front and is resumed after the
        // result dialog closes, following the normal lifecycle.
        main.pause();
        GeneratorOtaActivity a = KeyGenStandIn.open(ota);
        KeyGenStandIn.click(a, R.id.btn_ota_choose_file);
        ListView files = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list is searched by item name, so the test does not depend on the position of the
        // file in the dialog.
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if ("key-fw.gbl".equals(files.getAdapter().getItem(i))) files.performItemClick(null, i, i);
        }
        assertEquals("key-fw.gbl", a.tvOtaFileName.getText().toString());
        // The start button becomes visible only once a file has been chosen.
        assertEquals(View.VISIBLE, a.btnStartOta.getVisibility());

        // The device is told to drop the link during the update, with an argument of 500.
        device.dropLinkDuringOta(500);
        KeyGenStandIn.click(a, R.id.btn_start_ota);
        // the device restarts in OTA mode: the screen looks for it under that name and goes on
        FleetStandIn.await(() -> BluetoothAdapter.getDefaultAdapter().isDiscovering());
        // While it is discovering, the OTA screen is looking for the device under its OTA name, at
        // the same MAC address as before.
        assertEquals("RCC56_OTA_01", a.deviceName);
        KeyGenStandIn.found(KeyGenStandIn.radio(KeyGenStandIn.MAC, "RCC56_OTA_01"));
        // Advances the main looper by 2100 ms so the resumed transfer can finish and show its
        // result dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        FleetStandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals(app.getString(R.string.ota_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // The device records "gbl:" plus the size of the file it received. For gbl(1000) that is
        // "gbl:1036", the full file length.
        assertEquals("gbl:" + image.length(), device.getFirmware());
        // the result dialog closes the link: back on the main screen, no device is connected
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        main.resume();
        // Back on the main screen, the connect button shows the connecting text again.
        assertEquals(app.getString(R.string.connecting), ((Button) main.get().findViewById(R.id.btn_connect)).getText().toString());
        KeyGenStandIn.click(main.get(), R.id.btn_generator_ota);
        // Starting OTA with no device connected shows a fixed toast instead of opening the OTA
        // screen.
        assertEquals("\u8bf7\u5148\u8fde\u63a5\u8bbe\u5907", ShadowToast.getTextOfLatestToast());
    }
}
