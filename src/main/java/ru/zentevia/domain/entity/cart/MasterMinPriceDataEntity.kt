/*
 * Nested in PricesDataEntity as masterMinPrice; both price strings may be null.
 */
package ru.zentevia.domain.entity.cart

data class MasterMinPriceDataEntity(
    val minPrice: String?,
    val needAnotherPrice: String?
)
