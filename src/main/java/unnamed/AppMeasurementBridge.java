/*
 * Declares the operations of a measurement backend: logging events now or at a given time,
 * setting, clearing and listing conditional user properties, reading user properties and their
 * maximum count, marking an ad unit's exposure start and end, registering a listener and an
 * interceptor, generating event ids, and reading app, instance and screen identifiers.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementBridge {
    void logEvent(String str, String str2, Bundle bundle);

    void setConditionalUserProperty(Bundle bundle);

    void beginAdUnitExposure(String str);

    void registerOnMeasurementEventListener(MeasurementEventListener listener);

    void logEventAt(String str, String str2, Bundle bundle, long j);

    void endAdUnitExposure(String str);

    long generateEventId();

    void clearConditionalUserProperty(String str, String str2, Bundle bundle);

    String getAppInstanceId();

    void setEventInterceptor(MeasurementEventInterceptor interceptor);

    List getConditionalUserProperties(String str, String str2);

    String getCurrentScreenName();

    int getMaxUserProperties(String str);

    String getCurrentScreenClass();

    Map getUserProperties(String str, String str2, boolean z);

    String getAppId();
}
