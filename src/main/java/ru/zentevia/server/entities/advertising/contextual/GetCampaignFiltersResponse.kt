/*
 * Response wrapper whose nullable data holds the three filter lists.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class GetCampaignFiltersResponse : EntityDefaultData() {
    var data: FiltersData? = null
}
