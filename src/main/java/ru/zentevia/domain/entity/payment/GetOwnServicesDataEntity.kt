/*
 * Bundles owned club cards with two non-null auto-payment flags and optional AutoClubCardEntity
 * details.
 */
package ru.zentevia.domain.entity.payment

data class GetOwnServicesDataEntity(
    val clubCards: List<ClubCardsEntity>?,
    val isAutoPaymentEnabled: Boolean,
    val isAutoPaymentChecked: Boolean,
    val autoPayment: AutoClubCardEntity?,
)
