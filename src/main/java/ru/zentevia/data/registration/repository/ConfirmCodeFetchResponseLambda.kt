/*
 * Submits a confirmation code through the repository's data source and returns the response's
 * data.result as a successful Result. A failing HTTP status, a body that is not EntityDefaultData
 * or a nonzero errorCode turns into an AppException, and exceptions thrown during the call are
 * logged through LoggerImpl and returned as failures.
 */
package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class ConfirmCodeFetchResponseLambda(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val code: String,
) {
    suspend operator fun invoke() = try {
        val response = repository.dataSource.confirmCode(code)
        val data = response.body() as? EntityDefaultData
        // A zero errorCode alone is not enough; the HTTP status must also be successful.
        if (!response.raw().isSuccessful || data == null || data.errorCode != 0) {
            val exception = AppException(
                data?.errorMessage ?: "",
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
            Result.failure(exception)
        } else {
            val body = response.body()
            if (body != null) {
                Result.success(body.data.result)
            } else {
                Result.failure(Throwable())
            }
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
