/*
 * Keeps suId, limit and status as required numbers, while expireDate and cardTitle may be null.
 */
package ru.zentevia.domain.entity.profile

data class ClubCardInfoEntity(
    val suId: Long,
    val expireDate: String?,
    val limit: Int,
    val status: Int,
    val cardTitle: String?
)
