/*
 * Forwards analytics events to the AppMetrica SDK. An event is sent either as a raw name with an
 * optional parameter string, or from an AppmetricaEventType whose id becomes the event name.
 * sendBuffer asks the SDK to send the events it has buffered.
 */
package ru.zentevia.core.analytics.yandexMetrica;

import io.appmetrica.analytics.AppMetrica;

import ru.zentevia.common.model.AppMetricaEvent;

public final class YandexAnalytics {

    public static void reportEvent(String fbKey, String fbListener) {
        AppMetrica.reportEvent(fbKey, fbListener);
    }

    public static void reportEventWithoutParams(YandexAnalytics analytics, String fbKey) {
        reportEvent(fbKey, null);
    }

    public static void reportTypedEvent(AppmetricaEventType event) {

        AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
        appMetricaEvent.setEvent(event.getId());

        // The event is reported only when the type's id produced a non-null name; the params
        // passed are whatever the AppMetricaEvent built here returns.
        if (appMetricaEvent.getEvent() != null) {
            AppMetrica.reportEvent(appMetricaEvent.getEvent(), appMetricaEvent.getParams());
        }
    }

    public void sendYandexMetric(AppmetricaEventType event) {
        AppMetrica.reportEvent(event.getId());
    }

    /**
     * jsonParams is the event's additionalJsonParams template, already filled in by the caller.
     */
    public void sendYandexMetric(String eventName, String jsonParams) {
        AppMetrica.reportEvent(eventName, jsonParams);
    }

    public void sendBuffer() {
        AppMetrica.sendEventsBuffer();
    }
}
