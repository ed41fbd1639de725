/*
 * Immutable texts and a visibility flag for a review dialog.
 */
package ru.zentevia.domain.entity.deal

/**
 * Only date and state may be null.
 */
data class ReviewDialogDataEntity(
    val needShowModal: Boolean,
    val title: String,
    val description: String,
    val buttonNotNowText: String,
    val buttonSetReviewText: String,
    val date: String?,
    val state: Int?
)
