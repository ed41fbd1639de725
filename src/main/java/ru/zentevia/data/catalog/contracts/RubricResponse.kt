package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * iconUrl is tagged "img_url", the same key SelectionResponse uses for its url.
 */
data class RubricResponse(
    @AlternateKey("id")
    val id: Long,
    @AlternateKey("title")
    val title: String,
    @AlternateKey("img_url")
    val iconUrl: String
)
