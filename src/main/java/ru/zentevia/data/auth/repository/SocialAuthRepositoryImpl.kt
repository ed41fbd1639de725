/*
 * Wraps each social-login and account-binding call to SocialAPI in a suspend function that runs on
 * Dispatchers.IO and returns a Kotlin Result instead of throwing. Every method follows the same
 * path: it calls the API, accepts the reply only when the response is successful, has a body, and
 * that body reports errorCode 0, then either maps the payload through SocialAuthMapper or returns
 * a raw field of it. Any other reply becomes a failure carrying the body's errorMessage. An
 * exception is logged through Logger and returned as a failure. The class holds no state of its
 * own, so its calls can be made in any order.
 */
package ru.zentevia.data.auth.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.auth.SocialAPI
import ru.zentevia.data.auth.mapper.SocialAuthMapper
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialAuthRepositoryImpl constructor(
    private val api: SocialAPI,
    private val logger: Logger,
    private val mapper: SocialAuthMapper
) : SocialAuthRepository{

    /**
     * The nullable state, codeVerifier and deviceIdVk are passed through unchanged, so a null here
     * reaches the API call as null.
     */
    override suspend fun authCallback(
        aliasId: String,
        code: String,
        state: String?,
        codeVerifier: String?,
        deviceIdVk: String?
    ) = withContext(Dispatchers.IO) {
        try {
            val model = api.authCallback(aliasId, code, state, codeVerifier, deviceIdVk)
            // All three conditions must hold. For example, a successful response whose body has
            // errorCode 3 fails with that body's errorMessage. A response with no body fails with
            // a Throwable whose message is null.
            if(model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                Result.success(model.body()!!.run { mapper.socialCallbackToEntity(this.data) })
            else Result.failure(Throwable(model.body()?.errorMessage))
        } catch (e: java.lang.Exception){
            // The exception is logged before it is wrapped, so callers only see it inside the
            // returned Result.
            logger.exceptionLog(e)
            Result.failure(e)
        }
    }

    /**
     * The entity fields are passed by position, so this order has to match the parameter order of
     * SocialAPI.socialAuth.
     */
    override suspend fun socialAuth(entity: SocialAuthEntity) = withContext(Dispatchers.IO) {
        try {
            val model = api.socialAuth(
                entity.userId, entity.snName, entity.email, entity.birthday, entity.gender,
                entity.cityId, entity.cityName, entity.link, entity.token, entity.avatar,
                entity.snId, entity.phone
            )
            if(model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                Result.success(model.body()!!.run { mapper.socialAuthToEntity(this.data) })
            else Result.failure(Throwable(model.body()?.errorMessage))
        } catch (e: java.lang.Exception){
            logger.exceptionLog(e)
            Result.failure(e)
        }

    }

    /**
     * Sends the same fields as socialAuth, with isShopCreating inserted between snId and phone.
     * The success payload goes through the same socialAuthToEntity mapping.
     */
    override suspend fun socialRegister(
        entity: SocialAuthEntity,
        isShopCreating: Boolean
    ) = withContext(Dispatchers.IO) {
        try {
            val model = api.socialRegister(
                entity.userId, entity.snName, entity.email, entity.birthday, entity.gender,
                entity.cityId, entity.cityName, entity.link, entity.token, entity.avatar,
                entity.snId, isShopCreating, entity.phone
            )
            if(model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                Result.success(model.body()!!.run { mapper.socialAuthToEntity(this.data)})
            else Result.failure(Throwable(model.body()?.errorMessage))
        }catch (e: Exception){
            logger.exceptionLog(e)
            Result.failure(e)
        }
    }

    /**
     * The separate userId argument is sent after snId, alongside entity.userId. Both values go to
     * the API, so they can differ.
     */
    override suspend fun socialAttach(entity: SocialAuthEntity, userId: Long) =
        withContext(Dispatchers.IO) {
            try {
                val model = api.socialAttach(
                    entity.userId, entity.snName, entity.email, entity.birthday, entity.gender,
                    entity.cityId, entity.cityName, entity.link, entity.token, entity.avatar,
                    entity.snId, userId, entity.phone
                )
                if (model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                    // The result field is returned as is, without going through the mapper.
                    Result.success(model.body()!!.run {this.data.result })
                else Result.failure(Throwable(model.body()?.errorMessage))
            } catch (e: Exception) {
                logger.exceptionLog(e)
                Result.failure(e)
            }
        }

    /**
     * Takes no input, so the API call itself decides which VK ID link to remove. Its data is
     * converted by unbindingVKIDDataResponseToEntity.
     */
    override suspend fun unlinkVkId() = withContext(Dispatchers.IO){
        try {
            val response = api.unlinkVkId()
            if(response.isSuccessful && response.body() != null && response.body()?.errorCode == 0)
                Result.success(response.body()!!.run { mapper.unbindingVKIDDataResponseToEntity(this.data) })
            else Result.failure(Throwable(response.body()?.errorMessage))
        } catch (ex: Exception){
            logger.exceptionLog(ex)
            Result.failure(ex)
        }
    }

    /**
     * The network is identified only by snId. Success yields the raw data.result.
     */
    override suspend fun socialUnlink(snId: Int) = withContext(Dispatchers.IO) {
        try {
            val model = api.socialUnlink(snId)
            if(model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                Result.success(model.body()!!.data.result)
            else Result.failure(Throwable(model.body()?.errorMessage))
        } catch (e: java.lang.Exception){
            logger.exceptionLog(e)
            Result.failure(e)
        }
    }

    override suspend fun sendSmsBinding(phone: String) = withContext(Dispatchers.IO) {
        try {
            val model = api.sendCode(phone)
            if(model.isSuccessful && model.body() != null && model.body()?.errorCode == 0)
                // This reply's payload is read from sendCodeDataResponse rather than from data,
                // unlike the other methods.
                Result.success(model.body()!!.run { mapper.mapToSendCodeDataEntity(this.sendCodeDataResponse)})
            else Result.failure(Throwable(model.body()?.errorMessage))
        } catch (ex: java.lang.Exception){
            logger.exceptionLog(ex)
            Result.failure(ex)
        }
    }

    /**
     * Success returns data.result directly. The method has no arguments.
     */
    override suspend fun sendConfirmLetter() = withContext(Dispatchers.IO){
        try {
            val response = api.sendConfirmLetter()
            if(response.isSuccessful && response.body() != null && response.body()?.errorCode == 0)
                Result.success(response.body()!!.run { this.data.result })
            else Result.failure(Throwable(response.body()?.errorMessage))
        } catch (ex: java.lang.Exception){
            logger.exceptionLog(ex)
            Result.failure(ex)
        }
    }

    override suspend fun recoveryPassword(login: String) = withContext(Dispatchers.IO){
        try {
            val response = api.recoveryPassword(login)
            if(response.isSuccessful && response.body() != null && response.body()?.errorCode == 0)
                // Returns only checkCode from the recovery reply, which is what callers get for
                // the given login.
                Result.success(response.body()!!.run { this.data.checkCode })
            else Result.failure(Throwable(response.body()?.errorMessage))
        } catch (ex: java.lang.Exception){
            logger.exceptionLog(ex)
            Result.failure(ex)
        }
    }
}
