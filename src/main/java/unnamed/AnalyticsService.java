/*
 * Binder-style interface (it extends IInterface) for connecting to a service, sending it events
 * with a bundle, registering callbacks and disconnecting.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService extends IInterface {
    void connect();

    void disconnect();

    void logEvent(String paramString1, Bundle paramBundle, String paramString2, long paramLong, boolean paramBoolean);

    void registerCallback(String paramString1, String paramString2, String paramString3, ServiceCallback callback);
}
