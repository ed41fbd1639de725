/*
 * Joins required user info with a warning that may be absent.
 */
package ru.zentevia.domain.entity.item

import ru.zentevia.domain.entity.common.UserInfoEntity

data class CrossPostingInfoEntity(
    val userInfoEntity: UserInfoEntity,
    val warningData: WarningDataEntity?
)
