/*
 * Binder interface: send an event or query a String, each by app id and HashMap.
 */
package unnamed;

import android.os.IInterface;

import java.util.HashMap;

public interface RemoteCallService extends IInterface {
    void sendEvent(String appId, HashMap eventData);

    String queryValue(String appId, HashMap queryParams);
}
