package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Annotated to take "server_url"; declared non-null, with no default.
 */
data class ImageUrlResponse (
    @AlternateKey("server_url")
    val url: String
)
