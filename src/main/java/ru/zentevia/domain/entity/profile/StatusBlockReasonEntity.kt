/*
 * Pairs block reason text that may be null with an integer reModeration value.
 */
package ru.zentevia.domain.entity.profile

data class StatusBlockReasonEntity(
    val reasonText: String?,
    val reModeration: Int
)
