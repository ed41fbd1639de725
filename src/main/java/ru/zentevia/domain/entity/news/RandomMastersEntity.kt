/*
 * Groups a nullable list of masters and nullable recommendation data with user info, which is
 * required.
 */
package ru.zentevia.domain.entity.news

import ru.zentevia.domain.entity.common.UserInfoEntity

data class RandomMastersEntity (
    val randomMasters: List<RandomMasterEntity>?,
    val recommendationData: PersonalRecommendationDataEntity?,
    val userInfoEntity: UserInfoEntity
)
