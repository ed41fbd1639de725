/*
 * Sends a blacklist status change for a master, with a message and a status code, through the
 * settings API and reduces the response to Result<Unit>. API-reported errors become an
 * AppException, and thrown exceptions are logged before being returned as failures.
 */
package ru.zentevia.data.settings.repository

import kotlinx.coroutines.CoroutineScope

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl

import unnamed.AppUtils
import unnamed.AppUtils3
import ru.zentevia.core.logger.Logger

class ChangeBlacklistStatusFetchResponse(
    val logger: Logger,
    val repository: SettingsRepositoryImpl,
    val masterId: Long,
    val message: String,
    val status: Int,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(
        p1: CoroutineScope,
    ): Result<Unit> {
        try {
            val response = repository.api.changeBlacklistStatus(masterId, message, status)
            val errorEntity = response.body() as? EntityDefaultData
            // HTTP success alone is not enough: the body must be an EntityDefaultData whose
            // errorCode is 0.
            if (!response.isSuccessful || errorEntity == null || errorEntity.errorCode != 0) {
                val message = errorEntity?.errorMessage ?: ""
                val code = AppUtils3.intOrZero(errorEntity?.errorCode)
                val hasErrorHeader = AppUtils.hasErrorHeader(response)
                return Result.failure(AppException(message, code, hasErrorHeader))
            }
            response.body() ?: return Result.failure(Throwable())
            // No payload is returned; only the absence of an error matters.
            return Result.success(Unit)
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }
}
