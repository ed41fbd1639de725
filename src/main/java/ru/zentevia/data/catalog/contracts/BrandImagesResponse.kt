/*
 * Carries four image URLs for a brand, each bound by Gson to its own snake_case JSON key.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class BrandImagesResponse (
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("big_url")
    val bigUrl: String,
    @SerializedName("top_url")
    val topUrl: String,
    @SerializedName("bottom_url")
    val bottomUrl: String
)
