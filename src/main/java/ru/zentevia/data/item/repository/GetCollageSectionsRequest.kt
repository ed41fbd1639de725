/*
 * Loads collage sections from the items API with no request arguments and maps the response body
 * through ItemMapper, returning the mapped value or an error as a Result.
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
internal suspend fun getCollageSectionsRequest(itemsApi: ItemsApi, logger: LoggerImpl, mapper: ItemMapper): Result<Any?> = try {
    with(itemsApi.getCollageSections()) {
        val data = body() as? EntityDefaultData
        // Success needs a successful status and an EntityDefaultData body with error code 0; a
        // nonzero code goes to the AppException branch.
        if (isSuccessful && data != null && data.errorCode == 0) {
            val response = body()
            if (response != null) {
                Result.success(ItemMapper.mapCollageSections(response))
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(data?.errorMessage.orEmpty(), data?.errorCode.intOrZero(), hasErrorHeader()))
        }
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    // Any Exception thrown while calling or reading the response is returned as the failure
    // itself, not wrapped in AppException.
    Result.failure(e)
}
