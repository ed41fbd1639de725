/*
 * Response whose data holds recalculated campaign items and info, or null when absent.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class CampaignInfoWithSortResponse: EntityDefaultData() {
   var data: AdvertisingCampaignRecalculate? = null
}
