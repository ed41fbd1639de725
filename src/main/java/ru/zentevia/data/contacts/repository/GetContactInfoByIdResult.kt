/*
 * Fetches one contact's profile by user id and, on success, wraps its user id and name in a
 * GetProfileForMessagesDataEntity. Non-success responses become an AppException built from the
 * body's error fields; thrown exceptions are logged and returned as failures.
 */
package ru.zentevia.data.contacts.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.contacts.GetProfileForMessagesDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun getContactInfoByIdResult(
    repository: ContactsRepositoryImpl,
    logger: Logger,
    userId: Int
): Result<Any> = try {
    val response = repository.api.getContactInfoById(userId)

    val data = response.body() as? EntityDefaultData

    if (response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let {
            val profile = it.data
            // Only userId and name are taken from the nested data object.
            Result.success(GetProfileForMessagesDataEntity(profile.userId, profile.name))
        } ?: run { Result.failure(Throwable()) }
    } else {
        Result.failure(
            AppException(
                data?.errorMessage.orEmpty(),
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
        )
    }
} catch (t: Exception) {
    (logger as LoggerImpl).logHttpException(t)
    Result.failure(t)
}
