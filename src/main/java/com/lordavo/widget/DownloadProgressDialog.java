/*
 * Shows a non-cancelable dialog with a title and a numeric progress bar, sized to four fifths of
 * the screen width. The caller drives it through setTitle and setProgress. The cancel text closes
 * the dialog, resets the bar to 0 and notifies the optional CancelCallback.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.DeviceInfo;
import com.vector.update_app.view.NumberProgressBar;

public class DownloadProgressDialog {

    private Dialog dialog;
    private TextView cancelText;
    private TextView titleView;
    private NumberProgressBar progressBar;
    private CancelCallback callback;

    public DownloadProgressDialog(Context context, CancelCallback callback) {
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_download_progress, null);
        cancelText = (TextView) view.findViewById(R.id.cancelText);
        titleView = (TextView) view.findViewById(R.id.title);
        progressBar = (NumberProgressBar) view.findViewById(R.id.npbar);
        dialog.setContentView(view);
        // The back key and outside touches are ignored, so the cancel text is the only closing
        // control inside the view.
        dialog.setCancelable(false);

        this.callback = callback;
        // The bar is reset to 0 so that a later show starts from zero. The callback may be null,
        // in which case it is skipped.
        cancelText.setOnClickListener(v -> {
            dismiss();
            progressBar.setProgress(0);
            if (this.callback != null) {
                this.callback.onCancel();
            }
        });

        // dialog takes four fifths of the screen width
        dialog.getWindow().setLayout(DeviceInfo.getDisplayMetrics(context).widthPixels / 5 * 4,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * show and dismiss both check isShowing, so a repeated show or dismiss does nothing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The value goes straight to the bar, and no range check is made here.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface CancelCallback {
        void onCancel();
    }

}
