/*
 * Wraps the list of filter groups found under the data key, adding it to the EntityDefaultData
 * base.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetCatalogFiltersGroupsResponse(
    @SerializedName("data")
    val data: List<GetCatalogFiltersGroupsDataResponse>
) : EntityDefaultData()
