package com.lordavo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The old admin API gives times as seconds since the epoch, as text (upload_at).
 */
public class DateUtil {

    /**
     * "1716164100" gives "2024-05-20 08:15:00" in the local time zone; text that is not a number
     * is returned as it is.
     */
    public static String convertTime(String time) {
        try {
            // Seconds times 1000 gives milliseconds. Null, blank or non-numeric text lands in the
            // catch and is returned unchanged.
            long millis = Long.parseLong(time.trim()) * 1000;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
        } catch (RuntimeException e) {
            return time;
        }
    }
}
