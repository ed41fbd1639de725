/*
 * Holds one review with every field nullable, down to each image URL.
 */
package ru.zentevia.domain.entity.item

data class ObjectReviewEntity (
    val obrId: Int?,
    val date: String?,
    val feedback: String?,
    val rating: Float?,
    val fromUserId: Long?,
    val userName: String?,
    val title: String?,
    val fromUserAvatar: String?,
    val images: List<ObjectReviewImageEntity>?
){
    /**
     * Not inner, so it holds no reference to its outer review.
     */
    data class ObjectReviewImageEntity (val imageUrl: String?)
}
