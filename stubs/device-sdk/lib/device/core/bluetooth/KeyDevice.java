/*
 * Stand-in for the RCC56 key device at the other end of the Bluetooth link. It answers the frames
 * of the generator protocol the way RemoteGeneratorManager reads them: a frame is a 4-character
 * command, a 2-byte big-endian length (data + 2), the data and a 2-byte checksum (byte sum, XOR).
 *   PPWR op          -> ppwr op 0          (0 power off, 1 power on, 2 UART on, 3 UART off)
 *   LFDL 00          -> lfdl 00 07 00 ...  (slave present) or lfdl 02 (no slave)
 *   DLDT 26          -> board id, key map (10 bytes), other config (20 bytes)
 *   DLDT 27 cfg      -> stores key map, config and the remote id that follows them
 *   DLDT 24 yyMMdd   -> takes the key seed
 *   DLDT 20 t a l    -> starts a write of l bytes at address a of target t; the device asks for
 *                       each chunk (length), which comes raw with a CRC16-XMODEM tail, and asks
 *                       for 0 bytes once all have arrived
 *   DLDT 23          -> exit
 *   URCC t op        -> immobiliser (t 3) / PKE (t 2) switch or read; URCC 01 key action: key event
 * Frames with a wrong checksum are dropped. A device that is not answering drops everything.
 */
package lib.device.core.bluetooth;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

public class KeyDevice {
    private static final Map<String, KeyDevice> DEVICES = new ConcurrentHashMap<>();

    /** Gecko bootloader (.gbl) header and end tags, little-endian in the file. */
    static final int GBL_HEADER_TAG = 0x03A617EB;
    static final int GBL_END_TAG = 0xFC0404FC;

    private final String address;
    private volatile String name;
    private volatile boolean answering = true;
    private volatile boolean slavePresent = true;
    private final int boardId;
    private byte[] keyMap;
    private byte[] otherConfig = new byte[20];
    private String remoteId;
    private byte immoState = 1;
    private byte pkeState = 1;
    private byte[] seed;
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> memory = new LinkedHashMap<>();
    private int chunkSize = 64;

    // the write in progress
    private int target = -1;
    private int address0;
    private byte[] region;
    private int received;
    private int pending;

    // OTA
    private byte[] otaImage;
    private int otaReceived;
    private int dropLinkAfter = -1;
    private String firmware = "";

    public KeyDevice(String name, String address, int boardId, byte[] keyMap) {
        this.name = name;
        this.address = address;
        this.boardId = boardId;
        this.keyMap = Arrays.copyOf(keyMap, 10);
    }

    /** Puts the device in range: SharedHelper.connect finds it by address. */
    public static void register(KeyDevice device) {
        DEVICES.put(device.address, device);
    }

    public static void unregister(KeyDevice device) {
        DEVICES.remove(device.address);
    }

    static KeyDevice find(String address) {
        return address == null ? null : DEVICES.get(address);
    }

    boolean acceptsConnection() {
        return answering;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** A device that stops answering ignores every frame (but keeps the link). */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** Without a slave (no key in the socket) the device reports "no slave". */
    public void setSlavePresent(boolean slavePresent) {
        this.slavePresent = slavePresent;
    }

    /** During the next OTA the device drops the link after this many bytes and restarts as ..._OTA... */
    public void dropLinkDuringOta(int afterBytes) {
        dropLinkAfter = afterBytes;
    }

    public synchronized byte[] getKeyMap() {
        return keyMap.clone();
    }

    public synchronized String getRemoteId() {
        return remoteId;
    }

    public synchronized byte getImmoState() {
        return immoState;
    }

    public synchronized byte getPkeState() {
        return pkeState;
    }

    public synchronized String getFirmware() {
        return firmware;
    }

    /** The bytes written to a target at an address, or null. */
    public synchronized byte[] memory(int target, int address) {
        byte[] m = memory.get(target + ":" + address);
        return m == null ? null : m.clone();
    }

    /** The commands received so far, e.g. "PPWR 00", "DLDT 26". */
    public List<String> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    // ---- generator protocol ---------------------------------------------------------------------

    synchronized List<byte[]> receive(byte[] in) {
        List<byte[]> out = new ArrayList<>();
        if (!answering) {
            return out;
        }
        if (pending > 0 && in.length == pending + 2) {
            chunk(in, out);
            return out;
        }
        if (in.length < 8) {
            return out;
        }
        int len = ((in[4] & 0xFF) << 8) | (in[5] & 0xFF);
        if (len != in.length - 6 || checksum(in, in.length - 2) != (((in[in.length - 2] & 0xFF) << 8) | (in[in.length - 1] & 0xFF))) {
            return out;
        }
        String cmd = new String(in, 0, 4, StandardCharsets.US_ASCII);
        byte[] data = Arrays.copyOfRange(in, 6, in.length - 2);
        commands.add(cmd + (data.length > 0 ? String.format(" %02X", data[0]) : ""));
        switch (cmd) {
            case "PPWR":
                out.add(frame("ppwr", data[0], 0));
                break;
            case "LFDL":
                out.add(slavePresent ? detectReply() : frame("lfdl", 0x02));
                break;
            case "DLDT":
                dldt(data, out);
                break;
            case "URCC":
                out.add(urcc(data));
                break;
            default:
                break;
        }
        return out;
    }

    private byte[] detectReply() {
        byte[] d = new byte[21];
        d[0] = 0x00;               // slave present
        d[1] = 0x07;               // car info read out
        d[2] = 0x00;
        d[3] = 0x01;               // boot version
        d[4] = 0x00;
        d[5] = 0x01;               // PKE version
        d[6] = 0x02;
        d[9] = 0x12;               // slave id
        d[10] = 0x34;
        d[11] = 0x56;
        d[12] = 0x78;
        d[13] = 0x12;              // real id
        d[14] = 0x34;
        d[15] = 0x56;
        d[16] = 0x78;
        d[18] = 0x00;              // EMTG97 present
        d[19] = 0x01;              // EMTG97 boot version
        d[20] = 0x01;
        return frame("lfdl", d);
    }

    private void dldt(byte[] data, List<byte[]> out) {
        switch (data[0]) {
            case 0x26: {
                byte[] d = new byte[35];
                d[0] = 0x26;
                d[2] = (byte) (boardId >> 8);
                d[3] = (byte) boardId;
                System.arraycopy(keyMap, 0, d, 5, 10);
                System.arraycopy(otherConfig, 0, d, 15, 20);
                out.add(frame("dldt", d));
                break;
            }
            case 0x27:
                if (data.length >= 31) {
                    keyMap = Arrays.copyOfRange(data, 1, 11);
                    otherConfig = Arrays.copyOfRange(data, 11, 31);
                    if (data.length > 31) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 31; i < data.length; i++) {
                            sb.append(String.format("%02x", data[i]));
                        }
                        remoteId = sb.toString();
                    }
                    out.add(frame("dldt", 0x27, 0));
                } else {
                    out.add(frame("dldt", 0x27, 0x01));
                }
                break;
            case 0x24:
                seed = Arrays.copyOfRange(data, 1, data.length);
                out.add(frame("dldt", 0x24, 0));
                break;
            case 0x20: {
                if (seed == null || data.length < 10) {
                    out.add(frame("dldt", 0x20, 0x02));
                    break;
                }
                target = data[1];
                address0 = readInt(data, 2);
                region = new byte[readInt(data, 6)];
                received = 0;
                pending = Math.min(chunkSize, region.length);
                out.add(frame("dldt", 0x20, 0, pending >> 8, pending, 0, 0));
                break;
            }
            case 0x23:
                pending = 0;
                seed = null;
                out.add(frame("dldt", 0x23, 0));
                break;
            default:
                out.add(frame("dldt", data[0], 0x01));
                break;
        }
    }

    private void chunk(byte[] in, List<byte[]> out) {
        byte[] check = in.clone();
        check[check.length - 2] = 0;
        check[check.length - 1] = 0;
        int crc = crc16(check);
        if (crc != (((in[in.length - 2] & 0xFF) << 8) | (in[in.length - 1] & 0xFF))) {
            commands.add("CHUNK BAD CRC");
            out.add(frame("dldt", 0x20, 0x01));
            return;
        }
        System.arraycopy(in, 0, region, received, pending);
        received += pending;
        commands.add("CHUNK " + pending);
        pending = Math.min(chunkSize, region.length - received);
        if (pending == 0) {
            memory.put(target + ":" + address0, region);
            seed = null;
        }
        out.add(frame("dldt", 0x20, 0, pending >> 8, pending, crc >> 8, crc));
    }

    private byte[] urcc(byte[] data) {
        int t = data[0];
        if (t == 0x01) {
            byte key = data[1];
            byte action = data[2];
            boolean oneKey = key != 0 && (key & (key - 1)) == 0;
            return frame("urcc", 0x01, oneKey && slavePresent ? 0 : 0x04, key, action);
        }
        byte op = data[1];
        if (!slavePresent) {
            return frame("urcc", t, 0x02, 0, op);
        }
        if (t == 0x03) {
            if (op == 0x01) {
                immoState = 0;
            } else if (op == 0x02) {
                immoState = 1;
            } else if (op != 0x00) {
                return frame("urcc", t, 0x01, 0, op);
            }
            return frame("urcc", t, 0, immoState, op);
        }
        if (t == 0x02) {
            if (op == 0x00) {
                pkeState = 0;
            } else if (op == 0x07) {
                pkeState = 1;
            } else if (op != (byte) 0xFF) {
                return frame("urcc", t, 0x01, 0, op);
            }
            return frame("urcc", t, 0, pkeState, op);
        }
        return frame("urcc", t, 0x01, 0, op);
    }

    // ---- OTA --------------------------------------------------------------------------------------

    synchronized boolean otaPrepare(byte command) {
        return answering && command == 0;
    }

    synchronized void otaBegin(int length) {
        otaImage = new byte[length];
        otaReceived = 0;
    }

    /** False when the device drops the link here (it comes back in OTA mode). */
    synchronized boolean otaWrite(byte[] chunk) {
        if (dropLinkAfter >= 0 && otaReceived + chunk.length > dropLinkAfter) {
            dropLinkAfter = -1;
            name = name.replace("KEY", "OTA");
            return false;
        }
        System.arraycopy(chunk, 0, otaImage, otaReceived, chunk.length);
        otaReceived += chunk.length;
        return true;
    }

    /** Checks the .gbl image (header tag, end tag and its CRC-32) and takes it as the new firmware. */
    synchronized boolean otaFinish() {
        byte[] img = otaImage;
        int n = img.length;
        boolean ok = otaReceived == n && n >= 24 && readIntLe(img, 0) == GBL_HEADER_TAG
                && readIntLe(img, n - 12) == GBL_END_TAG && readIntLe(img, n - 8) == 4;
        if (ok) {
            CRC32 crc = new CRC32();
            crc.update(img, 0, n - 4);
            ok = (int) crc.getValue() == readIntLe(img, n - 4);
        }
        if (ok) {
            firmware = "gbl:" + n;
            name = name.replace("OTA", "KEY");
        }
        return ok;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }

    private static int readIntLe(byte[] b, int off) {
        return (b[off] & 0xFF) | ((b[off + 1] & 0xFF) << 8) | ((b[off + 2] & 0xFF) << 16) | ((b[off + 3] & 0xFF) << 24);
    }

    static int checksum(byte[] b, int count) {
        int sum = 0;
        int xor = 0;
        for (int i = 0; i < count; i++) {
            sum += b[i];
            xor ^= b[i];
        }
        return ((sum & 0xFF) << 8) | (xor & 0xFF);
    }

    static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    private static byte[] frame(String cmd, int... data) {
        byte[] d = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            d[i] = (byte) data[i];
        }
        return frame(cmd, d);
    }

    static byte[] frame(String cmd, byte[] data) {
        byte[] f = new byte[data.length + 8];
        System.arraycopy(cmd.getBytes(StandardCharsets.US_ASCII), 0, f, 0, 4);
        f[4] = (byte) ((data.length + 2) >> 8);
        f[5] = (byte) (data.length + 2);
        System.arraycopy(data, 0, f, 6, data.length);
        int c = checksum(f, f.length - 2);
        f[f.length - 2] = (byte) (c >> 8);
        f[f.length - 1] = (byte) c;
        return f;
    }
}
