/*
 * Holds one object review for the feedback list, every field nullable, with its attached images
 * each carried as an optional URL.
 */
package ru.zentevia.presentation.fragment.feedback.list.model

data class ObjectReviewUIModel(
    val obrId: Int?,
    val date: String?,
    val feedback: String?,
    val rating: Float?,
    val fromUserId: Long?,
    val userName: String?,
    val title: String?,
    val fromUserAvatar: String?,
    val images: List<ObjectReviewImageUIModel>?,
) {
    data class ObjectReviewImageUIModel(
        val imageUrl: String?,
    )
}
