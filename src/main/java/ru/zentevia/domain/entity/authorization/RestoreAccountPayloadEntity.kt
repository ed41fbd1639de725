/*
 * Holds login, code, password, cooldown Unix time and message, all nullable.
 */
package ru.zentevia.domain.entity.authorization

data class RestoreAccountPayloadEntity(
    val login: String?,
    val code: String?,
    val password: String?,
    val cooldownUnixTime: Long?,
    val message: String?
)
