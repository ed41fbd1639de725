/*
 * Fetches the kinds of creativity from the profile service and returns them as a Result. A
 * response counts as success only when the HTTP call succeeded and the body, read as
 * EntityDefaultData, has error code 0. Other responses become an AppException, and thrown
 * exceptions are logged and returned as failures.
 */
package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.GetKindsOfCreativityResponse
import ru.zentevia.domain.entity.profile.CreativityEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun ProfileRepositoryImpl.fetchKindsOfCreativity(
    logger: Logger
) : Result<List<CreativityEntity>> {

    return try {
        val response = profileService.getKindsOfCreativity()

        // A body that is not EntityDefaultData gives null here, so the error-code check below
        // fails and the AppException branch is taken.
        val data = response.body() as? EntityDefaultData

        if (response.isSuccessful && data?.errorCode == 0) {
            if (response.body() != null) {
                val remoteData = response.body() as GetKindsOfCreativityResponse

                // Only id and label are copied from each remote item, and an empty remote list
                // gives an empty successful list.
                val localData = remoteData.data.map { remoteKindOfCreativity ->
                    CreativityEntity(
                        id = remoteKindOfCreativity.id,
                        label = remoteKindOfCreativity.label
                    )
                }

                Result.success(localData)
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(
                message = data?.errorMessage.orEmpty(),
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            ))
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
