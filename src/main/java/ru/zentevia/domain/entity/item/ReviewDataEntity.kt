/*
 * Bundles review items with a separate totalFound count and optional user info.
 */
package ru.zentevia.domain.entity.item

import ru.zentevia.domain.entity.common.UserInfoEntity

data class ReviewDataEntity(
    val totalFound: Int,
    val feedbacks: List<ReviewItemEntity>,
    val userInfoEntity: UserInfoEntity?,
)
