/*
 * Sends a profile update through the profile service with the given params and JSON string, and
 * turns the reply into a Result. A good reply gives a list of save-data entities. A failed or
 * error-coded reply gives an AppException. Any thrown exception is returned as it was caught.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.domain.entity.profile.ProfileEditingSaveDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun ProfileRepositoryImpl.updateProfileInfoResult(
    logger: Logger,
    params: Map<String, String>,
    toJson: String
): Result<List<ProfileEditingSaveDataEntity>> {
    return try {
        val response = profileService.updateProfileInfo(
            params,
            toJson
        )
        val responseBody = response.body()
        val responseBodyCheck = responseBody as? EntityDefaultData
        // Success needs all three checks: an HTTP success, a body that casts to EntityDefaultData,
        // and errorCode 0. For example, HTTP 200 with errorCode 5 goes to the else branch.
        if (response.isSuccessful && responseBodyCheck != null && responseBodyCheck.errorCode == 0) {
            responseBody?.let {
                // A null data list yields an empty list, not a failure.
                Result.success(responseBody.data?.map {
                    ProfileEditingSaveDataEntity(it.code, it.message, it.title)
                }.orEmpty())

            } ?: Result.failure(Throwable())
        } else {
            // When the body is missing or of another type, the message falls back to an empty
            // string.
            val exception = AppException(
                message = responseBodyCheck?.errorMessage ?: "",
                errorCode = responseBodyCheck?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            )
            Result.failure(exception)
        }

    } catch (e: Exception) {
        // Network and wrong-type exceptions are logged and returned as a failure, never rethrown.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
