package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * data has no default, unlike the fields of each group.
 */
data class GetCatalogFiltersGroupsResponse(
    @xr2("data")
    val data: List<GetCatalogFiltersGroupsDataResponse>
) : EntityDefaultData()
