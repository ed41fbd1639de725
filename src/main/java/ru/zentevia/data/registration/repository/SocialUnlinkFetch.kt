package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Never throws: transport, server-reported and wrong-type failures all come back as
 * Result.failure.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun socialUnlinkFetch(
    log: Logger,
    repo: RegistrationRepositoryImpl,
    providerId: Int
) = try {
    val response = repo.dataSource.socialUnlink(sn = providerId)
    val body = response.body()
    if (response.isSuccessful && body is EntityDefaultData) {
        // Only error code 0 counts as success; any other code becomes an AppException carrying the
        // server message.
        if (body.errorCode == 0) {
            if (response.body() != null)
                // A body of another EntityDefaultData type fails when read as BooleanDataResponse
                // and is caught below.
                Result.success(body.data.result)
            else
                Result.failure(Throwable())
        } else {
            Result.failure(
                AppException(
                    message = body.errorMessage ?: "",
                    errorCode = body.errorCode.intOrZero(),
                    customError = response.hasErrorHeader()
                )
            )
        }
    } else {
        // Unsuccessful response or a body without error data still fails with an AppException
        val data = body as? EntityDefaultData
        Result.failure(
            AppException(
                message = data?.errorMessage ?: "",
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            )
        )
    }
} catch (e: Exception) {
    log.logHttpException(e)
    Result.failure(e)
}
