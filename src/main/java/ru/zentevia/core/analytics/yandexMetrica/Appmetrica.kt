/*
 * Sets up AppMetrica analytics and reports events through it. initAppMetrica activates the SDK
 * with a key from resources, enables activity tracking and stores the device ID in settings.
 * sendAppMetricaEvent reports an event only when both the event and its name are non-null.
 */
package ru.zentevia.core.analytics.yandexMetrica

import android.app.Application
import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.R
import ru.zentevia.core.persisted.SettingsPersisted

fun sendAppMetricaEvent(event: AppMetricaEvent?) {
    event?.let {
        event.event?.let {
            AppMetrica.reportEvent(it, event.params)
        }
    }
}

fun initAppMetrica(context: Application) {
    val config = AppMetricaConfig
        .newConfigBuilder(context.getString(R.string.yandex_metrica_api_key))
    AppMetrica.activate(context as Context, config.build())
    AppMetrica.enableActivityAutoTracking(context)
    // If no device ID is returned, an empty string is saved, so any previously stored ID is always
    // overwritten.
    AppMetrica.getDeviceId(context)?.let {
        SettingsPersisted.saveAppMetricaDeviceId(it)
    } ?: SettingsPersisted.saveAppMetricaDeviceId("")
}
