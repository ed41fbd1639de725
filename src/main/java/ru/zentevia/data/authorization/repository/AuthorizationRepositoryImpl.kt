/*
 * Implements the authorization repository: it signs a user in, asks which sign-in method a login
 * may use, and runs password recovery against AuthorizationApi. Each method moves to the IO
 * dispatcher, makes one API call and checks both the HTTP status and the body's error code. It
 * then copies response fields into domain entities, or returns a failure built from the body's
 * error fields. Exceptions are logged through the logger and returned as failures, so no method
 * throws to its caller.
 */
package ru.zentevia.data.authorization.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.authorization.contracts.AuthorizationDataResponse
import ru.zentevia.data.authorization.contracts.CheckAvailableAuthorizationDataResponse
import ru.zentevia.data.authorization.contracts.CheckAvailableAuthorizationPayloadResponse
import ru.zentevia.data.authorization.contracts.PayloadResponse
import ru.zentevia.data.authorization.contracts.RestoreAccountDataResponse
import ru.zentevia.data.authorization.contracts.RestoreAccountPayloadResponse
import ru.zentevia.data.authorization.mapper.AuthorizationMapper
import ru.zentevia.domain.entity.authorization.AuthorizationDataEntity
import ru.zentevia.domain.entity.authorization.CheckAvailableAuthorizationDataEntity
import ru.zentevia.domain.entity.authorization.CheckAvailableAuthorizationPayloadEntity
import ru.zentevia.domain.entity.authorization.PayloadEntity
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity
import ru.zentevia.domain.entity.authorization.RestoreAccountPayloadEntity
import unnamed.AuthorizationApi
import unnamed.AuthorizationRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

/**
 * The three constructor dependencies are held for the object's lifetime; mapper is not used by any
 * method shown here, which map fields by hand.
 */
class AuthorizationRepositoryImpl(
    private val logger: Logger,
    private val mapper: AuthorizationMapper,
    private val apiService: AuthorizationApi
): AuthorizationRepository {

    /**
     * Either password or code may be null, and both are sent as given. The call passes them as
     * login, code, password, which is a different order from this method's own parameters.
     */
    override suspend fun auth(
        login: String,
        password: String?,
        code: String?
    ): Result<AuthorizationDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.authorize(login, code, password)
            // The body is read as EntityDefaultData to get the shared error fields. If it is of
            // another type, body is null and the result goes to the failure branch.
            val body = response.body() as? EntityDefaultData
            // A call counts as a success only if HTTP is 2xx and errorCode is 0. For example, HTTP
            // 200 with errorCode 5 fails with an AppException carrying code 5 and the body's
            // message.
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let { response ->
                    val data: AuthorizationDataResponse = response.data
                    val payload: PayloadResponse = data.payload
                    Result.success(
                        AuthorizationDataEntity(
                            data.code,
                            PayloadEntity(
                                payload.message,
                                payload.userId,
                                payload.accountType,
                                payload.masterType,
                                payload.cooldownUnixTime,
                                payload.oneTimePassword,
                                payload.password
                            )
                        )
                    )
                } ?: Result.failure(Throwable())
            } else {
                // A missing body gives an empty message, and the error code goes through orZero.
                // The error-header flag from the response goes into the exception as well.
                Result.failure(AppException(body?.errorMessage.orEmpty(), body?.errorCode.orZero(), response.hasErrorHeader()))
            }
        } catch (e : Exception) {
            // Any exception raised by the call, the cast or the mapping ends here. It is logged,
            // then returned as a failure rather than rethrown.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Uses the same success test and failure handling as auth. The payload is read from data.data
     * instead of data.payload.
     */
    override suspend fun getAvailableAuthorizationMethod(login: String): Result<CheckAvailableAuthorizationDataEntity> =
        withContext(Dispatchers.IO) {
        try {
            val response = apiService.checkAuthorization(login)
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let { response ->
                    val data: CheckAvailableAuthorizationDataResponse = response.data
                    val payload: CheckAvailableAuthorizationPayloadResponse = data.data
                    Result.success(
                        CheckAvailableAuthorizationDataEntity(
                            data.code,
                            CheckAvailableAuthorizationPayloadEntity(
                                payload.message,
                                payload.cooldownTime,
                                payload.login
                            )
                        )
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(body?.errorMessage.orEmpty(), body?.errorCode.orZero(), response.hasErrorHeader()))
            }
        } catch (e : Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Email and code are nullable, so one method can serve several recovery steps by sending
     * different fields.
     */
    override suspend fun recoveryPassword(
        login: String, email: String?, code: String?
    ): Result<RestoreAccountDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.recoverPassword(login, email, code)
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let { response ->
                    val data: RestoreAccountDataResponse = response.data
                    // The payload may be absent. The result is then still a success, with a null
                    // payload entity, as long as the status and error code pass.
                    val payload: RestoreAccountPayloadResponse? = data.data
                    Result.success(
                        RestoreAccountDataEntity(
                            data.code,
                            payload?.let {
                                RestoreAccountPayloadEntity(
                                    it.login,
                                    it.code,
                                    it.password,
                                    it.cooldownUnixTime,
                                    it.message
                                )
                            }
                        )
                    )
                } ?: Result.failure(Throwable())
            } else {
                // An HTTP error or a non-zero errorCode becomes an AppException here, built the
                // same way as in the other two methods.
                Result.failure(AppException(body?.errorMessage.orEmpty(), body?.errorCode.orZero(), response.hasErrorHeader()))
            }
        } catch (e : Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
