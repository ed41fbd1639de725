/*
 * Calls isDeliveryPromotionActive on the API service and returns the body's data unmapped inside a
 * Result. Failures carry the body's errorMessage and errorCode in an AppException, and a thrown
 * Exception is logged first.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.fetchDeliveryPromotionFilterParam(
    logger: Logger
) = try {
    val response = apiService.isDeliveryPromotionActive()
    if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
        // Unlike the other fetches, no mapper step runs here, so the data field is passed through
        // unchanged.
        response.body()?.let { Result.success(it.data) }
            ?: Result.failure(Throwable())
    } else {
        Result.failure(
            AppException(
                message = (response.body() as? EntityDefaultData)?.errorMessage ?: "",
                errorCode = (response.body() as? EntityDefaultData)?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            )
        )
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
