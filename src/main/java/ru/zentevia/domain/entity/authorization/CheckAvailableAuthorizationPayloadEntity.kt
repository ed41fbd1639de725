/*
 * Carries a message, cooldown time and login, each of which may be null.
 */
package ru.zentevia.domain.entity.authorization

data class CheckAvailableAuthorizationPayloadEntity(
    val message: String?,
    val cooldownTime: Long?,
    val login: String?
)
