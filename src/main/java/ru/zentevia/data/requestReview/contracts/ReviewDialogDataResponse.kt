/*
 * Gson model of the review prompt: a show flag, dialog texts, button labels, and an optional date
 * and state.
 */
package ru.zentevia.data.requestreview.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing key leaves even non-null fields null.
 */
data class ReviewDialogDataResponse(
    @SerializedName("need_show_modal")
    val needShowModal: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button_not_now_text")
    val buttonNotNowText: String,
    @SerializedName("button_set_review_text")
    val buttonSetReviewText: String,
    @SerializedName("date")
    val date: String?,
    @SerializedName("state")
    val state: Int?,
)
