/*
 * Response wrapper listing payment variants, where data starts as an empty list before any JSON
 * values are read into it.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.presentation.fragment.advertising.selectPacket.PaymentVariant
import ru.zentevia.server.entities.EntityDefaultData

class GetCampaignPacksResponse : EntityDefaultData() {
    var data: List<PaymentVariant> = emptyList()
}
