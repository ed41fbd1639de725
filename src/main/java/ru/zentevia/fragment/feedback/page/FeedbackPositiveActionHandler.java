/*
 * Checks once, in the constructor, whether the shown feedback is a positive one left for the
 * current user after the app's first run. If so, it sets the user's positive action flag.
 */
package ru.zentevia.fragment.feedback.page;

import android.os.Bundle;

import androidx.annotation.NonNull;

import errorsender.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.zentevia.fragment.feedback.list.types.FeedbackType;
import ru.zentevia.persisted.Settings;
import ru.zentevia.persisted.User;

public class FeedbackPositiveActionHandler {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public FeedbackPositiveActionHandler(Bundle bundle) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.ROOT);

            // Parsed in the device's default time zone, since the format sets none; an unparsable
            // DATE_DT is logged and the flag is left unset.
            long feedbackTime = format.parse(bundle.getString(FeedbackPageFragment.DATE_DT)).getTime();

            if (isItPositiveAction(bundle, feedbackTime)) {
                User.setPositiveActionFlag();
            }
        } catch (ParseException e) {
            AppLog.error(e);
        }
    }

    private boolean isItPositiveAction(@NonNull Bundle bundle, long feedbackTime) {
        // The conditions run left to right and stop at the first false one, so Settings is read
        // only for positive feedback addressed to this user.
        return isItOwnFeedback(bundle)
                && isItPositiveFeedback(bundle)
                && Settings.isSaveFirstRunTime()
                && isItFeedbackWasLaterThenAppFirstRun(feedbackTime);
    }

    private boolean isItOwnFeedback(@NonNull Bundle bundle) {
        return User.getUserId() == bundle.getLong(FeedbackPageFragment.TO_USER_ID);
    }

    private boolean isItPositiveFeedback(@NonNull Bundle bundle) {
        return FeedbackType.POSITIVE.getType() == bundle.getInt(FeedbackPageFragment.MOOD);
    }

    private boolean isItFeedbackWasLaterThenAppFirstRun(long feedbackTime) {
        return feedbackTime > Settings.getFirstRunTime();
    }
}
