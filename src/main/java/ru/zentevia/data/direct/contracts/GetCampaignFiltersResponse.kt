/*
 * Wraps the campaign filter lists in data, alongside whatever EntityDefaultData adds.
 */
package ru.zentevia.data.direct.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetCampaignFiltersResponse(
    val data: GetCampaignFiltersDataResponse
) : EntityDefaultData()
