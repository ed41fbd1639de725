/*
 * Describes one owned card by suId, with a nullable expiry date string and an integer status.
 */
package ru.zentevia.domain.entity.payment

data class ClubCardsEntity(
    val suId: Long,
    val expireDate: String?,
    val cardLimit: Int,
    val status: Int,
    val cardName: String?,
)
