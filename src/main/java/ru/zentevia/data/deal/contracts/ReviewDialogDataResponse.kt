/*
 * Carries the fields for a review prompt dialog: whether to show it, its title, description and
 * button texts, read by Gson from the named JSON keys.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only date and state are nullable, so readers of those two must handle null.
 */
data class ReviewDialogDataResponse (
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
    val state: Int?
)
