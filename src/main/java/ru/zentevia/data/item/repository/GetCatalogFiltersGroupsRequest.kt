/*
 * Fetches the catalog filter groups for an item from the items API and wraps the mapped value or
 * the error in a Result. It passes the data part of the reply to ItemMapper's catalog filter
 * mapping.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.item.mapper.ItemMapper
import unnamed.ItemsApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

// Only thrown exceptions are logged; API errors come back as an AppException failure.
internal suspend fun getCatalogFiltersGroupsRequest(
    itemsApi: ItemsApi,
    logger: LoggerImpl,
    mapper: ItemMapper,
    itemId: Long
): Result<Any?> = try {
    with(itemsApi.getCatalogFiltersGroups(itemId)) {
        val data = body() as? EntityDefaultData
        // A body that is not an EntityDefaultData leaves data null and falls to the AppException
        // branch with an empty message.
        if (isSuccessful && data != null && data.errorCode == 0) {
            val response = body()
            if (response != null) {
                // Only the body's data field is mapped, while the collage request maps the whole
                // body.
                Result.success(ItemMapper.mapCatalogFiltersGroups(response.data))
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(data?.errorMessage.orEmpty(), data?.errorCode.intOrZero(), hasErrorHeader()))
        }
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
