/*
 * Bundles a feed list with user info and a nullable count of new feeds.
 */
package ru.zentevia.domain.entity.news

import ru.zentevia.domain.entity.common.UserInfoEntity

data class FeedsDataEntity (
    val entityFeedFromId: FeedsEntity,
    val userInfoEntity: UserInfoEntity,
    val newFeedsCount: Int?
)
