package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * hash is mutable and has no SerializedName, unlike the other two properties.
 */
data class UpdateDataResponse(
    @SerializedName("download_link") val downloadLink: String,
    var hash: String,
    @SerializedName("update_message") val updateMessage: String
)
