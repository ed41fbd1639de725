/*
 * Reports a click on a context advertising banner for an item through the items API and turns the
 * reply into a Result with no payload. It succeeds only on a successful response whose body is an
 * EntityDefaultData with error code 0.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.ItemsApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

// Only thrown exceptions are logged; API errors come back as an AppException failure.
internal suspend fun addClickContextAdvertisingRequest(
    itemsApi: ItemsApi,
    logger: LoggerImpl,
    itemId: Long,
    bannerId: Long
): Result<Unit> = try {
    with(itemsApi.addClickContextAdvertising(itemId, bannerId)) {
        val data = body() as? EntityDefaultData
        if (isSuccessful && data != null && data.errorCode == 0) {
            if (body() != null) Result.success(Unit) else Result.failure(Throwable())
        } else {
            // If the body is missing or is not an EntityDefaultData, data is null, so the message
            // here is empty.
            Result.failure(AppException(data?.errorMessage.orEmpty(), data?.errorCode.intOrZero(), hasErrorHeader()))
        }
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
