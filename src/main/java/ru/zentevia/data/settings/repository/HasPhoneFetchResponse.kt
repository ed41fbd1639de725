/*
 * Turns the hasPhone call on BasketBean into a Result that holds body.data.result only when the
 * HTTP exchange succeeded and the body reports errorCode 0, and an AppException built from the
 * body's error fields otherwise.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.BasketBean
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Returns a Result instead of throwing. Exceptions from the call or from reading the body as
 * HasPhoneResponse below are logged and returned as failures.
 */
internal suspend fun BasketBean.hasPhoneFetchResponse(logger: Logger) = try {
    hasPhone().let { resultFetchResponse ->
        val errorDataResponse = resultFetchResponse.body() as? EntityDefaultData
        when {
            // Both checks must pass: a successful status whose body carries errorCode 5, or a body
            // that is not EntityDefaultData, falls to the else branch.
            resultFetchResponse.raw().isSuccessful && errorDataResponse?.errorCode == 0 -> {
                resultFetchResponse.body()?.let { body ->
                    Result.success(
                        body.data.result
                    )
                } ?: Result.failure(Throwable())
            }

            else -> Result.failure(
                AppException(
                    errorDataResponse?.errorMessage.orEmpty(),
                    errorDataResponse?.errorCode.intOrZero(),
                    resultFetchResponse.hasErrorHeader()
                )
            )
        }
    }
} catch (exception: Exception) {
    (logger as LoggerImpl).logHttpException(exception)
    Result.failure(exception)
}
