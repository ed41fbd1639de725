/*
 * Fetches the current user's profile from the profile service and returns it as a Result,
 * converting the response's data field through the repository's mapper. Success needs a successful
 * HTTP status and error code 0 in the body read as EntityDefaultData. Otherwise the body's error
 * message and code and the response's error header go into an AppException.
 */
package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.GetMyProfileResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun ProfileRepositoryImpl.fetchMyProfile(logger : Logger) =
    try {
        val response = profileService.getMyProfile()

        val data = response.body() as? EntityDefaultData

        if (response.isSuccessful && data?.errorCode == 0) {
            if (response.body() != null) {
                val remoteData = response.body() as GetMyProfileResponse
                Result.success(mapper.change(response = remoteData.data))
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(
                message = data?.errorMessage.orEmpty(),
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            ))
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        // Exceptions from the service call, the body cast or the mapper all end here, are logged,
        // and are returned as a failure.
        Result.failure(e)
    }
