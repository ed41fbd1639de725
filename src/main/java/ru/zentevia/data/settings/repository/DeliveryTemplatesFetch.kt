/*
 * Fetches the list of delivery templates and maps the body's data to a templates entity.
 * Server-side errors are reported as an AppException inside a failed Result.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun SettingsRepositoryImpl.fetchDeliveryTemplates(
    logger: Logger,
): Result<Any?> {
    return try {
        val response = api.getDeliveryTemplates()
        val data = response.body() as? EntityDefaultData

        // The errorCode comparison only succeeds on a readable EntityDefaultData body. A 2xx
        // response without one therefore takes the AppException branch, not the mapping.
        if (response.isSuccessful && data?.errorCode == 0)
            response.body()?.let {
                Result.success(mapper.toDeliveryByAgreementTemplatesDataEntity(it.data))
            } ?: Result.failure(Throwable())
        else Result.failure(
            AppException(
                data?.errorMessage.orEmpty(),
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
        )

    } catch (e: Exception) {
        // Failures from the api call or the mapper come back as Result.failure.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
