/*
 * Sends a Bundle's entries as a string map through saveEvaluateSearchResult and reports only
 * whether the server accepted them, as a Result<Unit>.
 */
package ru.zentevia.data.item.repository

import android.os.Bundle
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl

internal suspend fun fetchSendEvaluationStatisticsData(
    itemsApi: ItemsApi,
    logger: Logger,
    bundle: Bundle
): Result<Unit>
{
    return try {
        val metaData = bundle.bundleToStringMap()
        val response = itemsApi.saveEvaluateSearchResult(metaData)
        val body = response.body()
        val data = body as? EntityDefaultData
        // Success needs all three at once: a successful HTTP status, a body that casts to
        // EntityDefaultData, and an errorCode of exactly 0; for example, a 200 reply with
        // errorCode 5 becomes an AppException.
        if (response.isSuccessful && data != null && data?.errorCode == 0) {
            if (body != null) {
                Result.success(Unit)
            } else Result.failure(Throwable())
        }
        else {
            Result.failure(
                AppException(
                    message = data?.errorMessage ?: "",
                    errorCode = intOrZero(data?.errorCode),
                    customError = hasErrorHeader(response)
                )
            )
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        // The caught exception is returned as the failure value, not rethrown, so callers see
        // conversion and network errors through the Result.
        Result.failure(e)
    }
}
