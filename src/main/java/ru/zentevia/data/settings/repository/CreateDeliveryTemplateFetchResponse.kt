/*
 * Creates a delivery template from a name, a delivery id and a default flag via the settings API.
 * On success it maps the response data through the repository's mapper. Otherwise it yields a
 * failed Result: an AppException for API-reported errors, or the caught exception after logging
 * it.
 */
package ru.zentevia.data.settings.repository

import kotlinx.coroutines.CoroutineScope

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.CreateTemplateResponse

import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

class CreateDeliveryTemplateFetchResponse(
    val logger: Logger,
    val repository: SettingsRepositoryImpl,
    val templateName: String?,
    val deliveryId: Int?,
    val default: Boolean,
) : suspend (CoroutineScope) -> Result<Any> {

    /**
     * Returns Result<Any>, so on success callers get whatever mapper.toCreateTemplateDataEntity
     * returns; the scope argument is not used.
     */
    override suspend fun invoke(
        p1: CoroutineScope,
    ): Result<Any> {
        try {
            val response = repository.api.createTemplate(templateName, deliveryId, default)
            val errorEntity = response.body() as? EntityDefaultData
            // Fails on a non-success status, a body that is not EntityDefaultData, or a nonzero
            // errorCode.
            if (!response.isSuccessful || errorEntity == null || errorEntity.errorCode != 0) {
                val message = errorEntity?.errorMessage ?: ""
                val code = AppUtils3.intOrZero(errorEntity?.errorCode)
                val hasErrorHeader = AppUtils.hasErrorHeader(response)
                return Result.failure(AppException(message, code, hasErrorHeader))
            }
            val body = response.body()?.let {
                repository.mapper.toCreateTemplateDataEntity(it.data)
            } ?: return Result.failure(Throwable())
            return Result.success(body)
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }
}
