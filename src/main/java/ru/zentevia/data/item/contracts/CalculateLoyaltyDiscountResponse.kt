/*
 * Wraps the discount result under a data key, extending EntityDefaultData.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class CalculateLoyaltyDiscountResponse(
    val data: CalculateLoyaltyDiscountDataResponse
): EntityDefaultData() {
}
