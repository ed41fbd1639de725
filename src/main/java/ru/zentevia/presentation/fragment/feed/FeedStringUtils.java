/*
 * Turns a feed timestamp in "dd.MM.yyyy HH:mm" form into a relative, localized label: minutes or
 * hours ago, today or yesterday at a time, or a short day.month date. Label text comes from app
 * resources through the given Context, and input that fails to parse is returned unchanged.
 */
package ru.zentevia.presentation.fragment.feed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.zentevia.R;

public class FeedStringUtils {

    /**
     * The input must match the pattern exactly, read with Locale.ROOT; any ParseException falls
     * through to returning rawDate as is.
     */
    public static String formatFeedDate(Context context, String rawDate) {
        try {
            Calendar now = Calendar.getInstance();
            Calendar feedDate = Calendar.getInstance();
            feedDate.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).parse(rawDate));

            boolean sameYear = now.get(Calendar.YEAR) == feedDate.get(Calendar.YEAR);
            boolean sameMonth = now.get(Calendar.MONTH) == feedDate.get(Calendar.MONTH);
            // Cloned so that stepping back a day does not change now, which the later today checks
            // still read.
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            boolean isYesterday = yesterday.get(Calendar.YEAR) == feedDate.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == feedDate.get(Calendar.DAY_OF_YEAR);

            // Any other month or year gets the short form unless it is yesterday, e.g.
            // 05.03.2023 14:10 becomes "05.03".
            if ((!sameYear || !sameMonth) && !isYesterday) {
                return formatShortDate(feedDate);
            }

            // Past the early return, the date is in the current month and year, or it is
            // yesterday; within the same month and year, an equal day-of-month means today.
            if (now.get(Calendar.DAY_OF_MONTH) == feedDate.get(Calendar.DAY_OF_MONTH)) {
                if (now.get(Calendar.HOUR_OF_DAY) == feedDate.get(Calendar.HOUR_OF_DAY)) {
                    // Same hour, e.g. now 14:05 and posted 14:02 gives 3, used both to pick the
                    // plural form and as its argument.
                    int minutesAgo = now.get(Calendar.MINUTE) - feedDate.get(Calendar.MINUTE);
                    return context.getResources().getQuantityString(R.plurals.minute, minutesAgo, minutesAgo);
                }
                // Whole-hour difference, e.g. now 14:05 and posted 11:50 gives 3, shown as "3"
                // plus the hours string; above 4 the label becomes today-at with the time.
                int hoursAgo = now.get(Calendar.HOUR_OF_DAY) - feedDate.get(Calendar.HOUR_OF_DAY);
                if (hoursAgo == 1) {
                    return context.getString(R.string.one_hour);
                }
                if (hoursAgo <= 4) {
                    return hoursAgo + context.getString(R.string.hours);
                }
                return context.getString(R.string.today_in)
                        + new SimpleDateFormat("HH:mm", Locale.ROOT).format(feedDate.getTime());
            }

            // Yesterday is checked by calendar day, so it also works across month and year ends.
            if (isYesterday) {
                return context.getString(R.string.yesterday_in)
                        + new SimpleDateFormat("HH:mm", Locale.ROOT).format(feedDate.getTime());
            }

            // Reached for days earlier in the current month that are neither today nor yesterday.
            return formatShortDate(feedDate);
        } catch (ParseException e) {
            return rawDate;
        }
    }

    /**
     * Formats with dashes and then swaps them for dots, e.g. 5 March gives "05-03" and then
     * "05.03".
     */
    public static String formatShortDate(Calendar feedDate) {
        String formatted = new SimpleDateFormat("dd-MM", Locale.ROOT).format(feedDate.getTime());
        return formatted.replace("-", ".");
    }
}
