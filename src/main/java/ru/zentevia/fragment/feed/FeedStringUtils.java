/*
 * Turns server timestamps in "dd.MM.yyyy HH:mm" form into short feed labels. dateFormatter picks a
 * relative form from the current moment: minutes ago, hours ago, today or yesterday with HH:mm, or
 * a bare day-and-month. birthdayFormatter adds the day and month to a description only when the
 * date is outside the current month. Both parse with Locale.ROOT, read the result in the device's
 * default time zone, and share the private getReplace and getFormat helpers.
 */
package ru.zentevia.fragment.feed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.zentevia.R;

public class FeedStringUtils {
    private static final String DATE_SERVER_PATTERN = "dd.MM.yyyy HH:mm";
    public static final String HTTP_PREFIX = "http://";

    public static String dateFormatter(Context context, String initDate) {
        try {
            Calendar currentDate = Calendar.getInstance();
            Calendar feedItemDate = Calendar.getInstance();
            // Locale.ROOT keeps parsing of the fixed server pattern independent of the device
            // locale.
            SimpleDateFormat serverFormat = new SimpleDateFormat(DATE_SERVER_PATTERN, Locale.ROOT);
            feedItemDate.setTime(serverFormat.parse(initDate));
            boolean sameYearFlag = currentDate.get(Calendar.YEAR) == feedItemDate.get(Calendar.YEAR);
            boolean sameMonthFlag = currentDate.get(Calendar.MONTH) == feedItemDate.get(Calendar.MONTH);
            Calendar yesterday = (Calendar) currentDate.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            boolean yesterdayFlag = yesterday.get(Calendar.YEAR) == feedItemDate.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == feedItemDate.get(Calendar.DAY_OF_YEAR);
            // Every date outside the current month and year, except yesterday, falls through to
            // the bare "dd.MM" form.
            if ((sameYearFlag && sameMonthFlag) || yesterdayFlag) {
                boolean sameDayFlag = currentDate.get(Calendar.DAY_OF_MONTH) == feedItemDate.get(Calendar.DAY_OF_MONTH);
                if (sameDayFlag) {
                    // Only the hour fields are compared, so within one hour the minute difference
                    // is used: an item at 14:25 seen at 14:40 gives minuteAgo 15, which picks the
                    // plural form.
                    boolean hourFlag = currentDate.get(Calendar.HOUR_OF_DAY) == feedItemDate.get(Calendar.HOUR_OF_DAY);
                    if (hourFlag) {
                        int minuteAgo = currentDate.get(Calendar.MINUTE) - feedItemDate.get(Calendar.MINUTE);
                        return context.getResources().getQuantityString(R.plurals.feed_minutes_ago, minuteAgo, minuteAgo);
                    } else {
                        // The difference is taken from whole hour fields and ignores minutes: an
                        // item at 15:59 seen at 16:01 gives hoursDiff 1, and 15:50 seen at 18:10
                        // gives 3, shown as "3" followed by the some_hour_ago text.
                        int hoursDiff = currentDate.get(Calendar.HOUR_OF_DAY) - feedItemDate.get(Calendar.HOUR_OF_DAY);
                        if (hoursDiff == 1) {
                            return context.getString(R.string.one_hour_ago);
                        } else if (hoursDiff > 4) {
                            return context.getString(R.string.feed_today_label) + getFormat(feedItemDate);
                        } else {
                            return hoursDiff + context.getString(R.string.some_hour_ago);
                        }
                    }
                } else {
                    // Yesterday is checked by calendar day, so it also works across month and
                    // year ends.
                    if (yesterdayFlag) {
                        return context.getString(R.string.feed_yesterday_label) + getFormat(feedItemDate);
                    } else {
                        return getReplace(feedItemDate);
                    }
                }
            } else {
                return getReplace(feedItemDate);
            }

        } catch (ParseException dateParseException) {
            // If the string cannot be parsed, it is shown unchanged rather than failing the bind.
            return initDate;
        }
    }

    public static String birthdayFormatter(String initDate, String initString) {
        try {
            Calendar currentDate = Calendar.getInstance();
            Calendar feedItemDate = Calendar.getInstance();
            SimpleDateFormat serverFormat = new SimpleDateFormat(DATE_SERVER_PATTERN, Locale.ROOT);
            feedItemDate.setTime(serverFormat.parse(initDate));

            boolean sameYearFlag = currentDate.get(Calendar.YEAR) == feedItemDate.get(Calendar.YEAR);
            boolean sameMonthFlag = currentDate.get(Calendar.MONTH) == feedItemDate.get(Calendar.MONTH);
            // Dates in the current month need no prefix, so only the description is returned.
            if (sameYearFlag && sameMonthFlag) {
                return initString;
            } else {
                return getReplace(feedItemDate) + " " + initString;
            }
        } catch (ParseException dateParseException) {
            // On a parse failure the date is dropped and only the description is shown.
            return initString;
        }
    }

    private static String getFormat(Calendar feedItemDate) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ROOT);
        return format.format(feedItemDate.getTime());
    }

    /**
     * Formats with a dash and then swaps it for a dot, so a day 7 in March becomes "07.03".
     */
    private static String getReplace(Calendar feedItemDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM", Locale.ROOT);
        String returnDate = format.format(feedItemDate.getTime());
        return returnDate.replace("-", ".");
    }

}
