/*
 * Runs a Retrofit call on a dispatcher, IO by default, and wraps the outcome in a Result. It is a
 * success only for an HTTP-successful EntityDefaultData body with errorCode 0. Otherwise it is a
 * failure carrying the body's errorMessage, or the logged exception if something throws. The first
 * overload also maps the body through mapDelegate inside the same try, while the second returns
 * the body unchanged.
 */
package ru.zentevia.common.ext.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger

/**
 * Example: an HTTP 200 body with errorCode 3 and errorMessage "x" gives a failure with message
 * "x", and mapDelegate is never called.
 */
suspend fun <inT, outT> fetchResponse(
    logger: Logger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    mapDelegate: suspend (inT) -> outT,
    apiProvider: suspend () -> Response<inT>
): Result<outT> {
    val result = withContext(dispatcher) {
        try {
            val response: Response<inT> = apiProvider()
            // A null body, or a body of another type, leaves data null, so the else branch returns
            // a failure with a null message.
            val data = response.body() as? EntityDefaultData
            // Only a successful response whose body is EntityDefaultData without an error code counts as success
            val screenData = when {
                response.isSuccessful && data != null && data.errorCode == 0 -> {
                    response.body()?.let {
                        Result.success(mapDelegate(it))
                    } ?: Result.failure(Throwable())
                }
                else -> Result.failure(Throwable(data?.errorMessage))
            }
            screenData
        } catch (e: Exception) {
            logger.exceptionLog(e)
            Result.failure(e)
        }
    }
    return result
}

suspend fun <T> fetchResponse(
    logger: Logger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiProvider: suspend () -> Response<T>
): Result<T> {
    val result = withContext(dispatcher) {
        try {
            val response: Response<T> = apiProvider()
            val data = response.body() as? EntityDefaultData
            // Only a successful response whose body is EntityDefaultData without an error code counts as success
            val screenData = when {
                response.isSuccessful && data != null && data.errorCode == 0 -> {
                    response.body()?.let {
                        Result.success(it)
                    } ?: Result.failure(Throwable())
                }
                else -> Result.failure(Throwable(data?.errorMessage))
            }
            screenData
        } catch (e: Exception) {
            logger.exceptionLog(e)
            Result.failure(e)
        }
    }
    return result
}
