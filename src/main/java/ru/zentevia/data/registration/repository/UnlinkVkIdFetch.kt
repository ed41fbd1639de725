/*
 * Calls the data source's VK ID unlink request and turns the response into a Result of
 * UnbindingVKIDDataEntity. Success needs an HTTP success status, an EntityDefaultData body and
 * errorCode 0. Server-reported errors and unsuccessful responses become an AppException with the
 * message, code and error-header flag, and thrown exceptions are logged and returned as failures.
 */
package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.domain.entity.authorization.UnbindingVKIDDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * The suppression silences the compiler warning that inlining a function with no lambda parameters
 * gains little.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun unlinkVkIdFetch(
    logger: Logger,
    repository: RegistrationRepositoryImpl
): Result<UnbindingVKIDDataEntity> {
    return try {
        val response = repository.dataSource.unlinkVkId()
        val bodyResponse = response.body()
        // The `is` check smart-casts the body, which gives access to errorCode, errorMessage and
        // data below.
        if (response.isSuccessful && bodyResponse is EntityDefaultData) {
            if (bodyResponse.errorCode == 0) {
                if (response.body() != null) {
                    // A body of another type fails when read as UnbindingVKIDResponse and is caught
                    // below; null text fields become empty strings.
                    Result.success(
                        bodyResponse.let { response ->
                            UnbindingVKIDDataEntity(
                                response.data.title.orEmpty(),
                                response.data.subInfo.orEmpty(),
                                response.data.markData.orEmpty(),
                                response.data.actionId,
                                response.data.actionParams.orEmpty(),
                                response.data.buttonConfirm.orEmpty(),
                                response.data.buttonReject.orEmpty()
                            )
                        }
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // The HTTP status was a success but the server reported an error code in the body.
                Result.failure(
                    AppException(
                        message = bodyResponse.errorMessage.orEmpty(),
                        errorCode = bodyResponse.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } else {
            // Unsuccessful response or a body without error data still fails with an AppException
            val data = bodyResponse as? EntityDefaultData
            Result.failure(
                AppException(
                    message = data?.errorMessage.orEmpty(),
                    errorCode = data?.errorCode.intOrZero(),
                    customError = response.hasErrorHeader()
                )
            )
        }
    } catch (e: java.lang.Exception) {
        // The exception is logged here and then returned unchanged, so callers see its original
        // type.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
