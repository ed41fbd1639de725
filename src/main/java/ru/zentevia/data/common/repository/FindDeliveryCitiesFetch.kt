/*
 * Searches delivery cities by a free-text query within a country, optionally with a region id. The
 * reply is turned into a FindDeliveryCitiesEntity through the repository's mapper.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.header
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.findDeliveryCitiesFetch(
        logger: LoggerImpl,
        query: String,
        countryCode: String,
        regionId: Int?
): Result<FindDeliveryCitiesEntity> = try {
    val parse = apiService.findDeliveryCitiesEndpoint(
        query, countryCode, regionId
    )
    // The body carries the API error code and message when it is an EntityDefaultData
    val defaultData = parse.body() as? EntityDefaultData
        // Once HTTP has succeeded and the error code is 0, the whole body is passed to
        // mapper.toFindDeliveryCitiesEntity, not just its data field.
        if (parse.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
            parse.body()?.let { body ->
                Result.success(mapper.toFindDeliveryCitiesEntity(body))
            } ?: Result.failure(Throwable())
        } else {
            Result.failure(
                    AppException(
                            defaultData?.errorMessage ?: "",
                            defaultData?.errorCode.intOrZero(),
                            parse.header
                    )
            )
        }
    } catch (exception: Exception) {
        // Exceptions from the call are logged here and returned as a failure.
        logger.logHttpException(exception)
        Result.failure(exception)
    }
