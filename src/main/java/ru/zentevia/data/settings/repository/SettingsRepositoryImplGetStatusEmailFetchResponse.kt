/*
 * Runs one email-status request per invoke. It yields the status value, an AppException when the
 * server rejects the reply, or the caught exception after logging it.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.EmailStatusResponse
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.intOrZero

/**
 * Fetches the email status, passing force to the api unchanged, and returns the integer status
 * from the response data.
 */
internal class SettingsRepositoryImplGetStatusEmailFetchResponse(
    private val logger : Logger,
    private val repository: SettingsRepositoryImpl,
    private val force: Boolean,
) {

    suspend operator fun invoke(): Result<Int> {
        return try {

            val response = repository.api.getStatusEmail(force = force)

            // All three checks must pass. An HTTP success with a nonzero errorCode is treated as a
            // failure.
            if (
                response.isSuccessful &&
                response.body() is EntityDefaultData &&
                (response.body() as EntityDefaultData).errorCode == 0
            ) {

                val r = response.body() ?: return Result.failure(
                    Throwable()
                )
                // status is returned as it comes. No range is checked, so any integer the server
                // sends reaches the caller.
                return Result.success(r.data.status)

            } else {
                // The error message falls back to empty, and intOrZero gets null when the body is
                // not EntityDefaultData. The header flag is read from the response.
                return Result.failure(
                    AppException(
                        (response.body() as? EntityDefaultData)?.errorMessage ?: "",
                        (response.body() as? EntityDefaultData)?.errorCode.intOrZero(),
                        AppUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Exceptions from the request are logged and then returned as the failure value.
            Result.failure(e)
        }
    }
}
