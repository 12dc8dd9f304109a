/*
 * Gets fine and coarse location permission for the scan list activity before it scans.
 * requestLocationPermission calls checkBluetoothAndScan at once if both are held. Otherwise it
 * either shows the activity's rationale with a callback that re-requests or exits, or asks the
 * system directly. handleLocationPermissionResult then handles the system's answer. The direct
 * request, the callback's proceed and the result check all use request code 3, so changing one
 * without the others leaves the result unhandled.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {
  /**
   * hasSelfPermissions passes only when both are granted, so one missing permission leads to a
   * request for both.
   */
  private static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION};

  static void requestLocationPermission(GeneratorScanListActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
      // 已有权限，进行需要权限的操作
      activity.checkBluetoothAndScan();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
        // 向用户说明为什么需要使用该权限，在用户确认后再次申请权限
        activity.handleRationale(new LocationPermissionCallback(activity));
      } else {
        // 动态申请权限，第二个参数是一个字符数组，第三个参数是请求码
        ActivityCompat.requestPermissions(activity, locationPermissions, 3);
      }
    }
  }

  static void handleLocationPermissionResult(GeneratorScanListActivity activity, int requestCode,
      int[] grantResults) {
    if (requestCode == 3) {
      if (PermissionUtils.verifyPermissions(grantResults)) { // 允许了权限
        activity.checkBluetoothAndScan();
      } else { // 拒绝了权限
        // Android gives no rationale after a denial when the user chose not to be asked again,
        // which leads to onConnectReset; a plain denial exits the page instead.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
          activity.onConnectReset();
        } else {
          activity.exitPage();
        }
      }
    }
  }

  private static final class LocationPermissionCallback implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep the activity alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<GeneratorScanListActivity> activityRef;

    @Override
    public void proceed() {
      GeneratorScanListActivity activity = activityRef.get();
      if (null == activity) return;
      ActivityCompat.requestPermissions(activity, LocationPermissionHelper.locationPermissions, 3);
    }

    @Override
    public void cancel() {
      GeneratorScanListActivity activity = activityRef.get();
      if (null == activity) return;
      activity.exitPage();
    }

    private LocationPermissionCallback(GeneratorScanListActivity activity) {
      activityRef = new WeakReference<>(activity);
    }
  }
}
