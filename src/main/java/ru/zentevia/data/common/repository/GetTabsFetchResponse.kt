/*
 * Loads user history tabs for the two keys and maps body.data into tab entities, returned in a
 * Result. The checks and failure handling match the other fetch functions in this package.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.ResponseUtils

suspend fun GetTabsFetchResponse(
    logger: Logger,
    repository: CommonRepositoryImpl,
    firstKey: String, secondKey: String
) = try {
    val response = repository.apiService.getUserHistoryTabs(firstKey, secondKey)
    val data = response.body() as? EntityDefaultData
    // Success needs all three conditions. For example, a successful response whose body has
    // errorCode 5 still goes to the AppException branch.
    if (response.isSuccessful && data != null && data.errorCode == 0) {
        val body = response.body()
        if (body != null) {
            Result.success(repository.commonMapper.toGetTabsDataEntities(body.data))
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
    Result.failure(e)
}
