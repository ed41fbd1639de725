/*
 * Holds the URL read from "review_link", an empty string when absent.
 */
package ru.zentevia.data.support.contracts

import com.google.gson.annotations.SerializedName

data class ReviewLinkResponseData(
    @SerializedName("review_link")
    val link: String = ""
)
