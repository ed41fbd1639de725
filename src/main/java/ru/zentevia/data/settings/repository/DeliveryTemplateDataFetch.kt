/*
 * Loads the data for one delivery template, chosen by templateId, and returns it mapped to a
 * delivery-by-agreement entity inside a Result. Thrown exceptions are logged and become failures.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun SettingsRepositoryImpl.fetchDeliveryTemplateData(
    logger: Logger,
    templateId: Long
): Result<Any?> {
    return try {
        val response = api.getDeliveryTemplateData(templateId)
        val data = response.body() as? EntityDefaultData

        // On a 2xx status with a non-zero errorCode, the AppException carries the body's message
        // and code. When there is no readable body, the message falls back to an empty string.
        if (response.isSuccessful && data?.errorCode == 0)
            response.body()?.let {
                Result.success(mapper.toDeliveryByAgreementDataEntity(it.deliveryByAgreementData))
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
