/*
 * Wraps the campaign list payload in data, beside the EntityDefaultData fields.
 */
package ru.zentevia.data.direct.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetCampaignListResponse(
    val data: GetCampaignListDataResponse
) : EntityDefaultData()
