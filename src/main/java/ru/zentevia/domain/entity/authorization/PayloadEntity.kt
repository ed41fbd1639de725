/*
 * Payload where user ID, account type and master type are required; other fields nullable.
 */
package ru.zentevia.domain.entity.authorization

data class PayloadEntity(
    val message: String?,
    val userId: Long,
    val accountType: Int,
    val masterType: Int,
    val cooldownUnixTime: Long?,
    val oneTimePassword: String?,
    val password: String?
)
