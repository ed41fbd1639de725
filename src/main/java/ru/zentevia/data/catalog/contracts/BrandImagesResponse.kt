package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds four image URLs for one brand, each a non-null String.
 */
data class BrandImagesResponse (
    @AlternateKey("logo_url")
    val logoUrl: String,
    @AlternateKey("big_url")
    val bigUrl: String,
    @AlternateKey("top_url")
    val topUrl: String,
    @AlternateKey("bottom_url")
    val bottomUrl: String
)
