/*
 * Calls isBindingOtherAccountData on BasketBean with userId and type and returns the body's
 * isBinding value in a Result; a failed HTTP status or a nonzero errorCode becomes an
 * AppException, and a thrown exception is logged and returned as the failure.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.BindingPhoneOrEmailAccountResponse
import unnamed.BasketBean
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun BasketBean.isBindingOtherAccountDataFetchResponse(
    logger: Logger,
    userId: String,
    type: String
) = try {
    isBindingOtherAccountData(userId, type).let { resultFetchResponse ->
        val errorDataResponse = resultFetchResponse.body() as? EntityDefaultData
        when {
            // errorDataResponse is null when the body is absent or not EntityDefaultData, so such
            // a response is a failure even with a successful status.
            resultFetchResponse.raw().isSuccessful && errorDataResponse?.errorCode == 0 -> {
                resultFetchResponse.body()?.let { body ->
                    Result.success(
                        body.isBinding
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
