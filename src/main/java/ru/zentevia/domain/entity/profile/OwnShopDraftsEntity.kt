/*
 * Combines draft data and user info with warning data that may be null.
 */
package ru.zentevia.domain.entity.profile

import ru.zentevia.domain.entity.common.UserInfoEntity

data class OwnShopDraftsEntity(
    val data: OwnShopDraftsDataEntity,
    val userInfo: UserInfoEntity,
    val warningData: WarningDataEntity?
)
