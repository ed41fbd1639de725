package ru.zentevia.data.settings.contracts

import unnamed.AlternateKey

/**
 * url takes the server_url key, so the property name differs from it.
 */
data class UploadAvatarUrlResponse(
    @AlternateKey("server_url") val url: String
)
