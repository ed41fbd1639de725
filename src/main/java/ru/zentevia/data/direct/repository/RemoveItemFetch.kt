/*
 * Asks the API to remove one item from a campaign and reports the outcome as a Result instead of
 * throwing. Any non-success reply becomes an AppException built from the body's error fields.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.mapper.DirectMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.toIntOrZero

internal suspend fun fetchRemoveItem(
    logger: Logger,
    repository: DirectRepositoryImpl,
    campaignId: Int,
    itemId: Int,
) = try {
    val response = repository.api.removeItem(
        campaignId = campaignId,
        itemId = itemId,
    )
    val data = response.body() as? EntityDefaultData

    // Both conditions must hold. For example, an HTTP 200 whose body has errorCode 5 still fails,
    // giving an AppException with code 5 and the body's errorMessage.
    if(response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let {
            Result.success(DirectMapper.mapRequestStatus(it.data))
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
    // Exceptions from the call are logged here and then handed back as a failed Result.
    logger.logHttpException(e)

    Result.failure(e)
}
