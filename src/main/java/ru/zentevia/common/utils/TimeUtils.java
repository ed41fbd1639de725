/*
 * Time helpers that give current epoch seconds under several names and one day in milliseconds.
 * They also zero-pad numbers and format or parse dates with SimpleDateFormat.
 */
package ru.zentevia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.TextViewFactory;

public class TimeUtils {
    public static Long currentTimeSeconds() {
        // Integer division drops the millisecond part: 1700000000999 ms gives 1700000000.
        return (Long) (System.currentTimeMillis() / 1000L);
    }

    /** The names the other callers use for currentTimeSeconds. */
    public static Long getCurrentTime() { return currentTimeSeconds(); }

    public static Long getCurrentTimeSeconds() { return currentTimeSeconds(); }

    /**
     * Equals 86,400,000 milliseconds.
     */
    public static long getOneDayMillis() { return java.util.concurrent.TimeUnit.DAYS.toMillis(1); }

    public static String padTwoDigits(long s) {
        // Values below 10, including negatives, go through TextViewFactory.concat with "0". Other
        // values are plain decimal, so 42 gives "42".
        if (s < 10L) return TextViewFactory.concat(s, "0");
        return String.valueOf(s);
    }

    public static String formatDateTime(long millis) {
        // Locale.ROOT keeps month abbreviations independent of the device language. HH is the
        // 24-hour clock, and the default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ROOT);
        return formatter.format(new Date(millis));
    }

    /**
     * Reformats a date string, both patterns in the default locale. Unparsable input is returned
     * as it was.
     */
    public static String convertDateFromTo(String value, String oldFormat, String newFormat) {
        try {
            // A malformed pattern throws IllegalArgumentException, which is not caught here.
            Date date = new SimpleDateFormat(oldFormat, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(newFormat, Locale.getDefault()).format(date);
        } catch (java.text.ParseException e) {
            return value;
        }
    }

    public static Long parseDateTime(String date) {
        long kekw = 0;
        try {
            // Parsed in the default time zone into epoch milliseconds; any failure, including a
            // null or malformed string, gives 0.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date parsedDate = inputFormat.parse(date);
            if (parsedDate != null) return parsedDate.getTime();
        } catch (Exception e) {}
        return kekw;
    }
}
