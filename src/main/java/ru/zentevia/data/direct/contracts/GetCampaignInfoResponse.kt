/*
 * Wraps the campaign view payload in data, beside the EntityDefaultData fields.
 */
package ru.zentevia.data.direct.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetCampaignInfoResponse(
    val data: GetCampaignInfoDataResponse
) : EntityDefaultData()
