/*
 * Requests confirm-page data for one campaign item and returns a Result instead of throwing. The
 * call counts as a success only when the HTTP status is successful and the body's error code is 0;
 * the body's data then goes through DirectMapper.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.mapper.DirectMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.toIntOrZero

internal suspend fun fetchConfirmPageData(
    logger: Logger,
    repository: DirectRepositoryImpl,
    campaignId: Int,
    itemId: Int,
) = try {
    val response = repository.api.getConfirmPageData(
        campaignId = campaignId,
        itemId = itemId,
    )
    // If the body is missing or is not an EntityDefaultData, data is null, the check below fails,
    // and the failure carries an empty message.
    val data = response.body() as? EntityDefaultData

    if(response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let {
            Result.success(DirectMapper.mapConfirmPage(it.data))
        } ?: Result.failure(Throwable())
    } else {
        Result.failure(
            AppException(
                message = data?.errorMessage ?: "",
                errorCode = data?.errorCode.toIntOrZero(),
                customError = response.hasErrorHeader(),
            )
        )
    }
} catch (e: Exception) {
    // Exceptions thrown by the request are logged and then returned as the failure, not rethrown.
    logger.logHttpException(e)

    Result.failure(e)
}
