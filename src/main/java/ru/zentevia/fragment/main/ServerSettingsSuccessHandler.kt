/*
 * On a successful server settings response, it stores the map key, the current time and the online
 * sale icon flag in ServerConfiguration, and passes the loyalty data to the ecosystem store. It
 * then hands the settings to onSuccess, which therefore sees the configuration already updated.
 */
package ru.zentevia.fragment.main

import ru.zentevia.persisted.EcosystemActivities
import ru.zentevia.persisted.ServerConfiguration
import ru.zentevia.server.entities.settings.ServerSettings
import ru.zentevia.server.entities.settings.ServerSettingsData
import server.ResponseType

internal class ServerSettingsSuccessHandler(
    private val ecosystem: EcosystemActivities,
    private val onSuccess: (ServerSettings) -> Unit
) : (ServerSettingsData, ResponseType?) -> Unit {

    override fun invoke(result: ServerSettingsData, type: ResponseType?) {

        ServerConfiguration.yandexMapKey = result.data.yandexMapKey!!
        ServerConfiguration.lastUpdated = System.currentTimeMillis()
        // A missing flag counts as false.
        ServerConfiguration.needShowOnlineSaleIcon =
            result.data.showOnlineSaleIcon ?: false
        ecosystem.setLoyaltyData(result.data.loyaltyActivityInfo)

        result.data.let(onSuccess)
    }
}
