package ru.zentevia.data.support.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * link defaults to an empty string rather than null when absent.
 */
data class ReviewLinkResponseData(
    @AlternateKey("review_link")
    val link: String = ""
)
