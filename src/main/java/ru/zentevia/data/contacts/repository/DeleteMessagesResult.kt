/*
 * Sends a delete-messages request for one id and reduces the response to Result<Unit>, so callers
 * learn only whether the server accepted it; exceptions from the call are logged and returned as
 * failures.
 */
package ru.zentevia.data.contacts.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun deleteMessagesResult(
    repository: ContactsRepositoryImpl,
    logger: Logger,
    id: Long
): Result<Unit> = try {
    val response = repository.api.deleteMessages(id)

    val data = response.body() as? EntityDefaultData

    // Needs a 2xx status and an EntityDefaultData body with error code 0; a 200 carrying code 7
    // still fails.
    if (response.isSuccessful && data?.errorCode == 0) {
        response.body()
            ?.let { Result.success(Unit) }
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
