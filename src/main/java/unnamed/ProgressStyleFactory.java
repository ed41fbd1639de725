package unnamed;

import android.app.Notification;

/**
 * Returns a new, unconfigured Notification.ProgressStyle on each call.
 */
public abstract class ProgressStyleFactory {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
