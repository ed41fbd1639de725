/*
 * Flattens a Bundle into a string map, sends it through saveShowEvaluateSearchBlock and reduces
 * the reply to a Result<Unit>, so that server error codes and thrown exceptions come back as
 * failures and never escape.
 */
package ru.zentevia.data.item.repository

import android.os.Bundle
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl

internal suspend fun fetchSendEvaluationShowStatisticsData(
    itemsApi: ItemsApi,
    logger: Logger,
    bundle: Bundle
): Result<Unit>
{
    return try {
        val metaData = bundle.bundleToStringMap()
        val response = itemsApi.saveShowEvaluateSearchBlock(metaData)
        val body = response.body()
        val data = body as? EntityDefaultData
        if (response.isSuccessful && data != null && data?.errorCode == 0) {
            if (body != null) {
                Result.success(Unit)
            } else Result.failure(Throwable())
        }
        else {
            // A missing body, or one that is not an EntityDefaultData, also lands here, so the
            // message falls back to an empty string and a null code is handed to intOrZero.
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
        Result.failure(e)
    }
}
