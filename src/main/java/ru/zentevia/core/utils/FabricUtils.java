/*
 * Reports authorization and push token refresh events to Firebase Crashlytics as non-fatal
 * exceptions whose message is a multi-line text of the event's details. Each report sets the
 * "Action" and "user_id" custom keys before recording the Throwable, so the keys go with that
 * report. Both events include the app run count from SettingsPersisted; the user id comes from the
 * authorization response or, for a refresh, from User.
 */
package ru.zentevia.core.utils;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.authorize.internal.EntityInternalAuthData;
import ru.zentevia.core.utils.ext.ContextExtKt;

public class FabricUtils {

    /**
     * The message has newline-separated lines for the response's error message, the user id, the
     * neverUpdated flag, the token and the run count. The response and its authorize entity are
     * dereferenced, so neither may be null.
     */
    public static void sendAuthorization(boolean neverUpdated, String fireBaseToken, EntityInternalAuthData response) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Request success: ");
        stringBuilder.append(response.getErrorMessage());
        stringBuilder.append( "\n");
        stringBuilder.append("User id: ");
        stringBuilder.append(response.getEntityAuthorize().getUserId());
        stringBuilder.append( "\n");
        stringBuilder.append("Never updated: ");
        stringBuilder.append(neverUpdated);
        stringBuilder.append( "\n");
        stringBuilder.append("Firebase token: ");
        stringBuilder.append(fireBaseToken);
        stringBuilder.append( "\n");
        stringBuilder.append("App start count: ");
        stringBuilder.append(SettingsPersisted.getAppRuns());
        long userId = response.getEntityAuthorize().getUserId();
        firebaseCrashlytics.setCustomKey("Action", "Authorization");
        // Concatenating with an empty string turns the long id into a String key value.
        firebaseCrashlytics.setCustomKey("user_id", "" + userId);
        // The Throwable only carries the text; recordException logs it as a non-fatal report and
        // nothing is thrown.
        firebaseCrashlytics.recordException(new Throwable(stringBuilder.toString()));
    }

    /**
     * Same layout as sendAuthorization but with the old and new tokens; neverUpdated is computed
     * here from the context.
     */
    public static void sendRefreshedToken(Context context, String fireBaseOldToken, String fireBaseNewToken) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        boolean neverUpdated = ContextExtKt.appNeverUpdated(context);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Never updated: ");
        stringBuilder.append(neverUpdated);
        stringBuilder.append( "\n");
        stringBuilder.append("Firebase old token: ");
        stringBuilder.append(fireBaseOldToken);
        stringBuilder.append( "\n");
        stringBuilder.append("Firebase new token: ");
        stringBuilder.append(fireBaseNewToken);
        stringBuilder.append( "\n");
        stringBuilder.append("App start count: ");
        stringBuilder.append(SettingsPersisted.getAppRuns());
        long userId = User.getUserId();
        firebaseCrashlytics.setCustomKey("Action", "Firebase token refreshed");
        firebaseCrashlytics.setCustomKey("user_id", "" + userId);
        firebaseCrashlytics.recordException(new Throwable(stringBuilder.toString()));
    }


    // Called by the main family's push services when the token changes.
    public static void logTokenChange(Context context, String oldToken, String newToken) {
        sendRefreshedToken(context, oldToken, newToken);
    }
}
