/*
 * Fetches a reviews page for pageId and pageKey and returns it as a Result. Success carries the
 * output of mapper.toGetPageDataEntity, a server-side error becomes an AppException, and any
 * Exception thrown in the try block is logged and returned as a failure.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.getObjectsReviewsPageResult(
    pageId: Long,
    pageKey: String,
    logger: LoggerImpl
): Result<Any?> {
    return try {
        val response = apiService.getObjectsReviewsPage(pageId = pageId, query = pageKey)
        val data = response.body() as? EntityDefaultData
        // All three checks must pass, so an HTTP 200 whose body reports errorCode 3 still goes to
        // the AppException branch.
        if (response.isSuccessful && data != null && data.errorCode == 0) {
            response.body()?.let {
                Result.success(mapper.toGetPageDataEntity(it))
            } ?: run {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(
                AppException(
                    data?.errorMessage.orEmpty(),
                    data?.errorCode.intOrZero(),
                    response.hasErrorHeader()
                )
            )
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
