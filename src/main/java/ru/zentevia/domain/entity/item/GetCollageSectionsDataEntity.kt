/*
 * Holds a collage listing: the session id, user info, found count and market version code are
 * required, while the warning and sections may be null.
 */
package ru.zentevia.domain.entity.item

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetCollageSectionsDataEntity(
    val sessionId: String,
    val userInfoEntity: UserInfoEntity,
    val warningDataEntity: WarningDataEntity?,
    val totalFound: Int,
    val sections: List<CollageEntity>?,
    val currentMarketVersionCode: Int
)
