/*
 * Watches Bluetooth discovery broadcasts for the OTA activity. When a found device's name equals
 * the activity's deviceName and isOtaRetry is still false, it sets the flag, stops discovery and
 * hands the device to sharedHelper.onDeviceFound. Later matches are skipped while the flag stays
 * true. A discovery-finished broadcast causes no action.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.rccadmin.util.StringUtils;

class OtaBluetoothReceiver extends BroadcastReceiver {

  final GeneratorOtaActivity activity;

  OtaBluetoothReceiver(GeneratorOtaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    LogUtil.info("OTA_FILE", "onReceive action: " + action);
    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      // The broadcast may carry no device extra, and then there is nothing to match.
      if (device == null) {
        return;
      }
      final String deviceNameStr = device.getName();
      LogUtil.info("OTA_FILE", "on found device name: " + deviceNameStr + " ota device name: "
          + activity.deviceName);
      if (StringUtils.isNotEmpty(deviceNameStr)) {
        // 匹配到目标设备名
        if (deviceNameStr.equals(activity.deviceName)
            && !activity.isOtaRetry) {
          // The flag is set before the handoff, so a second ACTION_FOUND for the same name
          // arriving meanwhile is ignored.
          activity.isOtaRetry = true;
          LogUtil.info("OTA_FILE", "on found device name: " + deviceNameStr + " mac: "
              + device.getAddress());
          // Discovery is stopped before the device is passed on, since a running scan slows a
          // Bluetooth connection.
          activity.cancelDiscovery();
          activity.sharedHelper.onDeviceFound(activity, device);
        }
      }
    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
    }
  }
}
