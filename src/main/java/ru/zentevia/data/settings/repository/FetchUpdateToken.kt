/*
 * Sends a device token to the server, along with an optional id and token, and returns a
 * Result<Unit> that tells callers only whether the server accepted it.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

internal suspend fun SettingsRepositoryImpl.fetchUpdateToken(
    logger: Logger,
    id: String?,
    token: String?,
    deviceToken: String
): Result<Unit> {

    return try {
        val response = api.updateToken(
            id = id,
            token = token,
            deviceToken = deviceToken
        )

        val data = response.body() as? EntityDefaultData

        // Any one of three conditions leads to failure: an unsuccessful HTTP status, a body that
        // is not an EntityDefaultData, or a nonzero errorCode.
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
        // Any Exception from the call is logged here and returned, not rethrown.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
