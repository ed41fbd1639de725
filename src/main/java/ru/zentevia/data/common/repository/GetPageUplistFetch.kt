/*
 * Requests an up-list page for a user, section and session, plus a counter, and returns the body's
 * data mapped to screen entities as a Result. A failed HTTP status or a body whose errorCode is
 * not 0 becomes an AppException.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.getUpListPageResult(
    userId: String,
    sectionId: String,
    sessionId: String,
    counter: Long,
    logger: LoggerImpl
): Result<Any?> {
    return try {
        // All four arguments go to apiService unchanged, and counter stays a Long.
        val response = apiService.getUpListPage(userId, sectionId, sessionId, counter)
        val data = response.body() as? EntityDefaultData
        if (response.isSuccessful && data != null && data.errorCode == 0) {
            response.body()?.let {
                Result.success(CommonMapper.toSDUIScreenDataEntities(it.data))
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
        // Network and mapping exceptions are logged through the passed logger and wrapped, so
        // callers must inspect the Result instead of catching.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
