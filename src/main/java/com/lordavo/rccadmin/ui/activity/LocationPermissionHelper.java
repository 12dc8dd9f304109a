/*
 * Runs the runtime-permission flow for CarLocationActivity over one fixed group of four
 * permissions. requestLocation has three outcomes: it restarts location at once when the whole
 * group is held, hands the activity a LocationPermissionRequest so it can show a rationale, or
 * asks the system directly. Every request uses REQUEST_MAIN, and onPermissionResult routes that
 * code's results to the activity's restart, never-ask-again or denied callbacks.
 */
package com.lordavo.rccadmin.ui.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {
    private static final String[] LOCATION_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Ties every request made here to onPermissionResult; results that arrive under any other
     * request code are ignored.
     */
    private static final int REQUEST_MAIN = 1;

    static void requestLocation(CarLocationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.restartLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_MAIN);
        }
    }

    static void onPermissionResult(CarLocationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MAIN:
                // The group counts as granted only when every result is granted. After a denial, a
                // false rationale check means the dialog will not be shown again, so
                // onLocationNeverAskAgain runs instead of onLocationDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.restartLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity only weakly, so a pending rationale does not keep it alive; once it has
     * been collected, proceed and cancel do nothing. proceed repeats the REQUEST_MAIN request, and
     * cancel is handled as a denial.
     */
    private static final class LocationPermissionRequest implements PermissionRequest {
        private final WeakReference<CarLocationActivity> weakTarget;

        private LocationPermissionRequest(CarLocationActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CarLocationActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_MAIN);
        }

        @Override
        public void cancel() {
            CarLocationActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationDenied();
        }
    }
}
