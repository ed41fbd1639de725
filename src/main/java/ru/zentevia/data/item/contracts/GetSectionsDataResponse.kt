/*
 * Gson model of one section tree node with id, name, adult flag and child nodes read recursively
 * from "subSections".
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetSectionsDataResponse(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("subSections")
    val subSections: List<GetSectionsDataResponse> = emptyList(),
    @SerializedName("adult_section")
    val isAdultSection: Boolean = false
)
