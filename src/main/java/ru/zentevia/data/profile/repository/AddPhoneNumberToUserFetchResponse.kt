/*
 * Sends a phone number with its confirmation code and request id through addPhoneNumberToUser and
 * maps the reply to a Result<Boolean>. The reply must pass the same checks as in the other profile
 * fetch helpers: HTTP status, body type and a zero errorCode must all hold before the
 * BindingPhoneResponse data is read.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import unnamed.ProfileApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun addPhoneNumberToUserFetchResponse(
    profileService: ProfileApi,
    logger : LoggerImpl,
    phoneNumber: String,
    code: String,
    requestId: Long
): Result<Boolean> {
    return try {
        val response = profileService.addPhoneNumberToUser(phoneNumber, code, requestId)
        val body = response.body() as? EntityDefaultData
        if (!response.isSuccessful || body == null || body.errorCode != 0) {
            val errorMessage = body?.errorMessage ?: ""
            // This local code shadows the code parameter; it holds the server error code, not the
            // confirmation code sent above.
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
