package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Here img_url tags a nested image object rather than a string.
 */
data class BrandResponse (
    @AlternateKey("title")
    val title: String,
    @AlternateKey("img_url")
    val images: BrandImagesResponse,
    @AlternateKey("id")
    val userId: Long
)
