package com.lordavo.keyGenerator.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lordavo.keyGenerator.ui.adapter.ScanListAdapter;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import lib.device.core.bluetooth.SharedHelper;
import permissions.dispatcher.PermissionRequest;

/**
 * Scans for key devices (pull to refresh, after the location permission) and returns the chosen
 * one to the main screen with result code 3 and the extra "device".
 */
public class GeneratorScanListActivity extends BaseActivity2 {
  static final String TAG = "GeneratorScanListActivity";
  PtrClassicFrameLayout mPtrLayout;
  ListView mListView;
  final List<BluetoothDevice> devices = new ArrayList<>();
  ScanListAdapter adapter;
  private final ScanBluetoothReceiver receiver = new ScanBluetoothReceiver(this);

  @Override int getLayoutId() {
    return R.layout.activity_generator_scanlist;
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override void initView() {
    mPtrLayout = findViewById(R.id.ptr_layout);
    mListView = findViewById(R.id.lv);
    sharedHelper = SharedHelper.create(this);
    adapter = new ScanListAdapter(this, devices);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener((parent, view, position, id) -> {
      // Discovery is stopped before the device goes back, since a running scan slows a Bluetooth
      // connection.
      cancelDiscovery();
      Intent data = new Intent();
      // BluetoothDevice is Parcelable, so it travels in the result Intent as it is.
      data.putExtra("device", devices.get(position));
      setResult(3, data);
      finish();
    });
    mPtrLayout.setPtrHandler(new ScanListRefreshHandler(this));
    IntentFilter filter = new IntentFilter();
    filter.addAction(BluetoothDevice.ACTION_FOUND);
    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as the
    // screen.
    registerReceiver(receiver, filter);
    new Handler(Looper.getMainLooper()).postDelayed(() -> mPtrLayout.autoRefresh(), 500);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The result goes to the shared helper, which decides whether to scan, explain or give up.
    LocationPermissionHelper.handleLocationPermissionResult(this, requestCode, grantResults);
  }

  /** Scans when Bluetooth is on; otherwise asks to turn it on, and the receiver scans once it is. */
  void checkBluetoothAndScan() {
    BluetoothAdapter bluetooth = sharedHelper.getBluetoothAdapter();
    if (bluetooth == null) {
      // No scan will follow, so the pull animation is ended here.
      mPtrLayout.refreshComplete();
      Toast.makeText(this, R.string.bluetooth_not_supported, Toast.LENGTH_SHORT).show();
      return;
    }
    if (!bluetooth.isEnabled()) {
      startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
      return;
    }
    startScan();
  }

  void startScan() {
    BluetoothAdapter bluetooth = sharedHelper.getBluetoothAdapter();
    // Old results are cleared first, so a rescan lists only devices found this time.
    devices.clear();
    adapter.notifyDataSetChanged();
    // A scan already running is stopped, so the new one starts from scratch.
    if (bluetooth.isDiscovering()) {
      bluetooth.cancelDiscovery();
    }
    LogUtil.info(TAG, "start discovery");
    bluetooth.startDiscovery();
  }

  void handleRationale(PermissionRequest request) {
    // Not cancelable, so the request always gets either proceed or cancel.
    new AlertDialog.Builder(this)
        .setMessage(R.string.location_rationale)
        .setCancelable(false)
        .setPositiveButton(R.string.confirm, (dialog, which) -> request.proceed())
        .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
        .show();
  }

  /** The location permission was refused for good: stop the refresh and say how to allow it. */
  void onConnectReset() {
    mPtrLayout.refreshComplete();
    showPermissionDeniedDialog();
  }

  void exitPage() {
    finish();
  }

  private void cancelDiscovery() {
    BluetoothAdapter bluetooth = sharedHelper.getBluetoothAdapter();
    if (bluetooth != null && bluetooth.isDiscovering()) {
      bluetooth.cancelDiscovery();
    }
  }

  @Override
  protected void onDestroy() {
    // Unregistered before discovery is cancelled, so a late discovery broadcast doesn't reach a
    // closing screen.
    unregisterReceiver(receiver);
    cancelDiscovery();
    super.onDestroy();
  }
}
