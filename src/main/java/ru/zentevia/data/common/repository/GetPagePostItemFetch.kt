/*
 * Loads the post item page with no arguments and returns its templates, mapped by CommonMapper, as
 * a Result. An unsuccessful response, a non-zero errorCode or a body that is not EntityDefaultData
 * becomes an AppException.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.getPostItemPageResult(logger: LoggerImpl): Result<Any?> {
    return try {
        val response = apiService.getPostItemPage()
        val data = response.body() as? EntityDefaultData
        if (response.isSuccessful && data != null && data.errorCode == 0) {
            response.body()?.let {
                Result.success(CommonMapper.toGetPagePostItemDataEntities(it.templates))
            } ?: run {
                Result.failure(Throwable())
            }
        } else {
            // If the body is absent or not EntityDefaultData, the exception gets an empty message
            // from orEmpty, the code from intOrZero, and the header flag.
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
