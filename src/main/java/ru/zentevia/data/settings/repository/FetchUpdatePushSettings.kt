/*
 * Sends a push-setting name and value to the server through the repository's api and returns a
 * Result<Unit> instead of throwing. The call succeeds only when the HTTP status is successful, the
 * body is an EntityDefaultData and its errorCode is 0.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

internal suspend fun SettingsRepositoryImpl.fetchUpdatePushSettings(
    logger: Logger,
    pushSettingsCode: String?,
    pushSettingsValue: String
): Result<Unit> {

    return try {
        val response = api.updatePushSettings(
            name = pushSettingsCode,
            value = pushSettingsValue
        )

        val data = response.body() as? EntityDefaultData

        // Otherwise an AppException carries the body's message and code plus the flag from
        // hasErrorHeader.
        if (!response.isSuccessful || data == null || data.errorCode != 0) {
            val msg: String = data?.errorMessage ?: ""
            val code: Int = data?.errorCode.orZero()

            val msgHeader: Boolean = response.hasErrorHeader()

            val exception = AppException(msg, code, msgHeader)
            Result.failure(exception)
        } else {
            val result = response.body() ?: return Result.failure(Throwable())
            Result.success(Unit)
        }

    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
