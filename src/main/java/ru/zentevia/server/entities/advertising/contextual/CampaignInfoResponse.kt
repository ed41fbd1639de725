/*
 * Response whose data holds a single campaign view with its sort filters.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class CampaignInfoResponse : EntityDefaultData() {
    var data: CampaignViewData? = null
}
