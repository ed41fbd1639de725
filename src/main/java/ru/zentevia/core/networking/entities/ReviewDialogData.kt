package ru.zentevia.core.networking.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Implements Serializable, so any field type added here must be serializable too. Only date and
 * state may be null.
 */
data class ReviewDialogData(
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
) : Serializable
