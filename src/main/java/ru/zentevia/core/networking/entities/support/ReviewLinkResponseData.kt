/*
 * Holds the review_link string, which stays empty when the key is missing.
 */
package ru.zentevia.core.networking.entities.support

import com.google.gson.annotations.SerializedName

class ReviewLinkResponseData {
    @SerializedName("review_link")
    var link: String = ""
}
