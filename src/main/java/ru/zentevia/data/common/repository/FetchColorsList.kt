/*
 * Requests the colour list and maps it to colour entities inside a Result. Success needs an HTTP
 * success status plus errorCode 0, and failures keep the body's message and code.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.fetchColorsList(
    logger: Logger
) = try {
    val response = apiService.getColorsList()
    if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
        response.body()?.let {
            Result.success(
                mapper.toColorEntities(
                    it.data.colors.orEmpty()
                )
            )
        } ?: Result.failure(Throwable())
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
