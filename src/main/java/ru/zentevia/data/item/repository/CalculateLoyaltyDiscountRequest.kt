/*
 * Asks the items API for the loyalty discount on a product at a given quantity and returns the
 * discounted price as a string inside a Result.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.ItemsApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

// Only thrown exceptions are logged; API errors come back as an AppException failure.
internal suspend fun calculateLoyaltyDiscountRequest(
    itemsApi: ItemsApi,
    logger: LoggerImpl,
    productId: Double,
    quantity: Float
): Result<String> = try {
    with(itemsApi.calculateLoyaltyDiscount(productId, quantity)) {
        val data = body() as? EntityDefaultData
        // The price is read only when the status is successful and the body casts to
        // EntityDefaultData with error code 0.
        if (isSuccessful && data != null && data.errorCode == 0) {
            val body = body()
            if (body != null) {
                // A null price becomes an empty string, so success can carry no text.
                Result.success(body.data.priceWithDiscount.orEmpty())
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(data?.errorMessage.orEmpty(), data?.errorCode.intOrZero(), hasErrorHeader()))
        }
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
