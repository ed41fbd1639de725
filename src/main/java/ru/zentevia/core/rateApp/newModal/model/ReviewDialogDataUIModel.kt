/*
 * Holds the texts, a display flag and an optional date and state for the review prompt dialog.
 */
package ru.zentevia.core.rateApp.newModal.model

data class ReviewDialogDataUIModel(
    val needShowModal: Boolean,
    val title: String,
    val description: String,
    val buttonNotNowText: String,
    val buttonSetReviewText: String,
    val date: String?,
    val state: Int?
)
