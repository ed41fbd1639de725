/*
 * Extends EntityDefaultData with the creation result under its data key.
 */
package ru.zentevia.data.direct.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class CreateCampaignResponse(
    val data: CreateCampaignDataResponse
) : EntityDefaultData()
