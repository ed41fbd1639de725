/*
 * Fetches the rules for an optional key and builds a DisclaimerEntity from the response's
 * disclaimer header and body. The outcome comes back as a Result: success, an AppException for a
 * rejected reply, or a caught exception after logging.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.DisclaimerDataResponse
import ru.zentevia.domain.entity.settings.DisclaimerEntity
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.intOrZero

internal class SettingsRepositoryImplGetRulesFetchResponse(
    private val logger : Logger,
    private val repository: SettingsRepositoryImpl,
    private val key: String?
) {

    suspend operator fun invoke(): Result<DisclaimerEntity> {
        return try {

            // key may be null here and is passed to the api as it is.
            val response = repository.api.getRules(key = key)

            // The if expression is the returned value, so the last expression in each branch
            // becomes the result of invoke.
            return if (
                response.isSuccessful &&
                response.body() is EntityDefaultData &&
                (response.body() as EntityDefaultData).errorCode == 0
            ) {

                val r = response.body() ?: return Result.failure(
                    Throwable()
                )

                // Only the header and body of the response's disclaimer are copied into the
                // entity.
                Result.success(
                    DisclaimerEntity(
                        r.disclaimer.header,
                        r.disclaimer.body
                    )
                )

            } else {
                // A non-success HTTP status, a body that is not EntityDefaultData, or a nonzero
                // errorCode all lead here. The message defaults to empty when the body cannot
                // supply one.
                Result.failure(
                    AppException(
                        (response.body() as? EntityDefaultData)?.errorMessage ?: "",
                        (response.body() as? EntityDefaultData)?.errorCode.intOrZero(),
                        AppUtils.hasErrorHeader(response)
                    )
                )
            }

        } catch (e : Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // The exception is logged through LoggerImpl and then returned as the failure value.
            Result.failure(e)
        }
    }
}
