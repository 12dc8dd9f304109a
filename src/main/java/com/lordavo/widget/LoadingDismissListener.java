/*
 * Hides the owning LoadingDialog's indicator whenever that dialog is dismissed, reversing the
 * smoothToShow call in show.
 */
package com.lordavo.widget;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
    final LoadingDialog owner;

    LoadingDismissListener(LoadingDialog loadingDialog) {
        owner = loadingDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.loadingView.smoothToHide();
    }
}
