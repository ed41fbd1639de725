package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only date and state are nullable; needShowModal and the four texts are declared non-null.
 */
data class ReviewDialogDataResponse (
    @AlternateKey("need_show_modal")
    val needShowModal: Boolean,

    @AlternateKey("title")
    val title: String,

    @AlternateKey("description")
    val description: String,

    @AlternateKey("button_not_now_text")
    val buttonNotNowText: String,

    @AlternateKey("button_set_review_text")
    val buttonSetReviewText: String,

    @AlternateKey("date")
    val date: String?,

    @AlternateKey("state")
    val state: Int?
)
