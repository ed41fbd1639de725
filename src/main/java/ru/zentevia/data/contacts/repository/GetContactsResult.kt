/*
 * Requests one page of contacts, optionally filtered by query, and maps a successful body to the
 * domain contacts entity via the repository's mapper. Error-coded responses become an
 * AppException; thrown exceptions are logged and returned as failures.
 */
package ru.zentevia.data.contacts.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.contacts.contracts.ContactsResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun getContactsResult(
    repository: ContactsRepositoryImpl,
    logger: Logger,
    query: String?,
    page: Int,
    limit: Int
): Result<Any> = try {
    // Query, page and limit are forwarded unchecked, so a null query or any page and limit values
    // reach the API as given.
    val response = repository.api.getContacts(
        query = query,
        page = page,
        limit = limit
    )

    val data = response.body() as? EntityDefaultData

    if (response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let {
            Result.success(repository.mapper.toContactsEntity(it as ContactsResponse))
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
