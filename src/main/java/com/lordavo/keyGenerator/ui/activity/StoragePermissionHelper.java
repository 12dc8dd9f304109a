/*
 * Gets write and read storage permission for the main activity before it initialises the
 * generator. requestStoragePermission calls initGenerator at once if both are held. Otherwise it
 * either shows the activity's rationale with a callback that re-requests or finishes, or asks the
 * system directly. handleStoragePermissionResult handles the answer. The direct request, the
 * callback's proceed and the result check share request code 2, so these three must stay equal.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
  /**
   * hasSelfPermissions passes only when both are granted, so one missing permission leads to a
   * request for both.
   */
  private static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE};

  static void requestStoragePermission(GeneratorMainActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
      // 已有权限，进行需要权限的操作
      activity.initGenerator();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
        // 向用户说明为什么需要使用该权限，在用户确认后再次申请权限
        activity.handleRationale(new StoragePermissionCallback(activity));
      } else {
        // 动态申请权限，第二个参数是一个字符数组，第三个参数是请求码
        ActivityCompat.requestPermissions(activity, storagePermissions, 2);
      }
    }
  }

  static void handleStoragePermissionResult(GeneratorMainActivity activity, int requestCode,
      int[] grantResults) {
    if (requestCode == 2) {
      if (PermissionUtils.verifyPermissions(grantResults)) { // 允许了权限
        activity.initGenerator();
      } else {
        // Android gives no rationale after a denial when the user chose not to be asked again,
        // which shows the denied dialog; a plain denial finishes the activity.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
          activity.showPermissionDeniedDialog();
        } else {
          activity.finishActivity();
        }
      }
    }
  }

  private static final class StoragePermissionCallback implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep the activity alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<GeneratorMainActivity> activityRef;

    @Override
    public void proceed() {
      GeneratorMainActivity activity =  activityRef.get();
      if (null == activity) return;
      ActivityCompat.requestPermissions(activity, StoragePermissionHelper.storagePermissions, 2);
    }

    @Override
    public void cancel() {
      GeneratorMainActivity activity = activityRef.get();
      if (null == activity) return;
      activity.finishActivity();
    }

    private StoragePermissionCallback(GeneratorMainActivity activity) {
      activityRef = new WeakReference<>(activity);
    }
  }
}
