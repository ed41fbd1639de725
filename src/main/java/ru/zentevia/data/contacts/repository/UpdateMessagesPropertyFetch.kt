/*
 * Sends one property update for a single message through the contacts repository's API and turns
 * the outcome into a Result<Unit>. run makes the call with the values fixed at construction and
 * passes the Response to parse. It logs any thrown exception and returns it as a failure.
 */
package ru.zentevia.data.contacts.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.orZero

class UpdateMessagesPropertyFetch(
    private val logger: LoggerImpl,
    private val repository: ContactsRepositoryImpl,
    private val messageId: Long,
    private val propertyValue: String,
    private val propertyFlag: Int
) {
    suspend fun run(): Result<Unit> = try {
        repository
            .api
            .updateMessagesProperty(
                messageId = messageId,
                propertyValue = propertyValue,
                propertyFlag = propertyFlag
            )
            .parse()
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }

    private fun Response<*>.parse(): Result<Unit> {
        val body = this.body()
        // The call fails on an unsuccessful HTTP status, on a body that is missing or not
        // EntityDefaultData, or on a nonzero errorCode. For example, HTTP 200 with errorCode 5
        // still fails and carries that code and message.
        return if (!this.isSuccessful || body !is EntityDefaultData || body.errorCode != 0) {
            Result.failure(
                AppException(
                    (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    (body as? EntityDefaultData)?.errorCode.orZero(),
                    hasErrorHeader()
                )
            )
        } else if (body != null) {
            Result.success(Unit)
        } else {
            Result.failure(Throwable())
        }
    }
}
