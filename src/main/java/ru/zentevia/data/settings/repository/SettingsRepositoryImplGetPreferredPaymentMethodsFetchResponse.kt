/*
 * Runs one api call per invoke and sorts the response into one of three results: mapped data, an
 * AppException built from the response, or the logged exception itself.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.intOrZero

/**
 * Fetches preferred payment methods through the repository api and maps them. Every outcome,
 * thrown exceptions included, comes back as a Result.
 */
internal class SettingsRepositoryImplGetPreferredPaymentMethodsFetchResponse(
    private val logger : Logger,
    private val repository: SettingsRepositoryImpl,
) {

    suspend operator fun invoke(): Result<Any?> {
        return try {

            val response = repository.api.getPreferredPaymentMethods()

            // Success needs all three checks to pass, so an HTTP success whose body carries
            // errorCode 3 still goes to the failure branch.
            if (
                response.isSuccessful &&
                response.body() is EntityDefaultData &&
                (response.body() as EntityDefaultData).errorCode == 0
            ) {

                val r = response.body() ?: return Result.failure(
                    Throwable()
                )
                // The result is typed Any?, so callers must cast the mapped value themselves.
                return Result.success(repository.mapper.toPaymentVariantsDataEntity(r.data))

            } else {
                // Message and code are taken only from an EntityDefaultData body; otherwise the
                // message is empty and intOrZero gets null. The header flag comes from the
                // response itself.
                return Result.failure(
                    AppException(
                        (response.body() as? EntityDefaultData)?.errorMessage ?: "",
                        (response.body() as? EntityDefaultData)?.errorCode.intOrZero(),
                        AppUtils.hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Exceptions from the api call or the mapper are logged as HTTP exceptions and
            // returned, not rethrown.
            Result.failure(e)
        }
    }
}
