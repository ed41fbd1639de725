/*
 * Describes one period option: price is an Int, while fullPrice, oldPrice and discount are
 * strings. group and quantity also appear in ClubCardMethodsEntity, and nothing here forces the
 * two to match.
 */
package ru.zentevia.domain.entity.payment

data class ClubCardPeriodsEntity(
    val serviceId: Int,
    val period: Int,
    val name: String?,
    val price: Int,
    val group: Int,
    val quantity: Int,
    val fullPrice: String?,
    val oldPrice: String,
    val discount: String,
    val isOneRoubleTariff: Boolean,
    val dtNextPayment: String,
)
