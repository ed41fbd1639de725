/*
 * Sends a request to attach a social account, built from the SocialAuthEntity fields plus
 * linkedId, through the repository's data source, and turns the Retrofit response into a
 * Result<Boolean>. A call counts as successful only when HTTP succeeds and the body's errorCode is
 * 0. Every other response becomes an AppException, and a thrown exception is logged and returned
 * as a failure.
 */
package ru.zentevia.data.registration.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class SocialAttachInlinedFetchResponse(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val entity: SocialAuthEntity,
    private val linkedId: Long
)  {
    suspend operator fun invoke(): Result<Boolean> {
        try {
            val response: Response<BooleanDataResponse> = repository.dataSource.socialAttach(
                entity.userId,
                entity.snName,
                entity.email,
                entity.birthday,
                entity.gender,
                entity.cityId,
                entity.cityName,
                entity.link,
                entity.token,
                entity.avatar,
                entity.snId,
                linkedId,
                entity.phone
            )

            // The safe cast gives null for a missing body or for one that is not
            // EntityDefaultData, so the check fails and control reaches the error path. An HTTP
            // 200 with errorCode 3 also ends up there.
            if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
                val booleanWrapper = response.body()
                    ?: return Result.failure(Throwable())

                return Result.success(booleanWrapper.data.result)
            }

            val errorResponse = response.body() as? EntityDefaultData
            val errorMessage = errorResponse?.errorMessage.orEmpty()
            val errorCode = errorResponse?.errorCode.intOrZero()
            return Result.failure(
                AppException(
                    errorMessage,
                    errorCode,
                    response.hasErrorHeader()
                )
            )
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }
}
