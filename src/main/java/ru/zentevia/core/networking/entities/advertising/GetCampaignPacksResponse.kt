package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.presentation.fragment.advertising.selectPacket.PaymentVariant

/**
 * Defaults to an empty list, so an absent data field needs no null check.
 */
class GetCampaignPacksResponse : EntityDefaultData() {
    var data: List<PaymentVariant> = emptyList()
}
