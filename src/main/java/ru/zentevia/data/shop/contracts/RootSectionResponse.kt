package ru.zentevia.data.shop.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * id, title and count are declared non-null, so each section needs all three.
 */
data class RootSectionResponse(
    @AlternateKey("id") val id: Long,
    @AlternateKey("title") val title: String,
    @AlternateKey("count") val count: Int
)
