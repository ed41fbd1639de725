// Stand-in for io.appmetrica.analytics.AppMetrica (AppMetrica SDK, not served here).
// Analytics is a service that is not rebuilt: events and profiles are accepted and dropped, and
// there is no device id.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;
import io.appmetrica.analytics.profile.UserProfile;
import java.util.Map;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void sendEventsBuffer() {
    }

    public static void setUserProfileID(String profileId) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }
}
