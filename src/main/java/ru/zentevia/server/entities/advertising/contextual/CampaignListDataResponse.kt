/*
 * Response whose data holds the campaign list payload and its screen flags.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class CampaignListDataResponse : EntityDefaultData() {
    var data: CampaignListData? = null
}
