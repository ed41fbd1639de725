/*
 * Formats a comment timestamp as relative text and appends a "reply to" suffix when a user name is
 * present. get parses the server string, compares it with the current time, and takes the first
 * bucket that matches. The buckets are just now, minutes, hours, days, day and month this year, or
 * month and year. Any exception along the way yields an empty string.
 */
package ru.zentevia.fragment.comments;

import android.app.Activity;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.zentevia.R;

class CommentTime {

    private final String commentTime;
    private final String userName;
    private final Activity owner;

    CommentTime(Activity owner, String commentTime, String userName) {
        this.owner = owner;
        this.commentTime = commentTime;
        this.userName = userName;
    }

    protected String get() {
        try {
            String preText = owner.getString(R.string.comments_reply_for_label);
            // The suffix is built before the empty-time check, so a null userName throws here; the
            // exception is caught and get returns "".
            String reply = (!this.userName.isEmpty()) ? " " + preText + " " + this.userName : "";

            Calendar now = Calendar.getInstance();
            Calendar commentCalendar = Calendar.getInstance();
            // An empty or null time yields "" with no suffix.
            if (TextUtils.isEmpty(commentTime)) return "";

            // Locale.ROOT makes the fixed pattern parse the same way whatever the device language;
            // the result is read in the default time zone.
            Date commentTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(this.commentTime);
            commentCalendar.setTime(commentTimeDate);

            // Less than 60 seconds old. A timestamp in the future gives a negative difference and
            // also lands here.
            if (isJust(commentCalendar, now)) {
                String justCommentTime = owner.getString(R.string.comment_time_just);
                return justCommentTime + reply;
            }

            // Hour conversion truncates toward zero, so anything under 60 minutes counts; 59
            // minutes 59 seconds reads as 59 minutes ago.
            if (isCurrentHour(commentCalendar, now)) {
                int diffMinutesTime = diffMinutesTime(now, commentCalendar);
                String minutesPlurals = owner.getResources().getQuantityString(R.plurals.comment_minutes_ago, diffMinutesTime, diffMinutesTime);
                return minutesPlurals + reply;
            }

            // Truncation also applies here, so 24 hours 59 minutes still reads as 24 hours ago.
            if (isCurrentDay(now, commentCalendar)) {
                int diffHourTime = diffHourTime(now, commentCalendar);
                String hoursPlurals = owner.getResources().getQuantityString(R.plurals.comment_hours_ago, diffHourTime, diffHourTime);
                return hoursPlurals + reply;
            }

            // Up to 5 full days: 5 days 23 hours reads as 5 days ago, while 6 days falls through.
            if (lessFiveDay(now, commentCalendar)) {
                int diffDayTime = diffDayTime(now, commentCalendar);
                String daysPlurals = owner.getResources().getQuantityString(R.plurals.comment_days_ago, diffDayTime, diffDayTime);
                return daysPlurals + reply;
            }

            // Compares the calendar years of now and the comment; older comments from the same
            // year show day and month only.
            if (isCurrentYear(now, commentCalendar)) {
                return getMonthInThisYear(commentCalendar) + reply;
            }

            return getMonth(commentCalendar) + reply;

        } catch (Exception e){
            return "";
        }

    }

    /**
     * Each helper computes its second argument minus its first. Every caller orders the arguments
     * so that the result is now minus the comment time, which is positive for past comments.
     */
    private boolean isJust(Calendar date1, Calendar date2) {
        return getDateDiff(date1, date2, TimeUnit.SECONDS) < 60;
    }

    private boolean isCurrentHour(Calendar date1, Calendar date2) {
        return getDateDiff(date1, date2, TimeUnit.HOURS) == 0;
    }

    private boolean isCurrentDay(Calendar date1, Calendar date2) {
        return getDateDiff(date2, date1, TimeUnit.HOURS) <= 24;
    }

    private boolean lessFiveDay(Calendar date1, Calendar date2){
        return getDateDiff(date2, date1, TimeUnit.DAYS) <= 5;
    }

    private int diffMinutesTime(Calendar date1, Calendar date2) {
        return (int) getDateDiff(date2, date1, TimeUnit.MINUTES);
    }

    private int diffHourTime(Calendar date1, Calendar date2) {
        return (int) getDateDiff(date2, date1, TimeUnit.HOURS);
    }

    private int diffDayTime(Calendar date1, Calendar date2) {
        return (int) getDateDiff(date2, date1, TimeUnit.DAYS);
    }

    /**
     * TimeUnit.convert truncates toward zero; for example, 119999 ms in MINUTES gives 1.
     */
    private long getDateDiff(Calendar date1, Calendar date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime().getTime() - date1.getTime().getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    private boolean isCurrentYear(Calendar date1, Calendar date2) {
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR);
    }

    private String getMonthInThisYear(Calendar date){
        return new SimpleDateFormat("d MMMM", Locale.getDefault()).format(date.getTime());
    }

    private String getMonth(Calendar date) {
        // "LLLL" is the standalone month name, and the result is lowercased before the
        // year-bearing label is returned.
        return new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date.getTime()).toLowerCase();
    }

}
