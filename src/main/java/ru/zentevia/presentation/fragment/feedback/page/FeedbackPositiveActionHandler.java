/*
 * Records, as a side effect of construction, that the current user left a positive review after
 * the app's first run. It parses the review date and checks author, mood and time against
 * persisted settings, then sets was_positive_action only when all checks hold.
 */
package ru.zentevia.presentation.fragment.feedback.page;

import android.os.Bundle;

import androidx.annotation.NonNull;

import errorsender.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.feedback.list.types.FeedbackType;

/**
 * Обрабатывает отзыв на положительно действие.
 */

public class FeedbackPositiveActionHandler {
    public FeedbackPositiveActionHandler(@NonNull Bundle data) {
        try {
            // Locale.ROOT keeps parsing of this fixed numeric pattern independent of the device
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            long feedbackDate = format.parse(data.getString("date_dt")).getTime();

            // A stored first_run_time of 0 counts as not recorded and blocks the flag; otherwise,
            // with a first run at 1000 ms, a review at 1500 ms sets it and one at 900 ms does not.
            if (UserPersisted.getUserId() == data.getLong("from_user_id")
                    && FeedbackType.POSITIVE.value == data.getInt("mood")
                    && SettingsPersisted.persisted.getLong("first_run_time", 0L) > 0L
                    && feedbackDate > SettingsPersisted.persisted.getLong("first_run_time", 0L)
            ) {
                UserPersisted.persisted.putBoolean("was_positive_action", true);
            }
        } catch (ParseException exception) {
            // A malformed date is logged and the flag is left unchanged.
            AppLog.logException(exception);
        }
    }
}
