/*
 * Carries campaign filter groups in a mutable data field that starts null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetCampaignFiltersResponse : EntityDefaultData() {
    var data: FiltersData? = null
}
