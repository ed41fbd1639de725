package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.settings.CreateTemplateDataEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
Fetches and handles the response of the delivery template update request.
**/
suspend fun SettingsRepositoryImpl.updateDeliveryTemplateFetchResponse(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
    templateName: String,
    templateId: Long,
): Result<CreateTemplateDataEntity?> {
    return try {
        val response = api.updateDeliveryTemplate(
            templateName = templateName,
            templateId = templateId
        )
        try {
            val successResponse = response.body()
            // Null when the body is missing or is not an EntityDefaultData, so such responses
            // never reach the success branch.
            val errorResponse = successResponse as? EntityDefaultData

            if (response.isSuccessful && errorResponse?.errorCode == 0) {
                if (successResponse != null) {
                    // Reading the body as CreateTemplateResponse and the mapper call both run
                    // inside the inner try, so a body of another type or a mapping error is logged
                    // and returned as a failure.
                    Result.success(
                        mapper.toCreateTemplateDataEntity(
                            successResponse.data
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorResponse?.errorMessage ?: "",
                        errorResponse?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    } catch (e: Exception) {
        // Exceptions thrown by updateDeliveryTemplate are logged and returned unchanged inside the
        // failure.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
