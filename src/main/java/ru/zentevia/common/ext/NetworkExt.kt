/*
 * Wraps Retrofit calls in Kotlin Result values and runs each call on the given dispatcher, which
 * defaults to IO. A response counts as good only when it is a 2xx, its body is an
 * EntityDefaultData and its errorCode is 0. Any exception from the call or the mapper is logged
 * through the Logger and returned as a failure rather than rethrown. The three functions differ in
 * what they return: a mapped body, the raw body, or an SDUI failure that can carry a mapped
 * DomainSDEntity.
 */
package ru.zentevia.common.ext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.core.logger.Logger
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

suspend inline fun <reified inT, reified outT> fetchResponse(
    logger: Logger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline mapDelegate: suspend inT.() -> outT,
    crossinline apiProvider: suspend () -> Response<inT>
): Result<outT> = withContext(dispatcher) {
    try {
        val response = apiProvider()
        // The as? cast gives null both for a missing body and for a body type that does not extend
        // EntityDefaultData, so in either case the call fails.
        val data = response.body() as? EntityDefaultData
        if (!response.isSuccessful || data == null || data.errorCode != 0) {
            // Retrofit leaves body() null for non-2xx responses, so HTTP errors fail with a null
            // message; a server's error keeps its code.
            Result.failure(if (data == null) Throwable() else AppException(data.errorMessage ?: "", data.errorCode))
        } else {
            val responseBody = response.body()
            if (responseBody == null) {
                Result.failure(Throwable())
            } else {
                Result.success(mapDelegate(responseBody))
            }
        }
    } catch (e: Exception) {
        logger.exceptionLog(e)
        Result.failure(e)
    }
}

/**
 * Returns the body unmapped. Every rejected response fails with a plain Throwable whose message is
 * the server's errorMessage, or null for HTTP errors, so the errorCode is not kept.
 */
suspend inline fun <T> fetchResponse(
    logger: Logger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline apiProvider: suspend () -> Response<T>
): Result<T> = withContext(dispatcher) {
    try {
        val response = apiProvider()
        val data = response.body() as? EntityDefaultData
        if (!response.isSuccessful || data == null || data.errorCode != 0) {
            Result.failure(Throwable(data?.errorMessage))
        } else {
            val body = response.body()
            if (body == null) {
                Result.failure(Throwable())
            } else {
                Result.success(body)
            }
        }
    } catch (e: Exception) {
        logger.exceptionLog(e)
        Result.failure(e)
    }
}

suspend inline fun <reified inT, reified outT> fetchSDUIResponse(
    logger: Logger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline mapDelegate: suspend inT.() -> outT,
    crossinline apiProvider: suspend () -> Response<inT>
): Result<outT> = withContext(dispatcher) {
    try {
        val response = apiProvider()
        val data = response.body() as? EntityDefaultData

        // The success path matches the mapping fetchResponse.
        if (response.isSuccessful && data != null && data.errorCode == 0) {
            val body = response.body()
            if (body == null) {
                Result.failure(Throwable())
            } else {
                Result.success(mapDelegate(body))
            }
        } else {
            // An error response may still carry an SDUI entity to show
            val body = response.body()
            // Retrofit leaves body() null for non-2xx responses, so only a 2xx with a non-zero
            // errorCode reaches the mapper here.
            if (body == null) {
                Result.failure(Throwable(data?.errorMessage))
            } else {
                // The mapped value becomes the exception's payload only if it is a DomainSDEntity;
                // any other type falls back to a message-only failure.
                val mapBody = mapDelegate(body) as? DomainSDEntity
                if (mapBody == null) {
                    Result.failure(Throwable(data?.errorMessage))
                } else {
                    Result.failure(
                        CommonSDUIException(
                            message = data?.errorMessage,
                            data = mapBody
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        // An exception thrown by mapDelegate on the error path is also logged and returned here.
        logger.exceptionLog(e)
        Result.failure(e)
    }
}
