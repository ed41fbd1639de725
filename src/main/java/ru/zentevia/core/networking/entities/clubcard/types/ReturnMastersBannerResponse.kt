package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * No defaults here, so all four strings must be supplied; time stays unparsed text.
 */
data class ReturnMastersBannerResponse (
    @AlternateKey("text")
    val text: String,

    @AlternateKey("text_url")
    val textUrl: String,

    @AlternateKey("url")
    val url: String,

    @AlternateKey("time_end")
    val time: String,
)
