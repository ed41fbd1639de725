/*
 * Carries a send-code response: cooldown values, a message, and a check flag that defaults to
 * false.
 */
package ru.zentevia.domain.entity.common

data class SendCodeDataEntity(
    val checkCode: Boolean = false,
    val cooldown: Int,
    val cooldownTime: Long,
    val message: String,
)
