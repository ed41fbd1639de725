/*
 * Loads the balance page and maps its templates to entities, returning a Result instead of
 * throwing. Success needs both an HTTP success status and a body errorCode of 0. Anything else
 * becomes an AppException, and any thrown Exception is logged and returned as a failure.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.fetchBalancePage(logger: Logger) = try {
    val response = apiService.getBalancePage()
    // For example, a 200 response whose body carries errorCode 3 still fails here, yielding an
    // AppException with errorCode 3.
    if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
        response.body()?.let { Result.success(mapper.toTemplateEntities(it.data.templates)) }
            ?: Result.failure(Throwable())
    } else {
        Result.failure(
            AppException(
                message = (response.body() as? EntityDefaultData)?.errorMessage ?: "",
                errorCode = (response.body() as? EntityDefaultData)?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            )
        )
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
