/*
 * Requests payment info for an order and payment token and returns the mapped pay-link entity as a
 * Result. It uses the same success test and AppException fallback as the other fetch helpers in
 * this package.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.callPaymentInfoResult(
    orderId: String,
    paymentToken: String,
    logger: LoggerImpl
): Result<Any?> {
    return try {
        val response = apiService.callPaymentInfoEndpoint(
            orderId = orderId,
            paymentToken = paymentToken
        )
        val data = response.body() as? EntityDefaultData
        if (response.isSuccessful && data != null && data.errorCode == 0) {
            response.body()?.let {
                // Only the body's entityPayLink field goes to mapper.toGetPaymentInfoDataEntity.
                // The rest of the body is not read here.
                Result.success(mapper.toGetPaymentInfoDataEntity(it.entityPayLink))
            } ?: run {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(
                AppException(
                    data?.errorMessage.orEmpty(),
                    data?.errorCode.intOrZero(),
                    response.hasErrorHeader()
                )
            )
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
