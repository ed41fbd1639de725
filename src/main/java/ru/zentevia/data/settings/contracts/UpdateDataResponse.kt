package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * hash is mutable and has no AlternateKey, unlike the other two properties.
 */
data class UpdateDataResponse(
    @AlternateKey("download_link") val downloadLink: String,
    var hash: String,
    @AlternateKey("update_message") val updateMessage: String
)
