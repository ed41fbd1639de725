/*
 * Maps the landing selection, whose image link comes from the "img_url" key.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class SelectionResponse(
    @SerializedName("img_url")
    val url: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("link")
    val link: String
)
