/*
 * Groups a shop's rule texts, minimum master price, delivery areas and payment methods.
 */
package ru.zentevia.domain.entity.profile

/**
 * paymentMethods can be null or empty, while areas is never null.
 */
data class GetRulesDataEntity(
    val welcomeText: String?,
    val refundText: String?,
    val masterMinPrice: MasterMinPriceEntity?,
    val infoText: String?,
    val areas: List<DeliveryAreaEntity>,
    val paymentMethods: List<PaymentMethodInfoEntity>?
)
