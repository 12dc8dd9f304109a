/*
 * Feeds Bluetooth broadcasts into the scan list activity. A found device is added to
 * activity.devices, and the adapter refreshed, only if its name starts with "RCC56_KEY" and its
 * address is not listed yet. The end of discovery completes a running pull-to-refresh. The adapter
 * turning on starts a new scan.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordavo.rccadmin.util.LogUtil;

class ScanBluetoothReceiver extends BroadcastReceiver {
  final GeneratorScanListActivity activity;

  ScanBluetoothReceiver(GeneratorScanListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    LogUtil.debug("BluDevice", "received action = " + action);
    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      if (device == null) {
        return;
      }
      LogUtil.debug("BluDevice", device.getName() + "      " + device.getAddress());
      // only key devices not yet in the list are added
      boolean add = false;
      // getName can be null for devices that report no name, so it is checked before the
      // case-sensitive prefix test.
      if (device.getName() != null && device.getName().startsWith("RCC56_KEY")) {
        add = true;
        // Linear search by address; a device reported twice in one discovery, for example, still
        // gives only one row.
        for (int idx = 0, cnt = activity.devices.size(); idx < cnt; idx++) {
          if (activity.devices.get(idx).getAddress().equals(device.getAddress())) {
            add = false;
            break;
          }
        }
      }
      if (add) {
        LogUtil.info(GeneratorScanListActivity.TAG, "device discovery  name: " + device.getName());
        activity.devices.add(device);
        activity.adapter.notifyDataSetChanged();
      }
    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
      LogUtil.info(GeneratorScanListActivity.TAG, "device discovery  finish...");
      // refreshComplete is called only while a refresh is running, so a discovery started another
      // way does not touch the layout.
      if (activity.mPtrLayout != null && activity.mPtrLayout.isRefreshing()) {
        activity.mPtrLayout.refreshComplete();
      }
    } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
      // A missing state extra yields 0, which is not STATE_ON, so no scan starts.
      int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
      LogUtil.debug("BluDevice", "received action state= " + state);
      if (state == BluetoothAdapter.STATE_ON) {
        activity.startScan();
      }
    }
  }
}
