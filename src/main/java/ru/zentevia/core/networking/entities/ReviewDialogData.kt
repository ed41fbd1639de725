/*
 * Carries the review prompt fields, mapped by Gson from snake_case JSON keys and java.io
 * Serializable.
 */
package ru.zentevia.core.networking.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only date and state are declared nullable; the other five fields are non-null.
 */
data class ReviewDialogData(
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
) : Serializable
