/*
 * Asks the API for the messages file-server address and returns only the url string from a
 * successful body. Error-coded responses become an AppException; exceptions from the call are
 * logged and returned as failures.
 */
package ru.zentevia.data.contacts.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.contacts.contracts.GetImageUrlResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun getImageUrlResult(
    repository: ContactsRepositoryImpl,
    logger: Logger
): Result<Any> = try {
    val response = repository.api.getFileServerUrlForMessages()

    val data = response.body() as? EntityDefaultData

    // An HTTP 200 whose body reports a nonzero error code, or is not EntityDefaultData, falls to
    // the AppException branch.
    if (response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let { body ->
            Result.success(body.data.url)
        }
            ?: run { Result.failure(Throwable()) }
    } else {
        Result.failure(
            AppException(
                data?.errorMessage.orEmpty(),
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
        )
    }
} catch (t: Exception) {
    (logger as LoggerImpl).logHttpException(t)
    Result.failure(t)
}
