/*
 * Supplies a Notification.Builder through a single factory method.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder createBuilder();
}
