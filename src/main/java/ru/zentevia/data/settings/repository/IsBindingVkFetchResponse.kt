/*
 * Calls isBindingVk on BasketBean and returns body.data.bindingVkId in a Result when the status is
 * successful and the body's errorCode is 0, otherwise an AppException.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.BasketBean
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun BasketBean.isBindingVkFetchResponse(logger: Logger) = try {
    isBindingVk().let { resultFetchResponse ->
        val errorDataResponse = resultFetchResponse.body() as? EntityDefaultData
        when {
            resultFetchResponse.raw().isSuccessful && errorDataResponse?.errorCode == 0 -> {
                // A null body here yields a failure carrying a bare Throwable with no message or
                // code.
                resultFetchResponse.body()?.let { body ->
                    Result.success(
                        body.data.bindingVkId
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
    // Any Exception from the call is logged through LoggerImpl.logHttpException and returned
    // instead of rethrown.
    Result.failure(exception)
}
