/*
 * Checks for a newer app version when init asks BaseActivity's API manager, with this object as
 * the listener. onSuccess compares the offered version code with the installed one and, only when
 * it is higher, shows a dialog whose download button opens the offered address. Failures are
 * ignored, so a failed check shows nothing.
 */
package com.lordavo.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.ui.activity.BaseActivity;
import com.lordavo.rccadmin.util.DeviceInfo;

import java.util.Map;

/**
 * Asks the old admin API for the newest version and, when it is newer than the installed one,
 * offers to download it.
 */
public class VersionUpdate implements IApiListener {
    private final Context context;

    public VersionUpdate(Context context) {
        this.context = context;
    }

    public void init() {
        BaseActivity.apiManager.getAppVersion(null, this);
    }

    @Override
    public void onSuccess(Map tag, Object response) {
        final UpdataInfo info = (UpdataInfo) response;
        int newest;
        try {
            // A version code that is missing or not a whole number ends the check with no dialog.
            newest = Integer.parseInt(info.getVersionCode());
        } catch (RuntimeException e) {
            return;
        }
        // An offered "12" against an installed 11 shows the dialog, while against 12 it does not;
        // if the package info cannot be read the installed code is 0. A finishing activity is
        // skipped, since the dialog needs a live window.
        if (newest <= DeviceInfo.getVersionCode(context)
                || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("是否下载新版本？")
                .setPositiveButton("下载", (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(info.getVersionUrl()))))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onFail(Map tag, ApiException apiException) {
    }
}
