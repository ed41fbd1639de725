package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.registration.mapper.RegistrationMapper
import ru.zentevia.domain.entity.registration.BaseRegisterDataEntity
import ru.zentevia.domain.entity.registration.LogoutEntity

/**
 * Every method returns a Result instead of throwing, with server-reported errors as AppException.
 */
class RegistrationRepositoryImpl(
    private val dataSource: RegistrationApi,
    private val mapper: RegistrationMapper,
    private val logger: Logger
) {

    suspend fun logout(sessionId: String): Result<LogoutEntity> {
        try {
            val request = dataSource.logout(sessionId)
            val error = request.body() as? EntityDefaultData
            // Success needs all three: a 2xx response, a body that is an EntityDefaultData, and
            // errorCode 0. A 2xx response with a nonzero errorCode still goes to the failure
            // branch.
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    Result.success(
                        LogoutEntity(
                            UserInfoMapper.toUserInfoEntityFromResponse(it.userInfoResponse),
                            it.sessionId
                        )
                    )
                } ?: Result.failure(Throwable())
            } else {
                // With no usable body the message is empty and the code falls back to 0 through
                // intOrZero, so callers must not read code 0 here as success. The hasErrorHeader
                // result is passed along too.
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            // Any exception from the call or from reading the body is logged through LoggerImpl
            // and returned as a failure, never rethrown.
            return Result.failure(e)
        }
    }

    suspend fun recallCode(code: String): Result<Boolean> {
        try {
            val request = dataSource.recallCode(code)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    Result.success(
                        it.data
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    suspend fun recoveryPassword(login: String): Result<String> {
        try {
            val request = dataSource.recoveryPassword(login)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    Result.success(
                        it.data.checkCode
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    suspend fun registerProcess(
        socialTypeId: Long,
        captchaToken: String,
        email: String,
        name: String,
        surname: String,
        phone: String,
        agree: Boolean?,
        mailing: Boolean?,
        notifications: Boolean?,
        sms: Boolean?,
        confirmed: String
    ): Result<BaseRegisterDataEntity> {
        try {
            val request = dataSource.process(socialTypeId,
                email,captchaToken , name, surname, phone, agree, mailing, notifications,sms ,confirmed)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    // The mapper builds the domain entity here, while logout and recallCode build
                    // their results inline.
                    Result.success(mapper.toBaseRegisterDataEntity(it.data))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }
}
