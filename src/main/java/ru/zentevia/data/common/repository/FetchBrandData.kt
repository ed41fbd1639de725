/*
 * Fetches the brand story for brandId and maps its data to SDUI screen entities, wrapped in a
 * Result, using the same success rule as the balance page fetch.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.fetchBrandData(logger: Logger, brandId: Long) = try {
    val response = apiService.getBrandStory(brandId)
    // If the body is null or is not an EntityDefaultData, errorCode is null, so this check fails
    // and the else branch builds an AppException with an empty message.
    if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
        response.body()?.let { Result.success(mapper.toSDUIScreenDataEntities(it.data)) }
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
    // An Exception raised by the request or the mapper is logged, then returned as a failure
    // rather than rethrown.
    logger.logHttpException(e)
    Result.failure(e)
}
