/*
 * Asks the api to delete the profile avatar and reports only success or failure as Result<Unit>.
 * The response body is checked but never mapped, so the caller gets no data back.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun fetchDeleteProfileAvatar(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
): Result<Unit> {
    return try {
        val response = repository.api.deleteProfileAvatar()
        // Success needs both a successful HTTP status and a zero error code in the body
        if (response.isSuccessful && response.body() as? EntityDefaultData != null && (response.body() as? EntityDefaultData)?.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                Result.success(Unit)
            } else {
                Result.failure(Throwable())
            }
        } else {
            // Even without a usable body, hasErrorHeader still inspects the response, so the error
            // flag can be set when the message is empty.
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
        // The exception is logged before being returned unchanged as the failure.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
