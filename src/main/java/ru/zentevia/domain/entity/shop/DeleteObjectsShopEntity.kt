/*
 * Holds user info together with warning data that may be null.
 */
package ru.zentevia.domain.entity.shop

import ru.zentevia.domain.entity.common.UserInfoEntity

data class DeleteObjectsShopEntity(
    val userInfoEntity: UserInfoEntity,
    val warningDataEntity: WarningDataEntity?,
)
