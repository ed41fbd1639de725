package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The key "id" feeds rubricsId; every field is non-null with no default.
 */
data class PopularRubricResponse(
    @AlternateKey("title") val title: String,
    @AlternateKey("img_url") val imgUrl: String,
    @AlternateKey("type") val type: Int,
    @AlternateKey("id") val rubricsId: Long,
    @AlternateKey("path") val path: String
)
