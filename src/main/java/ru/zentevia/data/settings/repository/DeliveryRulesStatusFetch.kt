/*
 * Fetches the delivery rules status through the settings api and returns the body's templates,
 * mapped to screen data entities, inside a Result. Thrown exceptions are logged and returned as a
 * failure rather than rethrown.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun SettingsRepositoryImpl.fetchDeliveryRulesStatus(
    logger: Logger,
): Result<Any?> {
    return try {
        val response = api.getDeliveryRulesStatus()
        val data = response.body() as? EntityDefaultData

        // Success needs both a 2xx HTTP status and an errorCode of exactly 0. A null body, or one
        // that is not an EntityDefaultData, fails this check.
        if (response.isSuccessful && data?.errorCode == 0)
            response.body()?.let {
                Result.success(mapper.toSDUIScreenDataEntities(it.data.templates))
            } ?: Result.failure(Throwable())
        else Result.failure(
            AppException(
                data?.errorMessage.orEmpty(),
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
        )

    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
