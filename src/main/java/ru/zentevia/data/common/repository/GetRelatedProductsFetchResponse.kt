/*
 * Requests items similar to a product and returns a Result holding the mapped recommendation data.
 * It fails when the call is unsuccessful, when the body is not an EntityDefaultData with errorCode
 * 0, or when an exception is thrown and logged.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

suspend fun GetRelatedProductsFetchResponse(
    logger: Logger,
    repository: CommonRepositoryImpl,
    productId: Long
) = try {
    val response = repository.apiService.getSimilarItems(productId)
    val data = response.body() as? EntityDefaultData
    if (response.isSuccessful && data != null && data.errorCode == 0) {
        val body = response.body()
        if (body != null) {
            Result.success(repository.commonMapper.toRecommendationDataEntity(body.recommendationDataResponse))
        } else {
            Result.failure(Throwable())
        }
    } else {
        // The message defaults to an empty string when data is missing. The code goes through
        // AppUtils.orZero, and the server flag comes from ResponseUtils.isServerError(response).
        Result.failure(
            AppException(
                data?.errorMessage ?: "",
                AppUtils.orZero(data?.errorCode),
                ResponseUtils.isServerError(response)
            )
        )
    }
} catch (e: Exception) {
    (logger as LoggerImpl).logException(e)
    Result.failure(e)
}
