/*
 * Bundles current and next tariff, autopayment data, help reference, button text and action id
 * together.
 */
package ru.zentevia.core.networking.entities

data class TariffPromoUIModel(
    val currentTariff: TariffData,
    val nextTariff: TariffData,
    val condition: String,
    val helpId: Int,
    val helpTitle: String,
    val autoPaymentData: AutoPaymentData,
    val paymentButtonText: String,
    val actionId: Int
)
