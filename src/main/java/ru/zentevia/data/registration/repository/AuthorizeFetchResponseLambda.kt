/*
 * Runs one suspending authorization request through the repository's data source using the token,
 * login and password fixed at construction, and returns a Result rather than throwing. A usable
 * response is converted by RegistrationMapper.toAuthDataEntity; anything else becomes a failure.
 */
package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.registration.mapper.RegistrationMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class AuthorizeFetchResponseLambda(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val login: String,
    private val password: String,
    private val token: String,
) {
    suspend operator fun invoke() = try {
        val response =
            repository.dataSource.authorize(
                token, login, password
            )
        val data = response.body() as? EntityDefaultData
        // A non-success HTTP status, a body that is not EntityDefaultData or a nonzero errorCode
        // each lead to failure; HTTP 200 with errorCode 3 gives an AppException carrying code 3.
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
                Result.success(RegistrationMapper.toAuthDataEntity(body))
            } else {
                Result.failure(Throwable())
            }
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
