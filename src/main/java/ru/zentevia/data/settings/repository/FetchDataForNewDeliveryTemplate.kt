package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.DeliveryByAgreementResponse
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Fetches data for a new delivery template; only deliveryByAgreementData reaches the mapper.
 */
internal suspend fun fetchDataForNewDeliveryTemplate(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
): Result<DeliveryByAgreementDataEntity> {
    return try {
        val response = repository.api.getDataForNewDeliveryTemplate()
        // Success needs both a successful HTTP status and a zero error code in the body
        if (response.isSuccessful && response.body() as? EntityDefaultData != null && (response.body() as? EntityDefaultData)?.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                // Reading the body throws ClassCastException if it is not a
                // DeliveryByAgreementResponse; the catch below turns that into a failure.
                Result.success(repository.mapper.toDeliveryByAgreementDataEntity(body.deliveryByAgreementData))
            } else {
                Result.failure(Throwable())
            }
        } else {
            val body = response.body() as? EntityDefaultData
            Result.failure(
                AppException(
                    message = body?.errorMessage ?: "",
                    errorCode = body?.errorCode.intOrZero(),
                    customError = hasErrorHeader(response),
                )
            )
        }
    } catch(ex: Exception) {
        // Request, wrong-type and mapper exceptions are all logged here.
        logger.logHttpException(ex)
        Result.failure(ex)
    }
}
