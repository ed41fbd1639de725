/*
 * Receives analytics calls: screen, purchase, registration, search and generic events as Bundles,
 * plus the user id, the session timeout, session clearing and flushing.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void trackScreen(Bundle bundle);

    void setSessionTimeout(long j);

    void trackPurchase(Bundle bundle);

    void trackRegistration(Bundle bundle);

    void clearSession();

    void flush();

    void trackSearch(Bundle bundle);

    void setUserId(String str);

    void trackEvent(Bundle bundle);
}
