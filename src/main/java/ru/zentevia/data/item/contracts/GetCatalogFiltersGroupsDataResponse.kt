/*
 * One filter group whose id is read from either the id or the groupId key, and is 0 when both are
 * absent, plus a nullable name and its filter list.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetCatalogFiltersGroupsDataResponse(
    @SerializedName(value = "id", alternate = ["groupId"])
    val id: Long = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("filters")
    val filters: List<SectionFilterValiantResponse> = emptyList()
)
