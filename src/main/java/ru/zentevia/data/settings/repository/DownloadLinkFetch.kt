/*
 * Requests the app update download link and copies the body's updateData link, hash and message
 * into an UpdateDataEntity. A non-success HTTP status or a non-zero errorCode yields an
 * AppException. Thrown exceptions are logged through the logger, then returned as failures.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.domain.entity.settings.UpdateDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun SettingsRepositoryImpl.fetchDownloadLink(
    logger: Logger,
): Result<Any?> {
    return try {
        val response = api.getDownloadLink()
        val data = response.body() as? EntityDefaultData

        if (response.isSuccessful && data?.errorCode == 0)
            response.body()?.let {
                // The entity is built here directly rather than through the mapper, passing
                // downloadLink, hash and updateMessage in that positional order.
                Result.success(
                    UpdateDataEntity(
                        it.updateData.downloadLink,
                        it.updateData.hash,
                        it.updateData.updateMessage,
                    )
                )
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
