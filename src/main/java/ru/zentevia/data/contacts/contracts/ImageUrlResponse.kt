/*
 * Payload exposing the JSON server_url value as the url property.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class ImageUrlResponse(
    @SerializedName("server_url")
    val url: String,
)
