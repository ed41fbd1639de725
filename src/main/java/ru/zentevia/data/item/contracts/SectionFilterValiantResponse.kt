package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * id is read from "id" or "filterId", and every field has a default.
 */
data class SectionFilterValiantResponse(
    @AlternateKey(value = "id", alternate = ["filterId"])
    val id: Long = 0L,
    @AlternateKey(value = "name")
    val name: String = "",
    @AlternateKey(value = "selected")
    val selected: Boolean = false,
)
