/*
 * Fetches currencies from the repository's api and returns them as a Result. The same status and
 * body error-code check decides between mapping the body with the repository's mapper and building
 * an AppException from the body's message and code.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.settings.CurrenciesEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun fetchCurrency(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
): Result<CurrenciesEntity> {
    return try {
        val response = repository.api.getCurrency()
        // Success needs both a successful HTTP status and a zero error code in the body
        if (response.isSuccessful && response.body() as? EntityDefaultData != null && (response.body() as? EntityDefaultData)?.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                Result.success(repository.mapper.toCurrenciesEntity(body))
            } else {
                Result.failure(Throwable())
            }
        } else {
            // If the body is absent or not EntityDefaultData, the message falls back to an empty
            // string, and the code comes from intOrZero on a null receiver.
            val body = response.body() as? EntityDefaultData
            Result.failure(
                AppException(
                    message = body?.errorMessage ?: "",
                    errorCode = body?.errorCode.intOrZero(),
                    customError = hasErrorHeader(response),
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions from the request or from the mapper land here, so callers always receive a
        // Result rather than a thrown exception.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
