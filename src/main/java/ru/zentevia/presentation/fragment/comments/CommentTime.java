/*
 * Holds an activity with start and end strings, and offers a helper that measures the span between
 * two Calendar instants.
 */
package ru.zentevia.presentation.fragment.comments;

import android.app.Activity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class CommentTime {
    public final Activity activity;
    public final String start;
    public final String end;

    public CommentTime(
        Activity activity,
        String start,
        String end
    ) {
        this.activity = activity;
        this.start = start;
        this.end = end;
    }

    public static long timeBetween(
        Calendar date1,
        Calendar date2,
        TimeUnit timeUnit
    ) {
        // The difference in milliseconds is negative when date2 is earlier. TimeUnit.convert
        // truncates toward zero, so 90 seconds converted to MINUTES gives 1.
        long diffInMilliseconds = date2.getTime().getTime() - date1.getTime().getTime();
        return timeUnit.convert(diffInMilliseconds, TimeUnit.MILLISECONDS);
    }
}
