/*
 * Attaches an email to the account via setEmail and returns the server's result flag. Unlike the
 * phone helpers, it checks the success case first and reads data.result from a BooleanDataResponse
 * rather than a bare data flag. Failures carry the body's message, its error code and the
 * header-derived lock flag in an AppException.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.ProfileApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Привязывание почты к аккаунту
 */
suspend fun bindingEmailToAccountFetchResponse(
    profileService: ProfileApi,
    logger : LoggerImpl,
    email: String
): Result<Boolean> {
    return try {
        val response = profileService.setEmail(email)
        val body = response.body() as? EntityDefaultData
        if (response.isSuccessful && body != null && body.errorCode == 0) {
            if (body != null) {
                Result.success((body as BooleanDataResponse).data.result)
            } else {
                Result.failure(Throwable())
            }
        } else {
            val errorMessage = body?.errorMessage ?: ""
            val code = body?.errorCode.intOrZero()
            val isLocked = response.hasErrorHeader()
            return Result.failure(AppException(errorMessage, code, isLocked))
        }
    } catch (e: Exception) {
        // Exceptions from the network call or from the cast to BooleanDataResponse both end here
        // and are logged before being returned.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
