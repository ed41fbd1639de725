/*
 * Loads server settings for the given key, version and platform through BasketBean and maps the
 * body with SettingsMapper.toServerSettingsEntity into a Result, which holds the mapped entity
 * only on a successful status with errorCode 0.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.mapper.SettingsMapper
import unnamed.BasketBean
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun BasketBean.loadServerSettingsFetchResponse(
    logger: Logger,
    settingMapper: SettingsMapper,
    key: String?,
    version: Int,
    platform: String
) = try {
    loadServerSettings(key, version, platform).let { resultFetchResponse ->
        val errorDataResponse = resultFetchResponse.body() as? EntityDefaultData
        // Any other outcome becomes an AppException with the body's errorMessage (empty if
        // missing), its errorCode through intOrZero, and the hasErrorHeader result.
        when {
            resultFetchResponse.raw().isSuccessful && errorDataResponse?.errorCode == 0 -> {
                // Mapping runs inside the try, so an exception thrown by the mapper is also logged
                // and returned as a failure.
                resultFetchResponse.body()?.let { body ->
                    Result.success(
                        settingMapper.toServerSettingsEntity(
                            body
                        )
                    )
                } ?: Result.failure(Throwable())
            }

            else -> Result.failure(
                AppException(
                    errorDataResponse?.errorMessage.orEmpty(),
                    errorDataResponse?.errorCode.intOrZero(),
                    resultFetchResponse.hasErrorHeader()
                )
            )
        }
    }
} catch (exception: Exception) {
    (logger as LoggerImpl).logHttpException(exception)
    Result.failure(exception)
}
