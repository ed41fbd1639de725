package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.xr2

/**
 * data has no default, unlike the fields of each group.
 */
data class GetCatalogFiltersGroupsResponse(
    @xr2("data")
    val data: List<GetCatalogFiltersGroupsDataResponse>
) : EntityDefaultData()
