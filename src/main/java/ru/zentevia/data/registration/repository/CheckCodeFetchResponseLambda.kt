/*
 * Sends the phone and code through the repository's data source to be checked and returns the
 * body's data field as a successful Result. Errors reported by the server become AppException
 * failures, and exceptions from the call are logged and returned as failures instead of
 * propagating.
 */
package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class CheckCodeFetchResponseLambda(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val phone: String,
    private val code: String,
) {
    suspend operator fun invoke() = try {
        val response =
            repository.dataSource.checkCode(
                phone, code
            )
        val data = response.body() as? EntityDefaultData
        if (!response.raw().isSuccessful || data == null || data.errorCode != 0) {
            // When the body was not parsed as EntityDefaultData, the exception carries an empty
            // message.
            val exception = AppException(
                data?.errorMessage ?: "",
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
            Result.failure(exception)
        } else {
            val body = response.body()
            if (body != null) {
                Result.success(body.data)
            } else {
                Result.failure(Throwable())
            }
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
