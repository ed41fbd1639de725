package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * A recursive section tree whose leaf sections have an empty subSections list. Missing values give
 * 0 and "".
 */
data class GetSectionsDataResponse(
    @xr2("id")
    val id: Long = 0,
    @xr2("name")
    val name: String = "",
    @xr2("subSections")
    val subSections: List<GetSectionsDataResponse> = emptyList(),
    @xr2("adult_section")
    val isAdultSection: Boolean = false
)
