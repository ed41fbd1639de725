/*
 * Combines a nullable rating summary and feedback list with required user info.
 */
package ru.zentevia.domain.entity.common

data class GetPageDataEntity(
    val totalRating: Float?,
    val countReviews: Int?,
    val feedBacks: List<FeedbackMiniEntity>?,
    val userInfoEntity: UserInfoEntity,
)
