package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * url takes the server_url key, so the property name differs from it.
 */
data class UploadAvatarUrlResponse(
    @AlternateKey("server_url") val url: String
)
