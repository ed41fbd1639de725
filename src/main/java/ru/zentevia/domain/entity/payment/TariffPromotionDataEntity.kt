/*
 * Promotion texts are non-null strings, while the linked ClubCardPeriodsEntity period may be null.
 */
package ru.zentevia.domain.entity.payment

data class TariffPromotionDataEntity(
    val period: ClubCardPeriodsEntity?,
    val title: String,
    val subtitle: String,
    val quantityTitle: String,
    val groupName: String,
    val group: Int,
    val quantity: Int,
)
