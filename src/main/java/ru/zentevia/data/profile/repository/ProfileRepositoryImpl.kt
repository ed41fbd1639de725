package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.profile.contracts.GetShopResponse
import ru.zentevia.data.profile.contracts.GetValidationNameResponse
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.domain.entity.profile.GetShopDataEntity
import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.logger.Logger as Logger2
import unnamed.ProfileApi
import ru.zentevia.domain.repositories.ProfileRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Each method wraps one ProfileApi call and reports the outcome as a Result.
 */
class ProfileRepositoryImpl(
    private val profileService: ProfileApi,
    private val mapper: ProfileMapper,
    private val logger: Logger,
    private val networkClient: Logger2,
) : ProfileRepository {
    override suspend fun getShop(params: Map<String, String>): Result<GetShopDataEntity> {
        return try {
            val response = profileService.getShop(params)
            val body = response.body()
            // Success needs both a 2xx status and a body that is an EntityDefaultData with
            // errorCode 0. A null body or another body type fails this check and goes to the
            // AppException branch.
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // If the body is not a GetShopResponse, the cast throws ClassCastException,
                    // which the catch below turns into a logged failure.
                    Result.success(mapper.mapShop((it as GetShopResponse)))
                } ?: Result.failure(Throwable())
            } else {
                // With no readable body, the message is empty and the code comes from intOrZero.
                // isForeground reflects the response's error header.
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Any Exception, whether network, parsing or cast, is logged and returned as a
            // failure, so callers get a Result instead of a thrown exception.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getValidationName(name: String): Result<GetValidationNameDataEntity> {
        return try {
            val response = profileService.getValidationName(name)
            val body = response.body()
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    Result.success(
                        (it as GetValidationNameResponse).validation.let { validation ->
                            GetValidationNameDataEntity(
                                hasValidationError = validation.hasValidationError,
                                validationErrorMessage = validation.validationErrorMessage,
                            )
                        }
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun setEmail(email: String): Result<Unit> {
        return try {
            val response = profileService.setEmail(email)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // Only the presence of a body matters here; its content is ignored.
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun updateBirthday(birthday: String): Result<Boolean> {
        return try {
            val response = profileService.updateBirthday(birthday)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // A success Result can still hold false; it carries the server's result flag,
                    // not just that the call went through.
                    Result.success((it as BooleanDataResponse).data.result)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * The service call is wrapped in a lambda, so no request is made until fetchResponse invokes
     * it. userId, userName and subId go to the service exactly as given, nulls included.
     */
    override suspend fun getProfile(
        userId: Long?,
        userName: String?,
        subId: Long?
    ) = networkClient.fetchResponse(
        { profileService.getProfile(userId, userName, subId) },
        mapper::toMainProfile
    )

    override suspend fun getRules(topic: Long) =
        networkClient.fetchResponse(
            { profileService.getRules(topic) },
            mapper::toRules
        )

    override suspend fun getKindsOfCreativity() =
        networkClient.fetchResponse(
            { profileService.getKindOfCreativity() },
            mapper::toKindOfCreativity
        )

    override suspend fun getProfileForEdit() =
        networkClient.fetchResponse(
            { profileService.getEditProfileValues() },
            mapper::toRecipients
        )

    override suspend fun updateProfileInfo(body: Map<String, String>, path: String) =
        networkClient.fetchResponse(
            { profileService.updateProfileInfo(body, path) },
            mapper::toResponse
        )

    override suspend fun getMyProfile() = networkClient.fetchResponse(
        { profileService.getMyProfile() },
        mapper::toMeProfile
    )

    override suspend fun getOwnItems(params: Map<String, Any>) =
        networkClient.fetchResponse(
            { profileService.ownItems(params) },
            mapper::toOwnItems
        )

    /**
     * Drafts reuse toOwnItems, so any change to that mapper also changes what getOwnItems returns.
     */
    override suspend fun getOwnDrafts(offset: Int, limit: Int) =
        networkClient.fetchResponse(
            { profileService.ownDrafts(offset, limit) },
            mapper::toOwnItems
        )

    override suspend fun bindingEmailToAccount(email: String) =
        networkClient.fetchResponse(
            { profileService.bindingEmailToAccount(email) }
        )

    override suspend fun bindingPhoneToAccount(phoneNumber: String, verificationCode: String) =
        networkClient.fetchResponse(
            {
                profileService.bindingPhoneToAccount(
                    phoneNumber,
                    verificationCode
                )
            }
        )

    override suspend fun updateShopAddress() =
        networkClient.fetchResponse(
            { profileService.updateShopAddress() },
            mapper::toUpdateShopAddress
        )

    override suspend fun addPhoneNumberToUser(
        phoneNumber: String,
        code: String,
        confirmCodeKey: Long
    ) =
        networkClient.fetchResponse(
            { profileService.addPhoneNumberToUser(phoneNumber, code, confirmCodeKey) }
        )

    override suspend fun addNotificationView(messageId: Int) =
        networkClient.fetchResponse(
            { profileService.addNotificationView(messageId) }
        )
}
