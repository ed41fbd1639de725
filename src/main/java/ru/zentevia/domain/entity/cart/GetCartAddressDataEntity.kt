/*
 * Pairs user info with an optional address list and warning, and keeps isLocal as an Int rather
 * than a Boolean.
 */
package ru.zentevia.domain.entity.cart

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetCartAddressDataEntity(
    val isLocal: Int,
    val addresses: List<CartAddressEntity>?,
    val warningData: WarningDataEntity?,
    val userInfoEntity: UserInfoEntity,
)
