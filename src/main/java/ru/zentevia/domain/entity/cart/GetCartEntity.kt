/*
 * Combines the cart data with user info and an optional warning.
 */
package ru.zentevia.domain.entity.cart

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetCartEntity(
    val data: GetCartDataEntity,
    val entityNewCart: UserInfoEntity,
    val warningData: WarningDataEntity?
)
