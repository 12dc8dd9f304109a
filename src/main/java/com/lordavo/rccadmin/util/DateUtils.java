/*
 * Static date helpers that format second-based timestamps, count the days in a month, and
 * re-format date strings from one pattern to another, using SimpleDateFormat or Calendar with the
 * CHINA locale.
 */
package com.lordavo.rccadmin.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatTimestamp(long timestamp, String pattern) {
        // The timestamp is in seconds and is scaled to milliseconds, e.g. 1 becomes 1000 ms after
        // the epoch.
        Date date = new Date(timestamp * 1000);
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month argument is 1-based and converted to Calendar's 0-based index, e.g. 4 becomes
        // 3.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps within the same month to its last day, so the result is
        // the month's length, e.g. 30 for month 4.
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 转换格式 日期
     */
    public static String convertDateFormat(String src_dateFormat , String dist_dateFormat , String data){
        // Null or empty input is returned unchanged, since res starts as data and is only replaced
        // after a successful parse and format.
        String res = data;
        try{
            if(data != null && !"".equals(data)){
                SimpleDateFormat simpleDateFormatSrc = new SimpleDateFormat(src_dateFormat, Locale.CHINA);
                Date date = simpleDateFormatSrc.parse(data);
                res = new SimpleDateFormat(dist_dateFormat,Locale.CHINA).format(date);
            }
        }catch (Exception ex){
            // Parse failures are printed and swallowed, leaving res as the original text.
            ex.printStackTrace();
        }
        return res;
    }
}
