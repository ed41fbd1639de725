package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Property names differ from their annotation keys, e.g. imageUrl tagged img_url.
 */
data class BannerResponse (
    @AlternateKey("img_url")
    val imageUrl: String,
    @AlternateKey("link")
    val link: String
)
