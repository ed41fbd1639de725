/*
 * Holds a list of ClubCardPeriodsEntity under one group and quantity, plus autopay and card-saving
 * flags and an optional TariffPromotionDataEntity.
 */
package ru.zentevia.domain.entity.payment

data class ClubCardMethodsEntity(
    val group: Int,
    val groupName: String?,
    val quantity: Int,
    val periods: List<ClubCardPeriodsEntity>,
    val autopayEnabled: Boolean,
    val actionService: TariffPromotionDataEntity?,
    val isBonusKK: Boolean?,
    val tariffSaveCardEnabled: Boolean,
)
