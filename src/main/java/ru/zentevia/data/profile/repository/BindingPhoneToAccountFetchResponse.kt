/*
 * Binds a phone number to the account by sending it with a confirmation code to
 * setPhoneNumberToUser, without the request id that addPhoneNumberToUser takes. The reply passes
 * the same three checks: status, body type and errorCode 0. The data flag of the body, read as
 * BindingPhoneResponse, becomes the success value.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import unnamed.ProfileApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun bindingPhoneToAccountFetchResponse(
    profileService: ProfileApi,
    logger : LoggerImpl,
    phoneNumber: String,
    code: String
): Result<Boolean> {
    return try {
        val response = profileService.setPhoneNumberToUser(phoneNumber, code)
        val body = response.body() as? EntityDefaultData
        if (!response.isSuccessful || body == null || body.errorCode != 0) {
            val errorMessage = body?.errorMessage ?: ""
            val code = body?.errorCode.intOrZero()
            // The lock flag comes from the response itself rather than the body, so it is computed
            // even when the body is missing.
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
