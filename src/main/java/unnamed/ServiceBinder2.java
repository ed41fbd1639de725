/*
 * Binder interface returning an AnalyticsService from an entry, options and a call service.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinder2 extends IInterface {
    AnalyticsService getService(ListenerEntry entry, ServiceOptions options, RemoteCallService callService);
}
