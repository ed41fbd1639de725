/*
 * Fetches tariff promotion data with no parameters and maps body.data through commonMapper into a
 * promotion entity returned in a Result. Error responses become AppException, and thrown
 * exceptions become logged failures.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

suspend fun GetTariffPromotionDataFetchResponse(
    logger: Logger,
    repository: CommonRepositoryImpl
) = try {
    val response = repository.apiService.getTariffPromotion()
    val data = response.body() as? EntityDefaultData
    // The body is checked as EntityDefaultData before use. A body of another type leaves data null
    // and falls to the AppException branch with an empty message.
    if (response.isSuccessful && data != null && data.errorCode == 0) {
        val body = response.body()
        if (body != null) {
            Result.success(repository.commonMapper.toGetTariffPromotionDataEntity(body.data))
        } else {
            Result.failure(Throwable())
        }
    } else {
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
