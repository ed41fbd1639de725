/*
 * Review summary holding the overall rating, the review count and the individual reviews; the list
 * starts empty rather than null.
 */
package ru.zentevia.core.networking.entities.feedbacks

import com.google.gson.annotations.SerializedName

class EntityFeedBackWorks {

    @SerializedName("totalRating")
    var totalRating: Float? = 0f

    @SerializedName("countReviews")
    var countReviews: Int? = 0

    @SerializedName("feedBacks")
    var feedBacks: List<FeedbackMini> = emptyList()
}
