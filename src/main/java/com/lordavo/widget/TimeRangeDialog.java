/*
 * Builds the track replay range dialog in its constructor. It parses the last track time and puts
 * it in the end field, or the current time when that time is missing or not in the format, then
 * puts midnight of the same day in the start field. Confirm closes the dialog and passes both
 * fields, trimmed, to the listener. The fields are not checked again, so the listener gets
 * whatever the user left in them. Cancel only closes the dialog.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordavo.rccadmin.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks for the time range of a track replay, both ends as "yyyy-MM-dd HH:mm:ss". Given the time of
 * the device's last track, it shows it and offers that day up to that time; otherwise today up to
 * now.
 */
public class TimeRangeDialog {

    /**
     * This one pattern parses the given time, fills both fields and shapes the strings the
     * listener receives.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    private Dialog dialog;
    private OnTimeRangeListener listener;
    private EditText startInput;
    private EditText endInput;

    public TimeRangeDialog(Context context, OnTimeRangeListener listener, String lastTrackDate) {
        this.listener = listener;
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_time_range, null);
        dialog.setContentView(view);

        TextView lastTrackView = view.findViewById(R.id.track_date);
        startInput = view.findViewById(R.id.start_time);
        endInput = view.findViewById(R.id.end_time);

        // Locale.US keeps the digits ASCII whatever the device language, so parsing works and the
        // substring below lines up.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        Date end = null;
        if (!TextUtils.isEmpty(lastTrackDate)) {
            try {
                end = format.parse(lastTrackDate);
                // The label is filled only after a successful parse; a failed parse leaves end
                // null, and the label is then hidden below.
                lastTrackView.setText(context.getString(R.string.last_track_date, lastTrackDate));
            } catch (ParseException e) {
                end = null;
            }
        }
        if (end == null) {
            lastTrackView.setVisibility(View.GONE);
            end = new Date();
        }
        // The end field shows the parsed time formatted again, not the raw input.
        String endText = format.format(end);
        endInput.setText(endText);
        // The first ten characters of the formatted end are its day, so the range runs from that
        // day's start up to the end time.
        startInput.setText(endText.substring(0, 10) + " 00:00:00");

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so anything the listener opens appears
            // with this dialog already gone.
            dismissDialog();
            this.listener.queryTrack(startInput.getText().toString().trim(), endInput.getText().toString().trim());
        });
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnTimeRangeListener {
        void queryTrack(String startTime, String endTime);
    }
}
