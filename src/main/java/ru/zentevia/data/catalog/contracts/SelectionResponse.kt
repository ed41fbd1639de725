package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * url holds the "img_url" value, while link is a separate string tagged "link".
 */
data class SelectionResponse(
    @AlternateKey("img_url")
    val url: String,
    @AlternateKey("id")
    val id: Long,
    @AlternateKey("link")
    val link: String
)
