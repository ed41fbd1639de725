/*
 * Fetches recently viewed works for a query and wraps them in a Result. Success carries the mapped
 * work entities, an error code or unsuccessful response becomes an AppException, and a thrown
 * exception is logged and returned as the failure.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

suspend fun GetRecentlyViewedWorkFetchResponse(
    logger: Logger,
    repository: CommonRepositoryImpl,
    query: String
) = try {
    val response = repository.apiService.getViewedItems(query)
    val data = response.body() as? EntityDefaultData
    if (response.isSuccessful && data != null && data.errorCode == 0) {
        val body = response.body()
        if (body != null) {
            // A missing workInfoList yields an empty success list rather than a failure.
            Result.success(
                (body.workInfoList ?: emptyList())
                    .map { repository.commonMapper.toWorkInfoEntity(it) }
            )
        } else {
            Result.failure(Throwable())
        }
    } else {
        Result.failure(
            AppException(
                data?.errorMessage ?: "",
                AppUtils.orZero(data?.errorCode),
                ResponseUtils.isServerError(response)
            )
        )
    }
} catch (e: Exception) {
    (logger as LoggerImpl).logException(e)
    // The caught exception itself is returned, so callers see the original cause.
    Result.failure(e)
}
