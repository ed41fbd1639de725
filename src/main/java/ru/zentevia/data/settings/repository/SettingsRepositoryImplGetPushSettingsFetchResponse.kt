/*
 * Fetches push settings for one key and turns the response entries into PushSettingsEntity values
 * inside a Result. The response checks, the AppException failure and the logging of caught
 * exceptions follow the same steps as the other fetch classes here. Only the data conversion
 * differs.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.settings.PushSettingsEntity
import unnamed.AppUtils
import ru.zentevia.core.logger.Logger
import unnamed.intOrZero

internal class SettingsRepositoryImplGetPushSettingsFetchResponse(
    private val logger : Logger,
    private val repository: SettingsRepositoryImpl,
    private val key: String,
) {

    suspend operator fun invoke(): Result<List<PushSettingsEntity>> {
        return try {

            val response = repository.api.getPushSettings(key = key)

            // An HTTP success alone is not enough: the body must also be EntityDefaultData with
            // errorCode 0.
            if (
                response.isSuccessful &&
                response.body() is EntityDefaultData &&
                (response.body() as EntityDefaultData).errorCode == 0
            ) {

                val r = response.body() ?: return Result.failure(
                    Throwable()
                )
                // Each entry is copied by id, name and enabled. A null entityPushSettings or a
                // null list leaves data null instead of throwing.
                val data = r.entityPushSettings?.pushSettingResponses?.map {
                    PushSettingsEntity(
                        it.id,
                        it.name,
                        it.enabled
                    )
                }

                // orEmpty turns that null into an empty list, so a reply with no settings still
                // succeeds with zero entries.
                return Result.success(data.orEmpty())

            } else {
                // The failure carries the body's message and code when the body is
                // EntityDefaultData, otherwise an empty message, plus the error-header flag.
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
            // Caught exceptions are logged and returned as a failure.
            Result.failure(e)
        }
    }
}
