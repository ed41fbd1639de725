package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * id carries both "id" and "groupId" keys; name is nullable despite its empty default.
 */
data class GetCatalogFiltersGroupsDataResponse(
    @xr2(value = "id", alternate = ["groupId"])
    val id: Long = 0,
    @xr2("name")
    val name: String? = "",
    @xr2("filters")
    val filters: List<SectionFilterValiantResponse> = emptyList()
)
