/*
 * Wraps tariff promotion data; with no @SerializedName, Gson matches the field name "data".
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetTariffPromotionResponse(
    val data: GetTariffPromotionDataResponse,
) : EntityDefaultData()
