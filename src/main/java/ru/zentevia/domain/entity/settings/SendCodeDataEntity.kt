/*
 * Code-sending response; checkCode defaults to false, so constructors may omit it.
 */
package ru.zentevia.domain.entity.settings

data class SendCodeDataEntity(
    val checkCode: Boolean = false,
    val cooldown: Int,
    val cooldownTime: Long,
    val message: String
)
