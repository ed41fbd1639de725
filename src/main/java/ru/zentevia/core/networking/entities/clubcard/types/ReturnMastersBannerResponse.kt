/*
 * Gson reads a banner's text, link text, URL and the "time_end" value, which is kept as a raw
 * string in time.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName

data class ReturnMastersBannerResponse (
    @SerializedName("text")
    val text: String,

    @SerializedName("text_url")
    val textUrl: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("time_end")
    val time: String,
)
