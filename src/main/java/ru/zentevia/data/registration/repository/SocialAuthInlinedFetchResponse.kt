/*
 * Sends a social sign-in request built from the SocialAuthEntity fields through the repository's
 * data source, and maps the Retrofit response to a Result of SocialAuthAnswerEntity. HTTP success
 * together with a body errorCode of 0 yields the answer's code, user id and account type. Any
 * other response becomes an AppException carrying the body's message and code and whether
 * hasErrorHeader holds, and a thrown exception is logged and returned as a failure.
 */
package ru.zentevia.data.registration.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.registration.contracts.SocialAuthAnswerDataResponse
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.entity.registration.SocialAuthAnswerEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero
import unnamed.longOrZero

class SocialAuthInlinedFetchResponse(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val entity: SocialAuthEntity
)  {
    suspend operator fun invoke(): Result<SocialAuthAnswerEntity> {
        try {
            val response: Response<SocialAuthAnswerDataResponse> = repository.dataSource.socialAuth(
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
                entity.phone
            )

            // Both parts must hold, so a failed HTTP status skips to the error path, and so does a
            // body that is missing or not EntityDefaultData.
            if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
                val socialAuthDataWrapper = response.body()
                    ?: return Result.failure(Throwable())

                val answer = socialAuthDataWrapper.data
                // Only code, userId and accountType of the answer are kept, and userId and
                // accountType pass through longOrZero and intOrZero first.
                return Result.success(
                    SocialAuthAnswerEntity(
                        answer.code,
                        answer.userId.longOrZero(),
                        answer.accountType.intOrZero()
                    )
                )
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
