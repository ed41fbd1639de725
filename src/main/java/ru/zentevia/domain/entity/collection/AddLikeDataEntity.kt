/*
 * Pairs a nullable result flag with a UserInfoEntity in one value object.
 */
package ru.zentevia.domain.entity.collection

import ru.zentevia.domain.entity.common.UserInfoEntity

data class AddLikeDataEntity(
    val result: Boolean?,
    val userInfoEntity: UserInfoEntity
)
