/*
 * Holds one banner as Gson reads it: an image URL and a link.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class BannerResponse (
    @SerializedName("img_url")
    val imageUrl: String,
    @SerializedName("link")
    val link: String
)
