/*
 * Review dialog payload parsed by Gson: whether to show the dialog, its title and description,
 * both button labels, and a nullable date and state; it implements Serializable.
 */
package ru.zentevia.core.rateApp.newModal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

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
): Serializable
