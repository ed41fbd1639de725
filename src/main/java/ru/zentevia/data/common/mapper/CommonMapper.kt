/*
 * Converts network response contracts into domain entities. settingsModelInDomain reads the nested
 * data object of a server-settings response, and a private extension turns its optional loyalty
 * block into a domain sale entity. pushSettingsResponseToDomain copies push-setting fields one to
 * one. The class keeps no state, so calls may come in any order.
 */
package ru.zentevia.data.common.mapper

import ru.zentevia.data.common.contracts.EntitySaleDataResponse
import ru.zentevia.data.common.contracts.EntityServerSettingsDataResponse
import ru.zentevia.data.common.contracts.PushSettingsResponse
import ru.zentevia.domain.entity.EntitySaleData
import ru.zentevia.domain.entity.EntityServerSettings
import ru.zentevia.domain.entity.PushSettings

class CommonMapper {

    /**
     * Методы маппят [EntityServerSettingsDataResponse] в [EntityServerSettings]
     * */
    fun settingsModelInDomain(item: EntityServerSettingsDataResponse): EntityServerSettings {
        return EntityServerSettings(
            yandexMapKey = item.data.yandexMapKey ?: "",
            loyaltyActivityInfo = item.data.loyaltyActivityInfo?.saleDataInDomain(),
            showOnlineSaleIcon = item.data.showOnlineSaleIcon,
            availableUpdate = item.data.availableUpdate,
            timeRecommendationCache = item.data.timeRecommendationCache,
            enableRecommendation = item.data.enableRecommendation,
            recaptchaEnabled = item.data.recaptchaEnabled
        )
    }

    /**
     * Copies every sale field by name, with no defaults or checks.
     */
    private fun EntitySaleDataResponse.saleDataInDomain(): EntitySaleData {
        return EntitySaleData(
            endTime = this.endTime,
            discountPercent = this.discountPercent,
            title = this.title,
            subDescription = this.subDescription,
            description = this.description,
            isNewUser = this.isNewUser,
            modalAlternateDescription = this.modalAlternateDescription
        )
    }

    fun pushSettingsResponseToDomain(item: PushSettingsResponse) = PushSettings(
        id = item.id,
        name = item.name,
        enabled = item.enabled
    )
}
