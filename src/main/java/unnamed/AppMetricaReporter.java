/*
 * Forwards an analytics event's name and parameters to AppMetrica, dropping the event without a
 * call when it or its name is null.
 */
package unnamed;

import io.appmetrica.analytics.AppMetrica;

import ru.zentevia.common.model.AppMetricaEvent;

public abstract class AppMetricaReporter {
    public static final void reportEvent(AppMetricaEvent appMetricaEvent) {
        if ((appMetricaEvent != null ? appMetricaEvent.getEvent() : null) != null) {
            String event = appMetricaEvent.getEvent();
            event.getClass();
            AppMetrica.reportEvent(event, appMetricaEvent.getParams());
        }
    }
}
