/*
 * Sends social sign-in details to the auth callback endpoint and returns the outcome as a Result,
 * so callers never have to catch an exception. A reply counts as success only when the HTTP status
 * succeeded and the body, read as EntityDefaultData, reports error code 0. Its data field is then
 * mapped by CommonMapper into a SocialAuthEntity.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.common.SocialAuthEntity
import unnamed.header
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.authCallbackFetch(
        logger: LoggerImpl,
        socialId: String,
        token: String,
        email: String,
        firstName: String,
        lastName: String
): Result<SocialAuthEntity> = try {
    val response = apiService.authSocialCallback(
            socialId,
            token,
            email,
            firstName,
            lastName
    )
    // The body carries the API error code and message when it is an EntityDefaultData
    val defaultData = response.body() as? EntityDefaultData
        if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
            val data = response.body()
            if (data != null) {
                Result.success(CommonMapper.toSocialAuthEntity(data.data))
            } else {
                Result.failure(Throwable())
            }
        } else {
            // This branch is also taken when HTTP succeeds but the body is absent or is not an
            // EntityDefaultData. The message then falls back to empty text.
            Result.failure(
                AppException(
                    defaultData?.errorMessage ?: "",
                    defaultData?.errorCode.intOrZero(),
                    response.header
                )
            )
        }
    } catch (exception: Exception) {
        // Exceptions from the call are logged, then returned as a failure instead of being
        // rethrown.
        logger.logHttpException(exception)
        Result.failure(exception)
    }
