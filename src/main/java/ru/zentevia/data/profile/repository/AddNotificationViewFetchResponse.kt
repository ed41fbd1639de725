/*
 * Calls addNotificationView for one id and turns the reply into a Result<Boolean>; a successful
 * reply yields the data flag of the body read as BindingPhoneResponse, and any exception thrown on
 * the way is logged and returned as the failure.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import unnamed.ProfileApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun addNotificationViewFetchResponse(
    profileService: ProfileApi,
    logger : LoggerImpl,
    id: Int
): Result<Boolean> {
    return try {
        val response = profileService.addNotificationView(id)
        val body = response.body() as? EntityDefaultData
        // Success needs all three conditions: an HTTP success status, an EntityDefaultData body
        // and errorCode 0. A 200 reply with errorCode 3 still fails, with code 3.
        if (!response.isSuccessful || body == null || body.errorCode != 0) {
            val errorMessage = body?.errorMessage ?: ""
            val code = body?.errorCode.intOrZero()
            val isLocked = response.hasErrorHeader()
            return Result.failure(AppException(errorMessage, code, isLocked))
        }
        if (body != null) {
            Result.success((body as BindingPhoneResponse).data)
        } else {
            Result.failure(Throwable())
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }

}
