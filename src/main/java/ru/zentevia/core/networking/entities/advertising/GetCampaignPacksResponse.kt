/*
 * Carries campaign payment variants, and data defaults to an empty list rather than null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetCampaignPacksResponse : EntityDefaultData() {
    var data: List<PaymentVariantResponse> = emptyList()
}
