/*
 * Sends the new avatar URL and key and reports only whether the server accepted them. It returns
 * success with Unit when the status is successful and the body's errorCode is 0, and an
 * AppException failure otherwise. Any exception becomes a logged failure.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
Fetches and handles the response of the profile avatar update request.
**/
suspend fun SettingsRepositoryImpl.updateProfileAvatarFetchResponse(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
    avatarUrl: String,
    avatarKey: String,
): Result<Unit> {
    return try {
        val response = api.updateProfileAvatar(
            avatarUrl = avatarUrl,
            avatarKey = avatarKey
        )
        try {
            val successResponse = response.body()
            val errorResponse = successResponse as? EntityDefaultData

            // Both conditions must hold, so a 500 status fails here even if the body reports
            // errorCode 0.
            if (response.isSuccessful && errorResponse?.errorCode == 0) {
                if (successResponse != null) {
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorResponse?.errorMessage ?: "",
                        errorResponse?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    } catch (e: Exception) {
        // This catch handles exceptions thrown by the request call itself, before any body is
        // read.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
