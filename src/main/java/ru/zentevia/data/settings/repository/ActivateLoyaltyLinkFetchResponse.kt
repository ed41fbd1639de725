/*
 * Activates a personal loyalty discount through the settings API for the given link and wraps the
 * outcome in a Result. API-reported errors become an AppException, and thrown exceptions are
 * logged and returned as failures. On success, result, masterId and toast are copied into
 * ActivatePersonalLoyaltyDiscountDataEntity.
 */
package ru.zentevia.data.settings.repository

import kotlinx.coroutines.CoroutineScope

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.settings.ActivatePersonalLoyaltyDiscountDataEntity

import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

class ActivateLoyaltyLinkFetchResponse(
    val logger: Logger,
    val repository: SettingsRepositoryImpl,
    val link: String,
) : suspend (CoroutineScope) -> Result<ActivatePersonalLoyaltyDiscountDataEntity> {

    override suspend fun invoke(
        p1: CoroutineScope,
    ): Result<ActivatePersonalLoyaltyDiscountDataEntity> {
        try {
            val response = repository.api.activatePersonalLoyaltyDiscount(link)
            val errorEntity = response.body() as? EntityDefaultData
            // Success needs three things: an HTTP success status, a body castable to
            // EntityDefaultData, and errorCode 0. For example, HTTP 200 with errorCode 7 still
            // fails.
            if (!response.isSuccessful || errorEntity == null || errorEntity.errorCode != 0) {
                // A missing error entity yields an empty message.
                val message = errorEntity?.errorMessage ?: ""
                val code = AppUtils3.intOrZero(errorEntity?.errorCode)
                val hasErrorHeader = AppUtils.hasErrorHeader(response)
                return Result.failure(AppException(message, code, hasErrorHeader))
            }
            val body = response.body()?.let {
                val data = it.data
                ActivatePersonalLoyaltyDiscountDataEntity(data.result, data.masterId, data.toast)
            } ?: return Result.failure(Throwable())
            return Result.success(body)
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }
}
