/*
 * Reads and updates a user's email notification settings through the API on the IO dispatcher,
 * returning each outcome as a Result. Both methods handle the response the same way. A success
 * needs HTTP success and an errorCode of 0, and its data is mapped into a DomainSDEntity. Any
 * other response with a body becomes a CommonSDUIException carrying the mapped data, and one
 * without a body becomes an AppException. Exceptions are logged and returned as failures.
 */
package ru.zentevia.data.emailnotificationsettings.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.ResponseErrors
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import unnamed.intOrZero
import ru.zentevia.core.logger.Logger
import unnamed.EmailNotificationSettingsApi
import ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

/**
 * Implements the domain repository by sending each request through api, and logs any exception a
 * request throws.
 */
class EmailNotificationSettingsRepositoryImpl(
    private val logger: Logger,
    private val responseModelMapper: ResponseModelMapper,
    private val api: EmailNotificationSettingsApi,
) : EmailNotificationSettingsRepository {

    override suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getEmailSettings(userId = userId)
                // The safe cast gives null when the body is absent or is not an EntityDefaultData,
                // so the errorCode check below fails and the failure branch runs, even after an
                // HTTP success.
                val bodyAsEntity = response.body() as? EntityDefaultData
                // Both conditions must hold: HTTP 200 with errorCode 5 goes to the failure branch,
                // as does errorCode 0 on an HTTP 500.
                if (response.isSuccessful && bodyAsEntity?.errorCode == 0) {
                    if (response.body() != null) {
                        // The hard cast to SDUIDataResponse throws if the body is another type,
                        // and the catch below turns that into a logged failure.
                        return@withContext Result.success(
                            ResponseModelMapper.mapCommonResponse(
                                (response.body() as SDUIDataResponse).data
                            )
                        )
                    } else {
                        return@withContext Result.failure(Throwable())
                    }
                } else {
                    // Any non-null body on this path yields CommonSDUIException, so the
                    // AppException below is built only when the body is null.
                    response.body()?.let {
                        return@withContext Result.failure(
                            CommonSDUIException(
                                message = bodyAsEntity?.errorMessage,
                                data = ResponseModelMapper.mapCommonResponse(it.data)
                            )
                        )
                    }
                    // With no body, the message is the empty string and errorCode goes through
                    // intOrZero, while customError comes from the response's error header.
                    return@withContext Result.failure(
                        AppException(
                            message = bodyAsEntity?.errorMessage.orEmpty(),
                            errorCode = bodyAsEntity?.errorCode.intOrZero(),
                            customError = ResponseErrors.hasErrorHeader(response),
                        )
                    )
                }
            } catch (ex: Exception) {
                // Errors from the call, the casts or the mapping are logged, then returned as a
                // failure instead of being rethrown.
                logger.logHttpException(ex)
                return@withContext Result.failure(ex)
            }
        }

    /**
     * Follows the same success, failure and exception rules as getEmailNotifications.
     */
    override suspend fun updateEmailNotifications(
        value: String,
        key: String,
        pushIdentifier: String
    ): Result<DomainSDEntity> =
        withContext(Dispatchers.IO) {
            try {
                // The arguments are passed by position in the order value, key, pushIdentifier, so
                // this order must match the API method's parameters.
                val response = api.updateEmailSettings(
                    value,
                    key,
                    pushIdentifier,
                )
                val bodyAsEntity = response.body() as? EntityDefaultData
                if (response.isSuccessful && bodyAsEntity?.errorCode == 0) {
                    if (response.body() != null) {
                        return@withContext Result.success(
                            ResponseModelMapper.mapCommonResponse(
                                (response.body() as SDUIDataResponse).data
                            )
                        )
                    } else {
                        return@withContext Result.failure(Throwable())
                    }
                } else {
                    // As above, a body present on failure produces CommonSDUIException, and only a
                    // null body reaches AppException.
                    response.body()?.let {
                        return@withContext Result.failure(
                            CommonSDUIException(
                                message = bodyAsEntity?.errorMessage,
                                data = ResponseModelMapper.mapCommonResponse(it.data)
                            )
                        )
                    }
                    return@withContext Result.failure(
                        AppException(
                            message = bodyAsEntity?.errorMessage.orEmpty(),
                            errorCode = bodyAsEntity?.errorCode.intOrZero(),
                            customError = ResponseErrors.hasErrorHeader(response),
                        )
                    )
                }
            } catch (ex: Exception) {
                // Exceptions are logged, then returned as a failure.
                logger.logHttpException(ex)
                return@withContext Result.failure(ex)
            }
        }
}
