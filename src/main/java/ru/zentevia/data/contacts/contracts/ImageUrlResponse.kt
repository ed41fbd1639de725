package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The Kotlin property is url, a required non-null String with no default.
 */
data class ImageUrlResponse(
    @xr2("server_url")
    val url: String,
)
