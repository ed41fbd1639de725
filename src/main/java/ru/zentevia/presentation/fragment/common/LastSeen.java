/*
 * Turns a stored "yyyy-MM-dd HH:mm:ss" timestamp into a relative last-seen label, using the
 * context's string resources. formatLastSeen measures the gap from the current time and moves
 * through finer-to-coarser cases. Those cases run from recent presence through minutes, hours,
 * today, yesterday and the day before, ending with a plain date.
 */
package ru.zentevia.presentation.fragment.common;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.zentevia.R;

public class LastSeen {
    public final Context context;
    public final String dateText;

    public LastSeen(Context context, String dateText, String select) {
        this.context = context;
        this.dateText = dateText;
    }

    /**
     * Converts the millisecond gap with TimeUnit.convert, which truncates toward zero: a
     * 119-minute gap gives 1 hour. If end is before start, the result is negative.
     */
    public static long diffInUnit(@NonNull Calendar start, @NonNull Calendar end, @NonNull TimeUnit unit) {
        long diff = end.getTime().getTime() - start.getTime().getTime();
        return unit.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Works on a clone, so calNow is left unchanged. Year and day-of-year are compared after
     * stepping back, so a year boundary works: one day before Jan 1 matches Dec 31 of the previous
     * year.
     */
    private static boolean isDaysBefore(Calendar calNow, Calendar calLastSeen, int days) {
        Calendar day = (Calendar) calNow.clone();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.get(Calendar.YEAR) == calLastSeen.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == calLastSeen.get(Calendar.DAY_OF_YEAR);
    }

    public final String formatLastSeen() {
        try {
            Calendar now = Calendar.getInstance();
            Calendar lastVisit = Calendar.getInstance();
            // Parsed in the device's default time zone. A text that doesn't match the pattern
            // throws, and the method then returns the empty string.
            lastVisit.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(dateText));

            // Gaps of 15 minutes or less, including negative gaps from future timestamps, give the
            // "seen" text.
            if (!(diffInUnit(lastVisit, now, TimeUnit.MINUTES) <= 15)) {
                // Covers 16 to 59 minutes; a 40-minute gap gives "40" followed by the minutes
                // suffix.
                if (diffInUnit(lastVisit, now, TimeUnit.HOURS) == 0) {
                    return (int) diffInUnit(lastVisit, now, TimeUnit.MINUTES) + context.getString(R.string.information_minutes);
                } else {
                    // Truncated hours equal 1 for any gap from 60 to 119 minutes.
                    if (diffInUnit(lastVisit, now, TimeUnit.HOURS) == 1) {
                        return context.getString(R.string.last_seen_hour);
                    } else {
                        // Covers 2 to 4 truncated hours, a gap of 120 to 299 minutes.
                        if (diffInUnit(lastVisit, now, TimeUnit.HOURS) <= 4) {
                            return (int) diffInUnit(lastVisit, now, TimeUnit.HOURS) + context.getString(R.string.information_hours);
                        } else {
                            // Same day of month less than a day ago means the same calendar day
                            if (now.get(Calendar.DATE) == lastVisit.get(Calendar.DATE) && diffInUnit(lastVisit, now, TimeUnit.DAYS) == 0) {
                                return context.getString(R.string.information_today) + new SimpleDateFormat("HH:mm", Locale.ROOT).format(lastVisit.getTime());
                            } else {
                                // Calendar days: any time on the day before today shows yesterday's text.
                                if (isDaysBefore(now, lastVisit, 1)) {
                                    return context.getString(R.string.information_yesterday) + new SimpleDateFormat("HH:mm", Locale.ROOT).format(lastVisit.getTime());
                                } else {
                                    if (isDaysBefore(now, lastVisit, 2)) {
                                        return context.getString(R.string.information_day_before_yesterday) + new SimpleDateFormat("HH:mm", Locale.ROOT).format(lastVisit.getTime());
                                    } else {
                                        if (now.get(Calendar.YEAR) == lastVisit.get(Calendar.YEAR) && now.get(Calendar.MONTH) == lastVisit.get(Calendar.MONTH)) {
                                            // Older visits show a two-digit day, month and year
                                            // with the dashes replaced by dots.
                                            return new SimpleDateFormat("dd-MM-yy", Locale.ROOT).format(lastVisit.getTime()).replace("-", ".");
                                        } else {
                                            return new SimpleDateFormat("dd-MM-yy", Locale.ROOT).format(lastVisit.getTime()).replace("-", ".");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return context.getString(R.string.user_seen);
            }
        } catch (Exception ignored) {
        }
        // Reached only when parsing or formatting threw.
        return "";
    }


}
