/*
 * Sends a social registration request through the repository's data source, built from the
 * SocialAuthEntity fields with registerFlag placed before the phone, and maps the Retrofit
 * response to a Result of SocialAuthAnswerEntity. The mapping matches the sign-in call. HTTP
 * success with a body errorCode of 0 yields the answer's code, user id and account type, while any
 * other response becomes an AppException. A thrown exception is logged and returned as a failure.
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

class SocialRegisterInlinedFetchResponse(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val entity: SocialAuthEntity,
    private val registerFlag: Boolean
)  {
    suspend operator fun invoke(): Result<SocialAuthAnswerEntity> {
        try {
            val response: Response<SocialAuthAnswerDataResponse> = repository.dataSource.socialRegister(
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
                registerFlag,
                entity.phone
            )

            if (response.isSuccessful && (response.body() as? EntityDefaultData)?.errorCode == 0) {
                val socialAuthDataWrapper = response.body()
                    ?: return Result.failure(Throwable())

                val answer = socialAuthDataWrapper.data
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
            // With no EntityDefaultData body, the message is empty and the code comes from
            // intOrZero on null, while hasErrorHeader is still taken from the response.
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
