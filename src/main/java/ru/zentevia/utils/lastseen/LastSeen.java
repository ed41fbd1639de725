/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a localized last-seen label. get parses it into a
 * Calendar and tests buckets from newest to oldest. Those buckets are: online within 15 minutes,
 * minutes ago, one hour, up to four hours, today with time, yesterday, two days ago, and otherwise
 * a dd.MM.yy date. The helpers share getDateDiff, which returns the second argument's time minus
 * the first's, truncated to the requested unit.
 */
package ru.zentevia.utils.lastseen;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.zentevia.R;

public class LastSeen {
    private Context owner;
    private String userSex;
    private String lastSeen;

    public LastSeen(Context owner, String time, String sex) {
        this.owner = owner;
        this.lastSeen = time;
        this.userSex = sex;
    }

    public String get() {
        // время и дата должны передаваться в таком формате, иначе вернётся пустая строка
        try {
            Calendar calNow = Calendar.getInstance();
            Calendar calLastSeen = Calendar.getInstance();
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(this.lastSeen);
            calLastSeen.setTime(time);

            // Order matters because later checks assume earlier ones failed, e.g. 40 minutes ago
            // fails the 15-minute check, truncates to 0 hours and yields "40" plus the minutes
            // label. isCurrentHour receives lastSeen first, so its difference is now minus
            // lastSeen, like the others.
            return isOnline(calNow, calLastSeen) ? owner.getString(R.string.chat_online_label) :
                    isCurrentHour(calLastSeen, calNow) ? diffMinutesTime(calNow, calLastSeen) + owner.getString(R.string.chat_minutes_ago) :
                            isOneHourAgo(calNow, calLastSeen) ? owner.getString(R.string.chat_one_hour_ago) :
                                    isFourHoursAgo(calNow, calLastSeen) ? diffHourTime(calNow, calLastSeen) + owner.getString(R.string.chat_some_hour_ago) :
                                            isCurrentYear(calNow, calLastSeen) && isCurrentMonth(calNow, calLastSeen) && isCurrentDay(calNow, parseDate(calLastSeen)) ? owner.getString(R.string.chat_today_label) + getLastSeenTime(calLastSeen) :
                                                    oneDayLeft(calNow, calLastSeen) ? owner.getString(R.string.chat_yesterday_label) + getLastSeenTime(calLastSeen) :
                                                            twoDayLeft(calNow, calLastSeen) ? owner.getString(R.string.chat_before_label) + getLastSeenTime(calLastSeen) :
                                                                    isCurrentYear(calNow, calLastSeen) && isCurrentMonth(calNow, calLastSeen) ? getLastSeenDate(calLastSeen) : getLastSeenDate(calLastSeen);
        } catch (Exception e) {
        }
        return "";
    }

    private boolean twoDayLeft(Calendar calNow, Calendar calLastSeen) {
        return isDaysBefore(calNow, calLastSeen, 2);
    }

    private boolean oneDayLeft(Calendar calNow, Calendar calLastSeen) {
        return isDaysBefore(calNow, calLastSeen, 1);
    }

    /**
     * Steps a copy of now back by whole days and compares year and day of year, so month and year
     * boundaries work: one day back from a year's first day is the previous year's last day.
     */
    private boolean isDaysBefore(Calendar calNow, Calendar calLastSeen, int days) {
        Calendar day = (Calendar) calNow.clone();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.get(Calendar.YEAR) == calLastSeen.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == calLastSeen.get(Calendar.DAY_OF_YEAR);
    }

    private boolean isFourHoursAgo(Calendar calNow, Calendar calLastSeen) {
        // Truncation makes this true up to 4 hours 59 minutes; e.g. 4h50m gives 4 and the label
        // "4" plus hours-ago text.
        return getDateDiff(calLastSeen, calNow, TimeUnit.HOURS) <= 4;
    }

    private boolean isOneHourAgo(Calendar calNow, Calendar calLastSeen) {
        // True for any gap from 60 to 119 minutes, since TimeUnit.convert truncates.
        return getDateDiff(calLastSeen, calNow, TimeUnit.HOURS) == 1;
    }

    private int diffHourTime(Calendar calNow, Calendar calLastSeen) {
        return (int) (getDateDiff(calLastSeen, calNow, TimeUnit.HOURS));
    }

    private int diffMinutesTime(Calendar calNow, Calendar calLastSeen) {
        return (int) (getDateDiff(calLastSeen, calNow, TimeUnit.MINUTES));
    }

    private boolean isOnline(Calendar calNow, Calendar calLastSeen) {
        // A last-seen time in the future gives a negative difference, which also passes this
        // check.
        return getDateDiff(calLastSeen, calNow, TimeUnit.MINUTES) <= 15;
    }

    private boolean isCurrentHour(Calendar calNow, Calendar calLastSeen) {
        return getDateDiff(calNow, calLastSeen, TimeUnit.HOURS) == 0;
    }

    public long getDateDiff(Calendar now, Calendar before, TimeUnit timeUnit) {
        long diffInMillisec = before.getTime().getTime() - now.getTime().getTime();
        // TimeUnit.convert truncates toward zero, so 119 minutes becomes 1 hour.
        return timeUnit.convert(diffInMillisec, TimeUnit.MILLISECONDS);
    }

    // Проверяем текущий день
    private boolean isCurrentDay(Calendar calLastSeen, int date) {
        return currentDate(calLastSeen) == date;
    }

    /**
     * Reads the same field as currentDate; get compares now's day of month with lastSeen's after
     * year and month already matched.
     */
    private int parseDate(Calendar calLastSeen) {
        return calLastSeen.get(Calendar.DAY_OF_MONTH);
    }

    private int currentDate(Calendar calLastSeen) {
        return calLastSeen.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isCurrentMonth(Calendar calNow, Calendar calLastSeen) {
        return calNow.get(Calendar.MONTH) == calLastSeen.get(Calendar.MONTH);
    }

    private boolean isCurrentYear(Calendar calNow, Calendar calLastSeen) {
        return calNow.get(Calendar.YEAR) == calLastSeen.get(Calendar.YEAR);
    }

    private String getLastSeenTime(Calendar calLastSeen) {
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(calLastSeen.getTime());
    }

    private String getLastSeenDate(Calendar calLastSeen) {
        // Formats with hyphens and then swaps them for dots, giving a dd.MM.yy string.
        return new SimpleDateFormat("dd-MM-yy", Locale.ROOT).format(calLastSeen.getTime()).replace("-", ".");
    }
}
