/*
 * Stand-in for the key SDK's data link (lib.device.core.callback.exchange.DataExchanger): sends the
 * generator's frames to the connected key device through the shared Bluetooth helper and hands the
 * device's replies to its own listener (the generator manager).
 */
package lib.device.core.callback.exchange;

import android.content.Context;

import com.example.kydzremotegenerator.callback.BlueDataExchangerListener;
import com.example.kydzremotegenerator.entity.BlueExchanger;

import lib.device.core.bluetooth.SharedHelper;

public class DataExchanger implements BlueExchanger {
    private final SharedHelper helper;
    private volatile BlueDataExchangerListener listener;

    private DataExchanger(SharedHelper helper) {
        this.helper = helper;
    }

    public static DataExchanger create(Context context) {
        return new DataExchanger(SharedHelper.create(context));
    }

    @Override
    public void sendData(byte[] data) {
        helper.write(data, this::deliver);
    }

    @Override
    public void sendSpecialControlCommand(byte[] data) {
        helper.write(data, this::deliver);
    }

    @Override
    public void setBluExchangerListener(BlueDataExchangerListener listener) {
        this.listener = listener;
    }

    private void deliver(byte[] reply) {
        BlueDataExchangerListener l = listener;
        if (l != null) {
            l.onDataReceiver(reply);
        }
    }
}
