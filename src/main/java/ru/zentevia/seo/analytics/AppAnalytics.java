/*
 * Static wrapper around one shared FirebaseAnalytics instance. init must run before any other
 * method, because analytics is assigned only there. Every event passes through send, which logs
 * nothing in debug builds. It uses the category as the Firebase event name, the action as
 * ITEM_CATEGORY and an optional label as ITEM_NAME. trackScreen logs a standard screen_view event
 * regardless of the debug flag, then a screen_shown event through send.
 */
package ru.zentevia.seo.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.zentevia.App;

public class AppAnalytics {
    private static FirebaseAnalytics analytics;

    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        // Logs an "inited" event as soon as the instance exists; this event is also skipped in
        // debug builds.
        send("FirebaseAnalytics", "inited", null);
    }

    public static void trackScreen(Activity activity, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Every screen is reported with the same class, whichever activity is passed in.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        send("screen_shown", screenName, null);
    }

    public static void sendException(Throwable throwable) {
        if (null != throwable) {
            // The throwable's toString, its class name plus message, becomes the action; a null
            // throwable sends nothing.
            send("Exception", throwable.toString(), null);
        }
    }

    public static void sendEvent(String category, String action) {
        send(category, action, null);
    }

    public static void sendEventWithLabel(String category, String action, String label) {
        send(category, action, label);
    }

    private static void send(String category, String action, String label) {
        if (!App.Companion.getDEBUG()) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, action);

            if (label != null) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
            }

            analytics.logEvent(category, bundle);
        }
    }

}
