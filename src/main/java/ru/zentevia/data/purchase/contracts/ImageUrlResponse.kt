/*
 * Gson model whose url field is read from the JSON key server_url.
 */
package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName

data class ImageUrlResponse (
    @SerializedName("server_url")
    val url: String
)
