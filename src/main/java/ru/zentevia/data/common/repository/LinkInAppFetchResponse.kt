/*
 * Asks the server to describe the constructor's link string and maps the data field of the answer
 * with CommonMapper.toLinkTypeEntity. fetch wraps the mapped entity, a server-reported error, or a
 * thrown exception in a Result, and each call sends a new request.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Запрос описания внутреннего/ внешнего url ссылки
 * */
class LinkInAppFetchResponse(
    private val logger: Logger,
    private val repository: CommonRepositoryImpl,
    private val link: String
) {

    suspend fun fetch(): Result<Any> {
        return try {
            val response = repository.apiService.getLinkType(link)
            val data = response.body() as? EntityDefaultData

            // A reply counts as success only with a 2xx status, an EntityDefaultData body and
            // errorCode 0, and only then is it.data passed to the mapper.
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                response.body()?.let {
                    return Result.success(CommonMapper.toLinkTypeEntity(it.data))
                } ?: return Result.failure(Throwable())
            } else {
                // Any other reply, such as a 404 or a 200 with a non-zero errorCode, becomes an
                // AppException built from the body's fields, with an empty message when the body
                // is missing or did not parse.
                val errorMessage = data?.errorMessage ?: ""
                val errorCode = data?.errorCode.intOrZero()
                val hasErrorHeader = response.hasErrorHeader()
                return Result.failure(
                    AppException(
                        message = errorMessage,
                        errorCode = errorCode,
                        customError = hasErrorHeader
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Network, parsing and wrong-type exceptions are logged and then returned as the
            // failure.
            Result.failure(e)
        }
    }
}
