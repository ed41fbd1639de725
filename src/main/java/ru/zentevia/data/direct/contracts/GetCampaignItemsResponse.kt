/*
 * Items wrapper whose data is a var, so it can be replaced after parsing.
 */
package ru.zentevia.data.direct.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetCampaignItemsResponse(
    var data: GetCampaignItemsDataResponse
) : EntityDefaultData()
