/*
 * Requests the country list through the repository's api and wraps the outcome in a Result. A body
 * that passes the status and error-code check is mapped by the repository's mapper, any other
 * response becomes an AppException, and a thrown exception is logged and returned as the failure.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.settings.GetCountriesDataEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun fetchCountries(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
): Result<GetCountriesDataEntity> {
    return try {
        val response = repository.api.getCountries()
        // Success needs both a successful HTTP status and a zero error code in the body
        if (response.isSuccessful && response.body() as? EntityDefaultData != null && (response.body() as? EntityDefaultData)?.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                Result.success(repository.mapper.toGetCountriesDataEntity(body))
            } else {
                Result.failure(Throwable())
            }
        } else {
            // Reached for a non-success status, a body that is not EntityDefaultData, or a nonzero
            // code. For example, status 200 with errorCode 5 yields an AppException carrying 5.
            val body = response.body() as? EntityDefaultData
            Result.failure(
                AppException(
                    message = body?.errorMessage ?: "",
                    errorCode = body?.errorCode.intOrZero(),
                    customError = hasErrorHeader(response),
                )
            )
        }
    } catch (ex: Exception) {
        logger.logHttpException(ex)
        Result.failure(ex)
    }
}
