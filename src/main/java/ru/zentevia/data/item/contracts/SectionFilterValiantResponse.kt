/*
 * Describes one selectable filter option as Gson reads it.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * The id is read from either id or filterId, and every property has a default: 0L, an empty name
 * and false.
 */
data class SectionFilterValiantResponse(
    @SerializedName(value = "id", alternate = ["filterId"])
    val id: Long = 0L,
    @SerializedName(value = "name")
    val name: String = "",
    @SerializedName(value = "selected")
    val selected: Boolean = false,
)
