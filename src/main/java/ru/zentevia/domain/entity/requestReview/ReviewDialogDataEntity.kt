/*
 * Carries the review modal's show flag and its texts as immutable values, with a nullable date and
 * state.
 */
package ru.zentevia.domain.entity.requestReview

data class ReviewDialogDataEntity(
    val needShowModal : Boolean,
    val title: String,
    val description: String,
    val buttonNotNowText: String,
    val buttonSetReviewText: String,
    val date: String?,
    val state: Int?)
