/*
 * Sends an integer system setting to the server and, on success, returns the reply's
 * data.newStatus in a Result<Any>. Errors follow the same status, body-type and errorCode checks
 * as the other settings calls in this package.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

internal suspend fun SettingsRepositoryImpl.fetchUpdateSystemSettingsOnServer(
    logger: Logger,
    pushSettingsValue: Int,
): Result<Any> {

    return try {
        val response = api.updateSystemSettingsOnServer(value = pushSettingsValue)

        // A body of any other type makes data null, which the check below treats as a failure.
        val data = response.body() as? EntityDefaultData

        if (!response.isSuccessful || data == null || data.errorCode != 0) {
            // When the body is missing, msg falls back to an empty string and code is taken from
            // orZero on a null errorCode.
            val msg: String = data?.errorMessage ?: ""
            val code: Int = data?.errorCode.orZero()

            val msgHeader: Boolean = response.hasErrorHeader()

            val exception = AppException(msg, code, msgHeader)
            Result.failure(exception)
        } else {
            val result = response.body() ?: return Result.failure(Throwable())
            Result.success(result.data.newStatus)
        }

    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
