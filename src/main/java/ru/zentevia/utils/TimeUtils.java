/*
 * Converts between epoch milliseconds, Date objects and text timestamps, and measures elapsed
 * time. Most text handling uses the pattern "yyyy-MM-dd HH:mm:ss" with a fixed locale, so
 * getCurrentDatestamp output can be read back by parseDatestamp, getElapsedMinutes and
 * getDateForTopicPage. Each method builds its own SimpleDateFormat on every call, so no formatter
 * is shared between threads. Parse failures never propagate: each parsing method swaps in a
 * fallback value instead, and the fallback differs per method.
 */
package ru.zentevia.utils;

import android.text.TextUtils;

import errorsender.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    public static final int DAYS_IN_WEEK = 7;

    /**
     * Formats in the device's default time zone; Locale.ROOT fixes the month abbreviation and
     * digits regardless of user language.
     */
    public static String getReadableTimeStamp(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ROOT);
        return sdf.format(date);
    }

    public static long getElapsedMinutes(String dataTime) {

        // A null or empty time yields Integer.MAX_VALUE minutes, so a missing timestamp reads as
        // very old; an unparsable one yields 0, as if it were just now.
        if (TextUtils.isEmpty(dataTime)) {
            return Integer.MAX_VALUE;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            Date date = format.parse(dataTime);
            long diff = System.currentTimeMillis() - date.getTime();
            // Truncates toward zero: a time 90 000 ms in the past gives 1 minute. A time in the
            // future gives a negative count.
            return TimeUnit.MILLISECONDS.toMinutes(diff);

        } catch (ParseException pe) {
            AppLog.error(pe);
            return 0;
        }

    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into day.month.year with dots; if anything throws, the input is
     * returned exactly as given.
     */
    public static String getDateForTopicPage(String dataTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            Date date = format.parse(dataTime);
            format = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
            dataTime = format.format(date);
            dataTime = dataTime.replaceAll("-", ".");
        } catch (Exception e) {
            //ignored
        }
        return dataTime;

    }

    /**
     * Get a different between two dates
     *
     * @param date1    the oldest date
     * @param date2    the newest date
     * @param timeUnit the unit in which you want the diff
     * @return the diff value, in the provided unit
     */
    public static long getDateDiff(long date1, long date2, TimeUnit timeUnit) {
        // Negative when date1 is later than date2; convert truncates, so 90 000 ms in MINUTES
        // becomes 1.
        long diffInMillies = date2 - date1;
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    public static int getCurrentDayOfWeek() {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance(Locale.ROOT);
        calendar.setTime(date);
        // Calendar numbers days 1 to 7 starting with Calendar.SUNDAY = 1, taken in the default
        // time zone.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Both patterns use the device locale; on a parse failure the original string is returned
     * unchanged.
     */
    public static String convertDateFromTo(String value, String oldFormat, String newFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat, Locale.getDefault());
        Date date;
        try {
            date = simpleDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return value;
        }
        return new SimpleDateFormat(newFormat, Locale.getDefault()).format(date);
    }

    /**
     * On a parse failure the current moment is returned rather than null.
     */
    public static Date convertStringToDate(String value, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Long getCurrentTime() {
        // Whole seconds since the Unix epoch, with the milliseconds truncated.
        return System.currentTimeMillis() / 1000;
    }

    public static String getCurrentDatestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /**
     * Returns 0 when the text cannot be parsed.
     */
    public static Long parseDatestamp(String datestamp) {
        long time = 0;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(datestamp);
            if (date != null) {
                time = date.getTime();
            }
        } catch (Exception e) {
            //ignored
        }
        return time;
    }
}
