/*
 * Exposes registration, login, password recovery and social-account calls as Result values built
 * from RegistrationApi responses. About half the methods make the call inline on the caller's
 * coroutine context: the response body is read as EntityDefaultData, an errorCode of 0 on a
 * successful HTTP response yields a mapped success, and anything else becomes an AppException. The
 * other methods switch to Dispatchers.IO and hand the call to a separate fetch object or function,
 * passing this repository, the logger and arguments with null strings replaced by "". Inline
 * methods log caught exceptions through the logger cast to LoggerImpl, so that logger must be a
 * LoggerImpl.
 */
package ru.zentevia.data.registration.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.registration.mapper.RegistrationMapper
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.entity.registration.AuthDataEntity
import ru.zentevia.domain.entity.registration.BaseRegisterDataEntity
import ru.zentevia.domain.entity.registration.EmailEnvironmentDataEntity
import ru.zentevia.domain.entity.registration.RegistrationEnvironmentDataEntity
import ru.zentevia.domain.entity.registration.RegistrationEnvironmentInfoEntity
import ru.zentevia.domain.entity.registration.LogoutEntity
import unnamed.RegistrationApi
import unnamed.UserInfoMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.domain.repositories.RegistrationRepository

/**
 * The repository itself keeps no mutable state; every method depends only on the three constructor
 * values, and the delegating methods pass this instance on to their helpers.
 */
class RegistrationRepositoryImpl(
    val dataSource: RegistrationApi,
    internal val mapper: RegistrationMapper,
    private val logger: Logger
) : RegistrationRepository {

    override suspend fun logout(sessionId: String?): Result<LogoutEntity> {
        try {
            val request = dataSource.logout(sessionId)
            // The `as?` cast gives null when the body is missing or is not an EntityDefaultData,
            // and a null error always sends control to the failure branch below.
            val error = request.body() as? EntityDefaultData
            // All three conditions must hold for success; for example, an HTTP 200 response whose
            // body has errorCode 7 still fails with that code and message.
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                // The body is read a second time here; because error was non-null the body was
                // present, so the Throwable fallback only covers a null second read.
                request.body()?.let {
                    Result.success(
                        LogoutEntity(
                            UserInfoMapper.toUserInfoEntityFromResponse(it.userInfoResponse),
                            it.sessionId
                        )
                    )
                } ?: Result.failure(Throwable())
            } else {
                // The branch covers an unsuccessful HTTP status, a non-zero errorCode and an
                // unreadable body; in the last case the message becomes "" and the code comes from
                // intOrZero applied to null.
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            // Exceptions thrown by the API call, such as network errors, are turned into a failed
            // Result instead of propagating to the caller.
            return Result.failure(e)
        }
    }

    override suspend fun recallCode(code: String): Result<Boolean> {
        try {
            val request = dataSource.recallCode(code)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                // The result is the response's data field passed through unchanged as the Boolean.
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

    override suspend fun recoveryPassword(login: String): Result<Boolean> {
        try {
            val request = dataSource.recoveryPassword(login)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                // Only checkCode is taken from the response data; the rest of the payload is
                // dropped.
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

    override suspend fun registerProcess(
        socialTypeId: Long,
        captchaToken: String,
        email: String,
        name: String,
        surname: String,
        phone: String?,
        agree: Boolean?,
        mailing: Boolean?,
        notifications: Boolean?,
        sms: Boolean?,
        confirmed: String?
    ): Result<BaseRegisterDataEntity> {
        try {
            // The API takes email before captchaToken, while this method lists captchaToken first;
            // both are Strings, so a swap here would compile.
            val request = dataSource.process(socialTypeId,
                email,captchaToken , name, surname, phone, agree, mailing, notifications,sms ,confirmed)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    // Mapping goes through RegistrationMapper referenced by name, not through the
                    // injected mapper field.
                    Result.success(RegistrationMapper.toBaseRegisterDataEntity(it.data))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    override suspend fun authorize(login: String?, password: String?, smsToken: String?): Result<AuthDataEntity> {
        return withContext(Dispatchers.IO) {
            // Null credentials become empty strings, so the helper always receives non-null
            // values; the helper object is constructed and then called through its invoke
            // operator.
            AuthorizeFetchResponseLambda(logger, this@RegistrationRepositoryImpl, login ?: "", password ?: "", smsToken ?: "")()
        }
    }

    override suspend fun checkCode(key: String?, code: String?): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // Same delegation pattern as authorize: IO dispatcher, nulls replaced by "", helper
            // invoked at once.
            CheckCodeFetchResponseLambda(logger, this@RegistrationRepositoryImpl, key ?: "", code ?: "")()
        }
    }

    override suspend fun checkSellerJewelryINN(inn: String?): Result<String?> {
        return withContext(Dispatchers.IO) {
            // The helper's result type allows a null String inside a successful Result.
            CheckSellerJewelryInnFetchResponseLambda(logger, this@RegistrationRepositoryImpl, inn ?: "")()
        }
    }

    override suspend fun confirmCode(code: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            ConfirmCodeFetchResponseLambda(logger, this@RegistrationRepositoryImpl, code ?: "")()
        }
    }

    override suspend fun createNewPassword(
        phone: String?, password: String?
    ): Result<Boolean> {
        try {
            val request = dataSource.createNewPassword(phone, password)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    // Success carries the result flag from the response data, not the errorCode
                    // check alone.
                    Result.success(it.data.result)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    override suspend fun getConfirmEmailModal(): Result<Any> {
        try {
            val request = dataSource.getConfirmEmailModal()
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    // The entity is built field by field from the response data rather than
                    // through a mapper, and the declared return type is Result<Any>.
                    Result.success(EmailEnvironmentDataEntity(it.data.title, it.data.text, it.data.buttonText, it.data.emails, it.data.isResident))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    override suspend fun getRegistrationEnvironment(
        cityId: Long, isShopCreation: Boolean
    ): Result<RegistrationEnvironmentDataEntity> {
        try {
            val request = dataSource.start(cityId, isShopCreation)
            val error = request.body() as? EntityDefaultData
            return if (request.isSuccessful && error != null && error.errorCode == 0) {
                request.body()?.let {
                    // The response nests data twice; the code comes from the outer level and every
                    // other field comes from the inner level.
                    val info = it.data.data
                    Result.success(RegistrationEnvironmentDataEntity(it.data.code, RegistrationEnvironmentInfoEntity(
                        info.availableEmailDomains, info.registrantType, info.registrationFields, info.cityId, info.message
                    )))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(AppException(error?.errorMessage ?: "", error?.errorCode.intOrZero(), hasErrorHeader(request)))
            }
        } catch (e: Exception){
            (logger as LoggerImpl).logHttpException(e)
            return Result.failure(e)
        }
    }

    override suspend fun registration(
        login: String?,
        password: String?,
        phone: String?,
        cityId: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            // The logger is cast to LoggerImpl before the helper is built, outside any try in this
            // method, so a different Logger implementation would throw here.
            RegistrationRepositoryRegistrationFetch(this@RegistrationRepositoryImpl, logger as LoggerImpl, login ?: "", password ?: "", phone ?: "", cityId ?: "")()
        }
    }

    override suspend fun sendConfirmLetter(): Result<Any> {
        return withContext(Dispatchers.IO) {
            RegistrationRepositorySendConfirmLetterFetch(this@RegistrationRepositoryImpl, logger as LoggerImpl)()
        }
    }

    override suspend fun sendSmsBinding(phone: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Uses the same LoggerImpl cast as registration and sendConfirmLetter before handing
            // off to the helper.
            RegistrationRepositorySendSmsBindingFetch(this@RegistrationRepositoryImpl, logger as LoggerImpl, phone ?: "")()
        }
    }

    override suspend fun socialAttach(entity: SocialAuthEntity?, type: Long): Result<Any> {
        return withContext(Dispatchers.IO) {
            // A null entity returns a failure with a bare Throwable straight from withContext, and
            // the helper is never constructed.
            SocialAttachInlinedFetchResponse(logger, this@RegistrationRepositoryImpl, entity ?: return@withContext Result.failure(Throwable()), type)()
        }
    }

    override suspend fun socialAuth(entity: SocialAuthEntity?): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Same null guard as socialAttach: the helper only ever receives a non-null
            // SocialAuthEntity.
            SocialAuthInlinedFetchResponse(logger, this@RegistrationRepositoryImpl, entity ?: return@withContext Result.failure(Throwable()))()
        }
    }

    override suspend fun socialRegister(entity: SocialAuthEntity?, fromVk: Boolean): Result<Any> {
        return withContext(Dispatchers.IO) {
            // fromVk is passed through unchanged to the helper after the same null-entity guard.
            SocialRegisterInlinedFetchResponse(logger, this@RegistrationRepositoryImpl, entity ?: return@withContext Result.failure(Throwable()), fromVk)()
        }
    }

    override suspend fun socialUnlink(type: Int): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Unlike the other delegating methods, this calls a plain function rather than
            // building a helper object and invoking it.
            socialUnlinkFetch(logger, this@RegistrationRepositoryImpl, type)
        }
    }

    override suspend fun unlinkVkId(): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Takes no arguments beyond the logger and this repository, and runs on Dispatchers.IO
            // like the other delegated calls.
            unlinkVkIdFetch(logger, this@RegistrationRepositoryImpl)
        }
    }

    override suspend fun validateFields(
        cityId: Long, name: String?, password: String?, email: String?, phone: String?
    ): Result<BaseRegisterDataEntity> {
        // cityId is passed as a Long unchanged, while each nullable string becomes "" before
        // validation.
        return withContext(Dispatchers.IO) {
            // Same order as dataSource.startRegistration. The compiler would not catch a swap
            // among the strings.
            validateFieldsFetch(logger, this@RegistrationRepositoryImpl, cityId, name ?: "", password ?: "", email ?: "", phone ?: "")
        }
    }
}
