package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.fragment.advertising.contextual.selectpacket.PaymentVariant
import ru.zentevia.server.entities.EntityDefaultData

/**
 * Starts empty, so a response without a data key yields no packs.
 */
class GetCampaignPacksResponse : EntityDefaultData() {
    var data: List<PaymentVariant> = emptyList()
}
