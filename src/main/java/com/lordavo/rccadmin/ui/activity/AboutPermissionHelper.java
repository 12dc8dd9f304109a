/*
 * Runs the storage permission flow for the about screen. requestStorageWithCheck starts it. The
 * activity must then pass its permission result into onStoragePermissionResult, because both
 * request paths use request code 0. When both permissions are granted, the flow goes on to
 * checkVersion. A denial goes to onStorageNeverAskAgain or onStorageDenied, depending on whether
 * the system would still show a rationale. While a rationale is shown, the activity holds an
 * AboutPermissionRequest, and its proceed or cancel carries the flow on.
 */
package com.lordavo.rccadmin.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AboutPermissionHelper {
    /**
     * Both entries are checked and requested together, and hasSelfPermissions needs every one of
     * them to be held.
     */
    private static final String[] storagePermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks the version at once if both storage permissions are held; otherwise shows the
     * rationale or asks directly.
     */
    static void requestStorageWithCheck(AboutActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.checkVersion();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.showStorageRationale(new AboutPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, storagePermissions, 0);
            }
        }
    }

    static void onStoragePermissionResult(AboutActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Code 0 matches the code passed to requestPermissions here and in proceed. Results
            // with any other code are ignored.
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkVersion();
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // the never-ask-again callback runs instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class AboutPermissionRequest implements PermissionRequest {
        /**
         * The weak reference keeps a pending rationale prompt from holding a finished activity
         * alive. Once the activity is gone, proceed and cancel return without doing anything.
         */
        private final WeakReference<AboutActivity> activityRef;

        private AboutPermissionRequest(AboutActivity target) {
            this.activityRef = new WeakReference<AboutActivity>(target);
        }

        @Override
        public void proceed() {
            AboutActivity target = this.activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, AboutPermissionHelper.storagePermissions, 0);
        }

        @Override
        public void cancel() {
            AboutActivity target = this.activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}
